package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * With kind 0, VideoEncoderSession.b receives the surface result. With any other kind, target is a
 * QualitySelector applied to the VideoSpec builder.
 */
public final class h0_2 implements Consumer {
    public final int kind;
    public final Object target;

    public h0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                VideoEncoderSession.b((VideoEncoderSession) this.target, (SurfaceRequest.Result) value);
                return;
            default:
                Recorder.Builder.b((QualitySelector) this.target, (VideoSpec.Builder) value);
                return;
        }
    }
}
