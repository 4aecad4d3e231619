package androidx.camera.video;

import androidx.camera.video.internal.encoder.Encoder;

/**
 * With kind 0, o is a VideoEncoderSession. With any other kind, o is an Encoder that is passed to
 * Recorder.n.
 */
public final class g0_2 implements Runnable {
    public final int n;
    public final Object o;

    public g0_2(Object target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final void run() {
        switch (this.n) {
            case 0:
                VideoEncoderSession.f((VideoEncoderSession) this.o);
                return;
            default:
                Recorder.n((Encoder) this.o);
                return;
        }
    }
}
