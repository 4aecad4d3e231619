package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.anythink.basead.webtemplet.a.c;

/**
 * Runnable carrying a target and three arguments. Kind 0 calls DefaultSurfaceProcessor.k; every
 * other kind calls c.d. The arguments must match the casts of that branch.
 */
public final class a_2 implements Runnable {
    public final int n;
    public final Object o;
    public final Object p;
    public final Object q;
    public final Object r;

    public a_2(int kind, Object target, Object first, Object second, Object third) {
        this.n = kind;
        this.o = target;
        this.p = first;
        this.q = second;
        this.r = third;
    }

    @Override
    public final void run() {
        // Copies the fields to locals before dispatching.
        int kind = this.n;
        Object third = this.r;
        Object second = this.q;
        Object first = this.p;
        Object target = this.o;
        switch (kind) {
            case 0:
                DefaultSurfaceProcessor.k((DefaultSurfaceProcessor) target, (DynamicRange) first, (ShaderProvider) second, (CallbackToFutureAdapter.Completer) third);
                return;
            default:
                c.d((c) target, first, (String) second, (String) third);
                return;
        }
    }
}
