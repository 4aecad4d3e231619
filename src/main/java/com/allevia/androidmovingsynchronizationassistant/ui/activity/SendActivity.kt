/*
 * Runs the sending side of a transfer: it starts a socket server on a fixed port, shows the host
 * as a QR code, and sends the files in transferFiles once the connecting device reports its info.
 * Server callbacks arrive through socketListener, which writes state and progress into
 * SendViewModel. observeViewModel turns each ServerState into status text and shows an
 * interstitial ad on completion. isTransferFinished is set at 100% progress and stops later errors
 * or disconnects from raising the interruption dialog. The server is started in initData and
 * stopped in onDestroy.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.ahzy.common.topon.AhzyNativeAdHelper
import com.allevia.androidmovingsynchronizationassistant.databinding.ActivitySendBinding
import com.allevia.androidmovingsynchronizationassistant.model.DeviceInfo
import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import com.allevia.androidmovingsynchronizationassistant.ui.base.BaseActivity
import com.allevia.androidmovingsynchronizationassistant.ui.dialog.MessageDialog
import com.allevia.androidmovingsynchronizationassistant.ui.fragment.HistoryFragment
import com.allevia.androidmovingsynchronizationassistant.util.AdFinishCallback
import com.allevia.androidmovingsynchronizationassistant.util.AdUtil
import com.allevia.androidmovingsynchronizationassistant.util.AppLogger
import com.allevia.androidmovingsynchronizationassistant.util.socketservice.sendFiles
import com.allevia.androidmovingsynchronizationassistant.util.socketservice.ServerEventListener
import com.allevia.androidmovingsynchronizationassistant.util.socketservice.ServerState
import com.allevia.androidmovingsynchronizationassistant.util.socketservice.SocketServerController
import com.allevia.androidmovingsynchronizationassistant.util.socketservice.startServer
import com.allevia.androidmovingsynchronizationassistant.util.socketservice.stopServer
import com.allevia.androidmovingsynchronizationassistant.viewmodel.AppViewModel
import com.allevia.androidmovingsynchronizationassistant.viewmodel.saveSentFile
import com.allevia.androidmovingsynchronizationassistant.viewmodel.SendViewModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent
import qrcode.QrCodeGenerator

class SendActivity : BaseActivity<ActivitySendBinding, SendViewModel>() {

    private val viewModel: SendViewModel by viewModel()
    override fun createViewModel() = viewModel

    /**
     * Lazy so the controller is built on first use, after socketListener (declared below) is
     * initialized; an eager initializer would run first in declaration order and pass a null
     * listener.
     */
    private val socketService: SocketServerController by lazy {
        SocketServerController(lifecycleScope, socketListener)
    }
    private val appViewModel: AppViewModel by lazy {
        ViewModelProvider(this).get(AppViewModel::class.java)
    }

    private val socketListener = object : ServerEventListener {
        // saveSentFile runs in the view model's scope on IO, so the save is off the calling thread
        // and tied to the view model rather than the activity.
        override fun onFileSent(transferFile: TransferFile) {
            AppLogger.log("${transferFile.fileName} 发送成功")
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                saveSentFile(transferFile)
            }
        }

        // Writing serverState is what drives observeViewModel to update the status text.
        override fun onStateChanged(state: ServerState) {
            AppLogger.log("发送 当前状态  =$state")
            viewModel.serverState.value = state
        }

        // Routes to showDisconnectDialog, the same as onClientDisconnected.
        override fun onError(msg: String, e: Exception) {
            AppLogger.log("onError  =$msg")
            showDisconnectDialog(this@SendActivity)
        }

        override fun onProgress(progress: Int, transferred: Long, remainingSeconds: Long) {
            // The bar and percent text update even when transferFileData is null; only the size
            // and time texts need it.
            binding.pbProgress.progress = progress
            viewModel.progressText.value = "$progress%"
            viewModel.transferFileData.value?.let {
                // Remaining size is totalSize minus transferred, e.g. 10 MB total with 4 MB sent
                // gives 6 MB. A negative result shows as 0.
                val remainingSize = (it.totalSize - transferred).let { remainingSize ->
                    if (remainingSize < 0) {
                        viewModel.formatSize(0)
                    } else {
                        viewModel.formatSize(remainingSize)
                    }
                }
                viewModel.remainingSizeText.value = remainingSize
                viewModel.transferredSizeText.value = viewModel.formatSize(transferred)
                // Example values: 45 gives 45秒, 120 gives 2分钟 (whole minutes), and 125 gives 2分5秒;
                // zero or negative gives 0秒.
                viewModel.remainingTimeText.value = remainingSeconds.let {
                    if (it <= 0) {
                        "0秒"
                    } else {
                        StringBuilder().apply {
                            if (it < 60) {
                                append("$it").append("秒")
                            } else {
                                val minute = it / 60
                                val second = it % 60
                                if (second == 0L) {
                                    append("$minute").append("分钟")
                                } else {
                                    append("$minute").append("分").append("$second").append("秒")
                                }
                            }
                        }.toString()
                    }
                }
            }

            // Only an exact 100 sets the flag; once set, it suppresses the disconnect dialog.
            if (progress == 100) {
                viewModel.isTransferFinished = true
            }
        }

        // Receiving device info is what starts sending. If transferFiles is null, nothing is sent.
        // The JSON is built only for the log line.
        override fun onDeviceInfo(deviceInfo: DeviceInfo) {
            val json = KoinJavaComponent.get<Moshi>(Moshi::class.java).adapter(DeviceInfo::class.java).toJson(deviceInfo)
            AppLogger.log("onReceiveDeviceInfo,deviceInfo = $json")
            viewModel.transferFiles.value?.let {
                socketService.scope.launch(Dispatchers.IO) {
                    socketService.sendFiles(it)
                }
            }
        }

        override fun onServerStarted(port: Int, host: String) {
            AppLogger.log("onServerStarted ,host = $host port = $port")
            // Only the host is encoded in the QR code, so the receiver must already use the fixed
            // port passed to startServer in initData().
            binding.ivQrCode.setImageBitmap(QrCodeGenerator.generate(host))
        }

        override fun onClientConnected(address: String) {
            AppLogger.log("onClientConnected,address = $address")
        }

        override fun onClientDisconnected() {
            AppLogger.log("onClientDisconnected")
            showDisconnectDialog(this@SendActivity)
        }

        override fun onServerStopped() {
            AppLogger.log("onServerStopped")
        }

    }

    fun onClickShow(view: View) {
        HistoryFragment.showHistory(this, 1)
        com.ahzy.base.util.f.b(PrepareTransferActivity::class.java)
        com.ahzy.base.util.f.b(SendActivity::class.java)
    }

    /**
     * Stops the server from MainScope instead of lifecycleScope, which is cancelled as the
     * activity is destroyed. Copying the controller into a local first means the coroutine
     * captures it rather than the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        val socketController = socketService
        MainScope().launch(Dispatchers.IO) {
            socketController.stopServer()
        }
    }

    override fun observeViewModel() {
        // IDLE and STARTED both show the scan-to-connect prompt; any state not listed leaves the
        // text as it was.
        viewModel.serverState.observe(this) {
            when (it) {
                ServerState.IDLE -> {
                    viewModel.statusText.value = "扫码连接"
                }

                ServerState.CONNECTED -> {
                    viewModel.statusText.value = "已连接"
                }

                ServerState.FILE_TRANSFERRING -> {
                    viewModel.statusText.value = "传输中"
                }

                ServerState.DISCONNECTED -> {
                    viewModel.statusText.value = "传输中断"

                }

                ServerState.FILE_TRANSFER_COMPLETE -> {
                    viewModel.statusText.value = "传输完成"
                    // The ad is requested each time the observer receives FILE_TRANSFER_COMPLETE.
                    AdUtil.showInterAd(
                        this,
                        "inter_ad_transfer_finish",
                        AdFinishCallback
                    )
                }

                ServerState.STARTED -> {
                    viewModel.statusText.value = "扫码连接"
                }

                else -> {}
            }
        }
    }

    override fun initData() {
        // Listen for the receiving device on its port
        socketService.scope.launch(Dispatchers.IO) {
            socketService.startServer(ReceiverActivity.PORT)
        }
    }

    override fun initIntent() {

    }


    /**
     * Without lifecycleOwner, LiveData expressions in the layout would not refresh the views.
     */
    override fun bindViewModel() {
        binding.onClickListener = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    companion object {
        /**
         * Shows a cancelable, centred dialog with SendFinishAction as its OK action, but only
         * while isTransferFinished is false. As a result, a disconnect after progress reached 100
         * shows nothing.
         */
        private fun showDisconnectDialog(activity: SendActivity) {
            if (!activity.viewModel.isTransferFinished) {
                MessageDialog(activity).apply {
                    isCancel = true
                    titleSetter = TipDialogTextSetter
                    msgSetter = ErrorDialogTextSetter
                    okAction = SendFinishAction(activity)
                    show(Gravity.CENTER)
                }
            }
        }
    }

    override fun initView() {
        // Keeps the display awake while this window is visible, so a long transfer is not
        // interrupted by the screen sleeping.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        AhzyNativeAdHelper(this, "native_ad_transfer").b(binding.atnView)
    }
}
