// Stand-in for CameraX extensions internals (androidx.camera), see androidx/camera/core/CameraCore.kt.
package androidx.camera.extensions.internal

class ClientVersion(val version: String)
