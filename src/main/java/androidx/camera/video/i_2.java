package androidx.camera.video;

import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;

/**
 * Kind 0 calls Recorder.c and kind 1 calls EncoderImpl.m. Every other kind treats target as an
 * EncoderCallback and signals that encoding stopped.
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final Object target;

    public i_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Recorder.c((Recorder) this.target);
                return;
            case 1:
                EncoderImpl.m((EncoderImpl) this.target);
                return;
            default:
                ((EncoderCallback) this.target).onEncodeStop();
                return;
        }
    }
}
