package androidx.camera.video;

import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;

/**
 * Kind 0 calls Recorder.c and kind 1 calls EncoderImpl.m. Every other kind treats o as an
 * EncoderCallback and signals that encoding stopped.
 */
public final class i_2 implements Runnable {
    public final int n;
    public final Object o;

    public i_2(Object target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final void run() {
        switch (this.n) {
            case 0:
                Recorder.c((Recorder) this.o);
                return;
            case 1:
                EncoderImpl.m((EncoderImpl) this.o);
                return;
            default:
                ((EncoderCallback) this.o).onEncodeStop();
                return;
        }
    }
}
