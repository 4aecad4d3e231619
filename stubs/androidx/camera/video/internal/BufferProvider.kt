// Stand-in for CameraX video internals (androidx.camera), see androidx/camera/core/CameraCore.kt.
package androidx.camera.video.internal

interface BufferProvider<T>
