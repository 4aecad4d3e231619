package androidx.camera.video;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

/**
 * With kind 0, target is a Recorder and value a Uri. With any other kind, target is a completer
 * and value a SurfaceRequest.Result.
 */
public final class f implements Consumer {
    public final int kind;
    public final Object target;

    public f(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                Recorder.e((Recorder) target, (Uri) value);
                return;
            default:
                ((CallbackToFutureAdapter.Completer) target).set((SurfaceRequest.Result) value);
                return;
        }
    }
}
