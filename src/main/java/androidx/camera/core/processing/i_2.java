package androidx.camera.core.processing;

/**
 * Binds a processor and a pending snapshot so that DefaultSurfaceProcessor.h can run them later on
 * an executor.
 */
public final class i_2 implements Runnable {
    public final DefaultSurfaceProcessor n;
    public final DefaultSurfaceProcessor.PendingSnapshot o;

    public i_2(DefaultSurfaceProcessor processor, AutoValue_DefaultSurfaceProcessor_PendingSnapshot snapshot) {
        this.n = processor;
        this.o = snapshot;
    }

    @Override
    public final void run() {
        DefaultSurfaceProcessor.h(this.n, this.o);
    }
}
