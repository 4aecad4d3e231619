/*
 * Captures a processor and a pending snapshot so DefaultSurfaceProcessor.h can run with them
 * later.
 */
package androidx.camera.core.processing;

public final class i_2 implements Runnable {
    public final DefaultSurfaceProcessor processor;
    public final DefaultSurfaceProcessor.PendingSnapshot snapshot;

    /**
     * The parameter is the AutoValue type, while the field keeps the wider PendingSnapshot type.
     */
    public i_2(DefaultSurfaceProcessor processor, AutoValue_DefaultSurfaceProcessor_PendingSnapshot snapshot) {
        this.processor = processor;
        this.snapshot = snapshot;
    }

    @Override
    public final void run() {
        DefaultSurfaceProcessor.h(this.processor, this.snapshot);
    }
}
