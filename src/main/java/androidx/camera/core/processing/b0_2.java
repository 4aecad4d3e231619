package androidx.camera.core.processing;

import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Runnable with a target and two arguments. Kind 0 calls SurfaceProcessorNode.b; any other kind
 * calls BufferedAudioStream.c. A mismatched argument type fails with ClassCastException.
 */
public final class b0_2 implements Runnable {
    public final int n;
    public final Object o;
    public final Object p;
    public final Object q;

    public b0_2(int kind, Object target, Object first, Object second) {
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
                SurfaceProcessorNode.b((SurfaceProcessorNode) target, (SurfaceEdge) first, (Map.Entry) second);
                return;
            default:
                BufferedAudioStream.c((BufferedAudioStream) target, (AudioStream.AudioStreamCallback) first, (Executor) second);
                return;
        }
    }
}
