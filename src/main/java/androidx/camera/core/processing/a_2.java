/*
 * Holds a kind and up to four arguments, and on run forwards them to one of two static methods.
 * Kind 0 passes a dynamic range, shader provider and completer to DefaultSurfaceProcessor.k, and
 * any other kind calls c.d.
 */
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.anythink.basead.webtemplet.a.c;

public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public a_2(int kind, Object target, Object first, Object second, Object third) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Arguments are cast here, not in the constructor, so a type that does not match
                // kind throws ClassCastException only when the task runs.
                DefaultSurfaceProcessor.k((DefaultSurfaceProcessor) target, (DynamicRange) first, (ShaderProvider) second, (CallbackToFutureAdapter.Completer) third);
                return;
            default:
                // first is passed uncast; second and third must be strings or null.
                c.d((c) target, first, (String) second, (String) third);
                return;
        }
    }
}
