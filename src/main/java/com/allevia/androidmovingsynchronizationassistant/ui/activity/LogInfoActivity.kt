/*
 * Shows the log text held by LogInfoViewModel and updates it whenever that value changes; the
 * clear button's handling is given to ActionClickListener with this activity and code 0.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.allevia.androidmovingsynchronizationassistant.R
import com.allevia.androidmovingsynchronizationassistant.viewmodel.LogInfoViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/** The app's log lines, with a button that clears them. */
class LogInfoActivity : AppCompatActivity() {
    private val logViewModel: LogInfoViewModel by viewModel()

    fun getViewModel(): LogInfoViewModel = logViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_info)
        val logText = findViewById<TextView>(R.id.tv_log)
        // With the activity as owner, updates stop once it is destroyed; a null value leaves the
        // text empty.
        logViewModel.logContent.observe(this, LogInfoObserver { logText.text = it as String? })
        findViewById<View>(R.id.btn_clear).setOnClickListener(ActionClickListener(this, 0))
    }
}
