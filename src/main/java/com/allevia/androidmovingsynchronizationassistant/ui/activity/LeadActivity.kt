package com.allevia.androidmovingsynchronizationassistant.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.allevia.androidmovingsynchronizationassistant.R
import preference.serial

/** The intro shown on the first run; its start button ends the first run and opens the main screen. */
class LeadActivity : AppCompatActivity() {
    private var isFirst: Boolean by serial(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lead)
        findViewById<View>(R.id.btn_start).setOnClickListener {
            isFirst = false
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    companion object {
        fun startActivity(context: Context) = context.startActivity(Intent(context, LeadActivity::class.java))
    }
}
