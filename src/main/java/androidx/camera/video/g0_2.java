package androidx.camera.video;

import androidx.camera.video.internal.encoder.Encoder;

/**
 * With kind 0, target is a VideoEncoderSession. With any other kind, target is an Encoder that is
 * passed to Recorder.n.
 */
public final class g0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public g0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VideoEncoderSession.f((VideoEncoderSession) this.target);
                return;
            default:
                Recorder.n((Encoder) this.target);
                return;
        }
    }
}
