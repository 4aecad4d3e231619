package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.Recorder;

/**
 * Runnable with a target and two arguments. Kind 0 passes two Runnables to
 * DefaultSurfaceProcessor.j; any other kind calls Recorder.i with a surface request and timebase.
 */
public final class e implements Runnable {
    public final int n;
    public final Object o;
    public final Object p;
    public final Object q;

    public e(int kind, Object target, Object first, Object second) {
        this.n = kind;
        this.o = target;
        this.p = first;
        this.q = second;
    }

    @Override
    public final void run() {
        int kind = this.n;
        Object second = this.q;
        Object first = this.p;
        Object target = this.o;
        switch (kind) {
            case 0:
                DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) target, (Runnable) first, (Runnable) second);
                return;
            default:
                Recorder.i((Recorder) target, (SurfaceRequest) first, (Timebase) second);
                return;
        }
    }
}
