/*
 * Deferred call with two arguments. Kind 0 runs SurfaceProcessorNode.b for an edge and a map
 * entry, and any other kind runs BufferedAudioStream.c with a callback and its executor.
 */
package androidx.camera.core.processing;

import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;

import java.util.Map;
import java.util.concurrent.Executor;

public final class b0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * The fields are final and set once, so the object can be posted and run later with exactly
     * these arguments.
     */
    public b0_2(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Only 0 is matched; every other value, negatives included, takes the audio branch.
        switch (kind) {
            case 0:
                SurfaceProcessorNode.b((SurfaceProcessorNode) target, (SurfaceEdge) first, (Map.Entry) second);
                return;
            default:
                BufferedAudioStream.c((BufferedAudioStream) target, (AudioStream.AudioStreamCallback) first, (Executor) second);
                return;
        }
    }
}
