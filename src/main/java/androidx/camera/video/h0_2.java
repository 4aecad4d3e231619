package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * With kind 0, VideoEncoderSession.b receives the surface result. With any other kind, o is a
 * QualitySelector applied to the VideoSpec builder.
 */
public final class h0_2 implements Consumer {
    public final int n;
    public final Object o;

    public h0_2(Object target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.n) {
            case 0:
                VideoEncoderSession.b((VideoEncoderSession) this.o, (SurfaceRequest.Result) value);
                return;
            default:
                Recorder.Builder.b((QualitySelector) this.o, (VideoSpec.Builder) value);
                return;
        }
    }
}
