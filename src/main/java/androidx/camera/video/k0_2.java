package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * One object serves two interfaces. owner must be a VideoEncoderSession when it is used as a
 * Resolver and a Recorder when it is used as a listener, otherwise the cast fails.
 */
public final class k0_2 implements CallbackToFutureAdapter.Resolver, SurfaceRequest.TransformationInfoListener {
    public final Object owner;

    public k0_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return VideoEncoderSession.g((VideoEncoderSession) this.owner, completer);
    }

    @Override
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        Recorder.m((Recorder) this.owner, transformationInfo);
    }
}
