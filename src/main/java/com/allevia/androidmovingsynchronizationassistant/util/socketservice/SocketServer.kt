/*
 * Runs the sending side of the transfer. startServer binds a port, accepts receivers one at a
 * time, and stores each socket and its output stream in the controller. It then blocks waiting for
 * the receiver's one-byte answer. sendFiles writes to the stored output, so it must run in another
 * coroutine after a client connects. stopServer closes both sockets, which ends the accept loop.
 * Every listener event runs on the main thread while the calling coroutine waits.
 */
package com.allevia.androidmovingsynchronizationassistant.util.socketservice

import com.allevia.androidmovingsynchronizationassistant.model.DeviceInfo
import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.net.Inet4Address
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.Socket

/*
 * Wire format, receiver to sender: one UTF string, the DeviceInfo as JSON. Sender to receiver: an int, the number of
 * files, and a long, their total size; then for each file one UTF string, its TransferFile as JSON with the size being sent, then that many bytes.
 * Once all is read the receiver answers one byte, 1, and closes.
 */

enum class ServerState { IDLE, STARTED, CONNECTED, FILE_TRANSFERRING, FILE_TRANSFER_COMPLETE, DISCONNECTED, STOPPED }

/** Events of the sending server, each delivered on the main thread. */
interface ServerEventListener {
    fun onFileSent(transferFile: TransferFile)
    fun onStateChanged(state: ServerState)
    fun onError(msg: String, e: Exception)
    fun onProgress(progress: Int, transferred: Long, remainingSeconds: Long)
    fun onDeviceInfo(deviceInfo: DeviceInfo)
    fun onServerStarted(port: Int, host: String)
    fun onClientConnected(address: String)
    fun onClientDisconnected()
    fun onServerStopped()
}

class SocketServerController(val scope: CoroutineScope, internal val listener: ServerEventListener) {
    /**
     * Set only after a successful bind, and closed by stopServer.
     */
    internal var serverSocket: ServerSocket? = null
    /**
     * Replaced on each accept. Closing it unblocks the wait for the receiver's answer.
     */
    internal var client: Socket? = null
    /**
     * sendFiles returns without doing anything while this is null.
     */
    internal var output: DataOutputStream? = null
    /**
     * Reset at each accept and set only when the receiver answers 1. It decides whether a closed
     * connection is reported as a disconnect.
     */
    @Volatile internal var finished = false
}

/**
 * Each read looks Moshi up in Koin, so a Moshi must be registered there before any transfer
 * starts.
 */
internal val transferMoshi: Moshi get() = KoinJavaComponent.get(Moshi::class.java)

/**
 * The caller suspends until the event has run, so socket and file work pause for every event.
 */
internal suspend fun notify(event: () -> Unit) = withContext(Dispatchers.Main) { event() }

/** This device's own IPv4 address on its network, loopback when it has none. */
fun localHost(): String = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
    .filter { it.isUp && !it.isLoopback }
    .flatMap { it.inetAddresses.toList() }
    .firstOrNull { it is Inet4Address && it.isSiteLocalAddress }?.hostAddress ?: "127.0.0.1"

/** Listens on port (all interfaces) and serves one receiver at a time until the server is stopped. */
suspend fun SocketServerController.startServer(port: Int) {
    val server = try {
        ServerSocket().apply {
            // Set before bind so the port can be bound again soon after a stop, while the old
            // connection is still closing.
            reuseAddress = true
            bind(InetSocketAddress(port))
        }
    } catch (e: IOException) {
        notify { listener.onError("启动服务失败", e) }
        return
    }
    serverSocket = server
    notify {
        listener.onStateChanged(ServerState.STARTED)
        listener.onServerStarted(port, localHost())
    }
    while (!server.isClosed) {
        val socket = try {
            // Blocks until a receiver connects. When stopServer closes the server socket, accept
            // throws and the loop ends.
            server.accept()
        } catch (e: IOException) {
            break
        }
        client = socket
        finished = false
        notify {
            listener.onClientConnected(socket.inetAddress.hostAddress ?: "")
            listener.onStateChanged(ServerState.CONNECTED)
        }
        val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
        try {
            output = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))
            // The receiver's device info is the first thing it sends, as one UTF string.
            val deviceInfo = transferMoshi.adapter(DeviceInfo::class.java).fromJson(input.readUTF())!!
            notify { listener.onDeviceInfo(deviceInfo) }
            // Blocks here for the whole transfer. The receiver writes 1 only after it has read
            // every file, and end of stream or any other value leaves finished false.
            if (input.read() == 1) finished = true
        } catch (e: IOException) {
            // the connection was lost
        }
        runCatching { socket.close() }
        // A completed transfer, or a server that was stopped, reports no disconnect.
        if (!finished && !server.isClosed) {
            notify {
                listener.onStateChanged(ServerState.DISCONNECTED)
                listener.onClientDisconnected()
            }
        }
    }
}

/** Streams the files to the connected receiver, reporting each sent file and the progress. */
suspend fun SocketServerController.sendFiles(files: List<TransferFile>) {
    val out = output ?: return
    // Sizes are measured once. The headers and the total use these numbers, and the receiver reads
    // exactly sizes[index] bytes for each file.
    val sizes = files.map { File(it.path).length() }
    val total = sizes.sum()
    val adapter = transferMoshi.adapter(TransferFile::class.java)
    val start = System.currentTimeMillis()
    var transferred = 0L
    var lastProgress = -1
    val buffer = ByteArray(64 * 1024)
    try {
        notify { listener.onStateChanged(ServerState.FILE_TRANSFERRING) }
        out.writeInt(files.size)
        out.writeLong(total)
        files.forEachIndexed { index, file ->
            out.writeUTF(adapter.toJson(file.copy(size = sizes[index])))
            File(file.path).inputStream().use { input ->
                var left = sizes[index]
                while (left > 0) {
                    val n = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                    if (n < 0) throw EOFException(file.path)
                    out.write(buffer, 0, n)
                    left -= n
                    transferred += n
                    val progress = if (total == 0L) 100 else (transferred * 100 / total).toInt()
                    // Progress events go out only when the percentage changes, and 100 is held
                    // back for the final report. At most 100 events are sent, which matters
                    // because each one pauses the send. Example: 250 of 1000 bytes after 2000 ms
                    // gives 25% with 6 seconds left.
                    if (progress != lastProgress && progress < 100) {
                        lastProgress = progress
                        val elapsed = System.currentTimeMillis() - start
                        val remaining = if (transferred == 0L) 0 else (total - transferred) * elapsed / transferred / 1000
                        val sent = transferred
                        notify { listener.onProgress(progress, sent, remaining) }
                    }
                }
            }
            // Pushes the buffered tail of this file onto the socket before the file is reported
            // sent.
            out.flush()
            notify { listener.onFileSent(file) }
        }
        out.flush()
        notify {
            listener.onProgress(100, total, 0)
            listener.onStateChanged(ServerState.FILE_TRANSFER_COMPLETE)
        }
    } catch (e: IOException) {
        // A failed read or write reports the error, and the accept loop learns of the broken
        // connection on its own.
        notify { listener.onError(e.message ?: "发送失败", e) }
    }
}

suspend fun SocketServerController.stopServer() {
    // Closing the client unblocks the read in startServer, and closing the server socket makes
    // accept throw, so the loop ends.
    runCatching { client?.close() }
    runCatching { serverSocket?.close() }
    notify {
        listener.onStateChanged(ServerState.STOPPED)
        listener.onServerStopped()
    }
}
