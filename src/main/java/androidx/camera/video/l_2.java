package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;

import com.anythink.basead.webtemplet.a.c;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable with a target and two arguments. Kind 0 calls Recorder.a, kind 1 calls VideoCapture.b
 * with a flag, builder and callback, and any other kind calls c.a.
 */
public final class l_2 implements Runnable {
    public final int n;
    public final Object o;
    public final Object p;
    public final Object q;

    public l_2(int kind, Object target, Object first, Object second) {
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
                Recorder.a((Recorder) target, (SurfaceRequest) first, (Timebase) second);
                return;
            case 1:
                VideoCapture.b((AtomicBoolean) target, (SessionConfig.Builder) first, (CameraCaptureCallback) second);
                return;
            default:
                c.a((c) target, (com.anythink.basead.webtemplet.e) first, (String) second);
                return;
        }
    }
}
