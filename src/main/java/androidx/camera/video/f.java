package androidx.camera.video;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

/**
 * With kind 0, o is a Recorder and value a Uri. With any other kind, o is a completer and value a
 * SurfaceRequest.Result.
 */
public final class f implements Consumer {
    public final int n;
    public final Object o;

    public f(Object target, int kind) {
        this.n = kind;
        this.o = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.n;
        Object target = this.o;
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
