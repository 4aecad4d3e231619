/*
 * Robolectric tests of the transfer flow over a real local socket on port 8989. SendActivity
 * serves the chosen files, and either receiveFiles or ReceiverActivity pulls them. The Room
 * history table then holds sends as type 1 and receives as type 2. Other tests cover the QR
 * scanner, the history tabs and SendViewModel's argument parsing. Every sender is kept in senders,
 * so stopSenders can destroy it after each test and wait until the port is free again. Database
 * reads go through io, which keeps them off the main thread.
 */
package com.allevia.androidmovingsynchronizationassistant

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.allevia.androidmovingsynchronizationassistant.ui.adapter.FileListAdapter
import com.allevia.androidmovingsynchronizationassistant.database.RoomManager
import com.allevia.androidmovingsynchronizationassistant.database.TransferHistory
import com.allevia.androidmovingsynchronizationassistant.model.DeviceInfo
import com.allevia.androidmovingsynchronizationassistant.model.TabFileEntity
import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import com.allevia.androidmovingsynchronizationassistant.ui.activity.DispatchObserver
import com.allevia.androidmovingsynchronizationassistant.ui.activity.FragmentContainerActivity
import com.allevia.androidmovingsynchronizationassistant.ui.activity.QRCodeScanActivity
import com.allevia.androidmovingsynchronizationassistant.ui.activity.ReceiverActivity
import com.allevia.androidmovingsynchronizationassistant.ui.activity.SendActivity
import com.allevia.androidmovingsynchronizationassistant.ui.fragment.HistoryFragment
import com.allevia.androidmovingsynchronizationassistant.util.socketservice.ClientEventListener
import com.allevia.androidmovingsynchronizationassistant.util.socketservice.receiveFiles
import com.allevia.androidmovingsynchronizationassistant.viewmodel.SendViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import qrcode.QrCodeGenerator
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class TransferTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks RoomManager.get() for the dao afresh; rows runs the query on a
     * worker thread through io.
     */
    private val dao get() = RoomManager.get().transferHistoryDao()
    private fun rows(type: Int, fileType: Int) = io { dao.getByTypeAndFileType(type, fileType) }

    /**
     * Byte i holds (i*7) truncated to a byte, so the content varies; for example, index 37 gives
     * 259, which is stored as 3.
     */
    private fun file(name: String, size: Int) = File(context.filesDir, name).apply { writeBytes(ByteArray(size) { (it * 7).toByte() }) }

    /** SendActivity serving files, as PrepareTransferActivity starts it. */
    private val senders = ArrayList<org.robolectric.android.controller.ActivityController<SendActivity>>()

    private fun startSender(vararg files: File): SendActivity {
        // Every file is offered as TYPE_DOCUMENT, with its current length and path.
        val list = ArrayList(files.map { TransferFile(TabFileEntity.TYPE_DOCUMENT, it.name, it.length(), it.path) })
        val sender = Robolectric.buildActivity(SendActivity::class.java, Intent(context, SendActivity::class.java).putExtra("files", list))
        senders.add(sender)
        sender.setup()
        // Waits until the QR code drawable is set before the activity is returned.
        idleUntil { sender.get().getBinding().ivQrCode.drawable != null }
        return sender.get()
    }

    /** Stops the senders' servers, so that the next test can listen on the same port. */
    @After
    fun stopSenders() {
        // Drives each sender through to destroyed; the check below then polls until a fresh
        // ServerSocket can bind 8989, so the next test's sender can listen on it.
        senders.forEach { it.pause().stop().destroy() }
        idleUntil { runCatching { java.net.ServerSocket(8989).close() }.isSuccess }
    }

    @Test
    fun sendActivityStreamsTheFilesToAReceiverAndKeepsThemAsSends() {
        val a = file("a.txt", 100_000)
        val b = file("b.pdf", 3)
        val sender = startSender(a, b)
        val dir = File(context.cacheDir, "in")
        val done = AtomicBoolean()
        val received = ArrayList<TransferFile>()
        // The receiver runs on its own thread, so this thread can keep running the main looper
        // that the sender's UI updates need.
        Thread {
            receiveFiles("127.0.0.1", 8989, DeviceInfo("test", "phone", 35), dir, object : ClientEventListener {
                override fun onConnected() {}
                override fun onProgress(progress: Int, transferred: Long, total: Long, remainingSeconds: Long) {}
                override fun onFileReceived(transferFile: TransferFile) { received.add(transferFile) }
                override fun onComplete() = done.set(true)
                // An error is rethrown on the receiver thread, so done never becomes true and
                // idleUntil fails after 20 s.
                override fun onError(msg: String, e: Exception) = throw e
            })
        }.start()
        val model = sender.getBinding().viewModel!!
        // Three things must all hold: the receiver reported completion, the sender shows its final
        // status text, and both files are stored as type-1 document rows.
        idleUntil { done.get() && model.statusText.value == "传输完成" && rows(1, TabFileEntity.TYPE_DOCUMENT).size == 2 }
        assertEquals(listOf("a.txt", "b.pdf"), received.map { it.fileName })
        // The 100,000-byte file is compared byte for byte, not just by length.
        assertArrayEquals(a.readBytes(), File(dir, "a.txt").readBytes())
        assertArrayEquals(b.readBytes(), File(dir, "b.pdf").readBytes())
        assertEquals("100%", model.progressText.value)
        assertEquals(setOf(a.path, b.path), rows(1, TabFileEntity.TYPE_DOCUMENT).map { it.path }.toSet())
        // The show action on the sender opens a FragmentContainerActivity.
        sender.onClickShow(sender.window.decorView)
        assertEquals(FragmentContainerActivity::class.java.name, shadowOf(sender).nextStartedActivity.component!!.className)
    }

    @Test
    fun scannedHostIsConnectedAndItsFilesAreSavedAsReceives() {
        val sender = startSender(file("c.doc", 5000))
        // Both permissions are granted first, so the scan button can go on to start the scanner.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val receiver = Robolectric.buildActivity(ReceiverActivity::class.java).setup().get()
        receiver.window.decorView.withText("扫码连接").performClick()
        val scan = shadowOf(receiver).nextStartedActivityForResult
        assertEquals(QRCodeScanActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(receiver).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "127.0.0.1"))
        val model = receiver.getBinding().viewModel!!
        // Waits until the view model's status is 2 and the received file is stored as a type-2
        // document row.
        idleUntil { model.status.value == 2 && rows(2, TabFileEntity.TYPE_DOCUMENT).isNotEmpty() }
        val saved = rows(2, TabFileEntity.TYPE_DOCUMENT).single()
        // The received file lands under the public Downloads folder in MovingAssistant.
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MovingAssistant/c.doc").path, saved.path)
        assertEquals(5000L, File(saved.path).length())
        assertEquals("100%", receiver.getBinding().tvProgress.text.toString())
        // The sender stays open after the transfer.
        assertFalse(sender.isFinishing)
    }

    @Test
    fun scannerReturnsTheDecodedQrCode() {
        val image = File(context.cacheDir, "frame.png")
        image.outputStream().use { QrCodeGenerator.generate("192.0.2.7").compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The camera provider decodes the file named by this property and hands it to the analyser
        // every 100 ms.
        System.setProperty("camera.stub.frame", image.path)
        try {
            val scanner = Robolectric.buildActivity(QRCodeScanActivity::class.java).setup().get()
            idleUntil { scanner.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
            assertEquals("192.0.2.7", shadowOf(scanner).resultIntent.getStringExtra("SCAN_RESULT"))
        } finally {
            // The property is cleared even on failure, so scanners in later tests get no frames.
            System.clearProperty("camera.stub.frame")
        }
    }

    @Test
    fun scanResultsAreDroppedWhenNullOrWhileOneIsHandled() {
        val scanner = Robolectric.buildActivity(QRCodeScanActivity::class.java).setup().get()
        val observer = DispatchObserver(scanner.cameraScan, 1)
        // A null value, followed by a result sent while i is true, must both leave the scanner
        // open.
        observer.onChanged(null)
        scanner.cameraScan.i = true
        observer.onChanged(q6.a_2(Result("host", null, null, BarcodeFormat.QR_CODE)))
        assertFalse(scanner.isFinishing)
        scanner.cameraScan.i = false
        // With i set to false, the same result finishes the scanner with "host" as SCAN_RESULT,
        // and h is false afterwards.
        observer.onChanged(q6.a_2(Result("host", null, null, BarcodeFormat.QR_CODE)))
        assertEquals("host", shadowOf(scanner).resultIntent.getStringExtra("SCAN_RESULT"))
        assertFalse(scanner.cameraScan.h)
    }

    @Test
    fun historyListsEachTransferUnderItsOwnTab() {
        // Inserts one type-1 app row and two type-2 rows, one app and one document.
        io {
            dao.insert(TransferHistory(1, TabFileEntity.TYPE_APP, "sent.apk", "/sdcard/sent.apk"))
            dao.insert(TransferHistory(2, TabFileEntity.TYPE_APP, "got.apk", "/sdcard/got.apk"))
            dao.insert(TransferHistory(2, TabFileEntity.TYPE_DOCUMENT, "doc.txt", "/sdcard/doc.txt"))
        }
        HistoryFragment.showHistory(context, 2)
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        val pager = host.window.decorView.allViews().first { it.id == R.id.view_pager } as androidx.viewpager2.widget.ViewPager2
        // ViewPager2's child 0 is its inner RecyclerView; the current page is the item holder at
        // currentItem.
        fun page() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        // Lists the file names held by the current page's history adapter, or gives an empty list
        // while that page is not laid out yet.
        fun shown(): List<String> = page()?.allViews()?.firstOrNull { it.id == R.id.rv_history }
            ?.let { rv -> ((rv as RecyclerView).adapter as FileListAdapter).files.map { it.fileName } } ?: emptyList()
        idleUntil { shown() == listOf("sent.apk") }
        // Switching to "接收" shows the type-2 rows, but only the app row, because the file-type
        // filter is still on apps.
        host.window.decorView.withText("接收").performClick()
        idleUntil { shown() == listOf("got.apk") }
        (page()!!.withText("文档").parent as View).performClick()
        idleUntil { shown() == listOf("doc.txt") }
    }

    @Test
    fun sendViewModelReadsTheChosenFilesAndTheirTotal() {
        val model = SendViewModel(context)
        // An empty Bundle has no "files" entry, so transferFiles stays null.
        model.loadArguments(android.os.Bundle())
        assertNull(model.transferFiles.value)
        val f = file("d.txt", 2048)
        // The size given here is 0, yet the total comes to 2048 because it is taken from the file
        // on disk; 2048 / 1024 shows as "2.0KB".
        model.loadArguments(android.os.Bundle().apply { putSerializable("files", arrayListOf(TransferFile(2, "d.txt", 0, f.path))) })
        assertEquals(2048L, model.transferFileData.value!!.totalSize)
        assertEquals("2.0KB", model.remainingSizeText.value)
    }
}
