/*
 * Runs the receiving side of a transfer. BaseActivity calls the hooks in order: the binding gets
 * this activity and the view model, a native ad is attached, and progress drives the bar and the
 * percent text. A scan result from onActivityResult is passed to IpConnectAction or
 * PermissionDialogAction. connect() sets the connecting state and runs receiveFiles on the IO
 * dispatcher, and its listener turns transfer events into posted values, records each received
 * file in history and shows an error dialog on failure.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ahzy.common.topon.AhzyNativeAdHelper
import com.allevia.androidmovingsynchronizationassistant.databinding.ActivityReceiverBinding
import com.allevia.androidmovingsynchronizationassistant.model.DeviceInfo
import com.allevia.androidmovingsynchronizationassistant.model.TransferFile
import com.allevia.androidmovingsynchronizationassistant.ui.base.BaseActivity
import com.allevia.androidmovingsynchronizationassistant.ui.dialog.MessageDialog
import com.allevia.androidmovingsynchronizationassistant.ui.fragment.HistoryFragment
import com.allevia.androidmovingsynchronizationassistant.util.AppLogger
import com.allevia.androidmovingsynchronizationassistant.util.FileUtils
import com.allevia.androidmovingsynchronizationassistant.util.PermissionHelper
import com.allevia.androidmovingsynchronizationassistant.util.socketservice.ClientEventListener
import com.allevia.androidmovingsynchronizationassistant.util.socketservice.receiveFiles
import com.allevia.androidmovingsynchronizationassistant.viewmodel.ReceiverViewModel
import com.allevia.androidmovingsynchronizationassistant.viewmodel.SaveTransferHistoryTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.StatusBarStyle
import java.io.File

/** Scans the sender's QR code, connects to it on port 8989 and receives its files into device storage. */
class ReceiverActivity : BaseActivity<ActivityReceiverBinding, ReceiverViewModel>() {
    private val viewModel: ReceiverViewModel by viewModel()

    /**
     * BaseActivity.onCreate calls this and then loads the intent extras into the returned model.
     */
    override fun createViewModel() = viewModel

    override fun initIntent() {}

    override fun bindViewModel() {
        binding.onClickListener = this
        binding.viewModel = viewModel
        // Lets the data-binding layout observe the view model's values with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
    }

    override fun initView() {
        StatusBarStyle.setAndroidNativeLightStatusBar(this)
        StatusBarStyle.setStatusBarColor(this)
        AhzyNativeAdHelper(this, "native_ad_receive").b(binding.atnView)
    }

    override fun initData() {}

    override fun observeViewModel() {
        viewModel.progress.observe(this) {
            binding.pbProgress.progress = it
            // progress is a percentage; for example, 42 shows as 42%.
            binding.tvProgress.text = "$it%"
        }
    }

    fun onClickShow(view: View) {
        HistoryFragment.showHistory(this, 2)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val ip = data?.getStringExtra("SCAN_RESULT")
        // Acts only on request code 1000, a successful result and a non-blank SCAN_RESULT; a
        // cancelled scan or an empty code does nothing.
        if (requestCode == 1000 && resultCode == RESULT_OK && !ip.isNullOrBlank()) {
            // the explanation comes first unless storage access is already granted
            if (PermissionHelper.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                IpConnectAction(this, ip)()
            } else {
                PermissionDialogAction(this, ip)()
            }
        }
    }

    companion object {
        const val PORT = 8989

        fun connect(activity: ReceiverActivity, ip: String) {
            val model = activity.viewModel
            // Setting value is allowed only on the main thread, so connect must be called there;
            // the listener below posts instead.
            model.status.value = 1
            model.title.value = "正在连接 $ip"
            // Received files are saved under Download/MovingAssistant in shared storage.
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MovingAssistant")
            // Given to receiveFiles so the sender learns the receiver's brand, model and API
            // level.
            val deviceInfo = DeviceInfo(Build.BRAND, Build.MODEL, Build.VERSION.SDK_INT)
            val listener = object : ClientEventListener {
                override fun onConnected() {
                    AppLogger.log("已连接 $ip")
                    model.title.postValue("正在接收")
                }

                // postValue works from any thread, which matters because the transfer is launched
                // on the IO dispatcher.
                override fun onProgress(progress: Int, transferred: Long, total: Long, remainingSeconds: Long) {
                    model.progress.postValue(progress)
                    model.receiverProess.postValue("已接收 " + FileUtils.formatSize(transferred))
                    // What is left is total minus transferred; for example, 300 MB of 1000 MB
                    // leaves 700 MB.
                    model.leftSize.postValue("剩余 " + FileUtils.formatSize(total - transferred))
                    // Under a minute shows seconds only, so 45 gives 45秒; otherwise minutes and
                    // the leftover seconds are shown, so 125 gives 2分5秒.
                    model.estimatedTime.postValue(
                        if (remainingSeconds < 60) "${remainingSeconds}秒" else "${remainingSeconds / 60}分${remainingSeconds % 60}秒"
                    )
                }

                override fun onFileReceived(transferFile: TransferFile) {
                    AppLogger.log("${transferFile.fileName} 接收成功")
                    // Each received file is written to history by its own task, which holds the
                    // view model.
                    SaveTransferHistoryTask(transferFile, model).execute()
                }

                override fun onComplete() {
                    model.progress.postValue(100)
                    model.title.postValue("接收完成")
                    // Status 2 marks completion, following the 1 set while connecting.
                    model.status.postValue(2)
                }

                override fun onError(msg: String, e: Exception) {
                    AppLogger.log("接收出错 $msg")
                    // The dialog needs the main thread, and it is skipped when the activity is
                    // already finishing so nothing is shown on a closing window.
                    activity.runOnUiThread {
                        if (!activity.isFinishing) {
                            MessageDialog(activity).apply {
                                titleSetter = TipTextSetter
                                msgSetter = ErrorTextSetter
                                okAction = FinishAction(activity)
                                show(Gravity.CENTER)
                            }
                        }
                    }
                }
            }
            // Launched in lifecycleScope, so the receive coroutine is cancelled when the activity
            // is destroyed.
            activity.lifecycleScope.launch(Dispatchers.IO) { receiveFiles(ip, PORT, deviceInfo, dir, listener) }
        }
    }
}
