/*
 * Defers one of two calls chosen by kind. Kind 0 passes two runnables to
 * DefaultSurfaceProcessor.j, and any other kind passes a surface request and a timebase to
 * Recorder.i.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.Recorder;

public final class e implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public e(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // The constructor accepts any objects, so a mismatch with kind surfaces as
        // ClassCastException only here.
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
