// Stand-ins for CameraX's surface processing (androidx.camera), see androidx/camera/core/CameraCore.kt.
package androidx.camera.core.processing

import androidx.camera.core.DynamicRange
import androidx.concurrent.futures.CallbackToFutureAdapter

interface ShaderProvider

class DefaultSurfaceProcessor {
    interface PendingSnapshot

    var shaderProvider: ShaderProvider? = null
    var released = false
    val snapshots = ArrayList<PendingSnapshot>()

    companion object {
        @JvmStatic
        fun a(completer: CallbackToFutureAdapter.Completer<Unit>) {
            completer.set(Unit)
        }

        /** Queues a snapshot request. */
        @JvmStatic
        fun h(processor: DefaultSurfaceProcessor, snapshot: PendingSnapshot) {
            processor.snapshots.add(snapshot)
        }

        /** Releases the processor, then runs the two follow-ups in order. */
        @JvmStatic
        fun j(processor: DefaultSurfaceProcessor, first: Runnable, second: Runnable) {
            processor.released = true
            first.run()
            second.run()
        }

        /** Initialises the processor with its shader and completes the completer. */
        @JvmStatic
        fun k(processor: DefaultSurfaceProcessor, range: DynamicRange, shader: ShaderProvider, completer: CallbackToFutureAdapter.Completer<Any>) {
            processor.shaderProvider = shader
            completer.set(null)
        }
    }
}

class AutoValue_DefaultSurfaceProcessor_PendingSnapshot(val jpegQuality: Int) : DefaultSurfaceProcessor.PendingSnapshot

class SurfaceEdge {
    var closed = false

    companion object {
        @JvmStatic
        fun c(edge: SurfaceEdge) {
            edge.closed = true
        }
    }
}

class SurfaceProcessorNode {
    val outputs = HashMap<Any?, SurfaceEdge>()

    companion object {
        /** Connects an output edge to the entry's key. */
        @JvmStatic
        fun b(node: SurfaceProcessorNode, edge: SurfaceEdge, entry: Map.Entry<*, *>) {
            node.outputs[entry.key] = edge
        }
    }
}
