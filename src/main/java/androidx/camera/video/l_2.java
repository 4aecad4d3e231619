/*
 * Defers one of three calls chosen by kind. Kind 0 gives Recorder.a a surface request and a
 * timebase. Kind 1 gives VideoCapture.b an atomic flag, a session builder and a capture callback.
 * Any other kind calls c.a.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;

import com.anythink.basead.webtemplet.a.c;

import java.util.concurrent.atomic.AtomicBoolean;

public final class l_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public l_2(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Casts happen only when run executes, so the kind given at construction must match the
        // argument types, or ClassCastException is thrown then.
        switch (kind) {
            case 0:
                Recorder.a((Recorder) target, (SurfaceRequest) first, (Timebase) second);
                return;
            case 1:
                // For this kind target is the AtomicBoolean itself, passed as the first argument.
                VideoCapture.b((AtomicBoolean) target, (SessionConfig.Builder) first, (CameraCaptureCallback) second);
                return;
            default:
                // first must be a webtemplet e and second a string or null.
                c.a((c) target, (com.anythink.basead.webtemplet.e) first, (String) second);
                return;
        }
    }
}
