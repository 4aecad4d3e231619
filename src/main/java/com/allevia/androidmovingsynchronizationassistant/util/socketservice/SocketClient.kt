/*
 * Receives files on the receiving side, blocking the calling thread. It connects, sends this
 * device's info as JSON, reads the file count and total size, and then, for each file, reads a
 * JSON header and exactly that many bytes into a new file in dir. When it is done it sends a
 * single byte of 1, which the sender waits for, and each event goes to the listener.
 */
package com.allevia.androidmovingsynchronizationassistant.util.socketservice

import com.allevia.androidmovingsynchronizationassistant.model.DeviceInfo
import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/** Events of the receiving side, delivered on the thread that receives. */
interface ClientEventListener {
    fun onConnected()
    fun onProgress(progress: Int, transferred: Long, total: Long, remainingSeconds: Long)
    fun onFileReceived(transferFile: TransferFile)
    fun onComplete()
    fun onError(msg: String, e: Exception)
}

/** Connects to the sender, sends deviceInfo and saves every file it streams into dir (see SocketServer.kt). */
fun receiveFiles(host: String, port: Int, deviceInfo: DeviceInfo, dir: File, listener: ClientEventListener) {
    try {
        Socket().use { socket ->
            socket.connect(InetSocketAddress(host, port), 10_000)
            listener.onConnected()
            val out = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))
            out.writeUTF(transferMoshi.adapter(DeviceInfo::class.java).toJson(deviceInfo))
            out.flush()
            val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
            val adapter = transferMoshi.adapter(TransferFile::class.java)
            // count and total come first, as the sender writes them. When total is 0 every file is
            // empty, the byte loop never runs, and the division below is never reached.
            val count = input.readInt()
            val total = input.readLong()
            val start = System.currentTimeMillis()
            val buffer = ByteArray(64 * 1024)
            var transferred = 0L
            dir.mkdirs()
            repeat(count) {
                val header = adapter.fromJson(input.readUTF())!!
                // Only the last path segment is kept, so every received file lands directly in
                // dir.
                val name = File(header.fileName).name
                var target = File(dir, name)
                var copy = 1
                // If "a.jpg" already exists, the file is saved as "1_a.jpg", then "2_a.jpg", and
                // so on.
                while (target.exists()) target = File(dir, "${copy++}_$name")
                target.outputStream().use { file ->
                    var left = header.size
                    while (left > 0) {
                        // Each read asks for at most what is left of this file, so it never takes
                        // bytes from the next header.
                        val n = input.read(buffer, 0, minOf(buffer.size.toLong(), left).toInt())
                        if (n < 0) throw EOFException(name)
                        file.write(buffer, 0, n)
                        left -= n
                        transferred += n
                        val elapsed = System.currentTimeMillis() - start
                        // Example: 250 of 1000 bytes after 2000 ms gives 25% and (750 * 2000 /
                        // 250) / 1000 = 6 seconds. transferred is at least 1 here.
                        listener.onProgress((transferred * 100 / total).toInt(), transferred, total, (total - transferred) * elapsed / transferred / 1000)
                    }
                }
                listener.onFileReceived(header.copy(path = target.absolutePath))
            }
            // The sender treats a transfer as finished, and not as a disconnect, only after it
            // reads this byte.
            out.write(1)
            out.flush()
            listener.onComplete()
        }
    } catch (e: IOException) {
        // Any I/O failure ends the transfer through onError, with a fixed fallback text when the
        // exception has no message.
        listener.onError(e.message ?: "连接已断开", e)
    }
}
