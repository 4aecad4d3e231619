/*
 * A function object that writes each Int it is given into SplashActivity's progressBar.
 */
package com.allevia.androidmovingsynchronizationassistant.ui.activity

class SplashProgressUpdater(private val activity: SplashActivity) : (Int) -> Unit {
    override fun invoke(value: Int) {
        activity.progressBar.progress = value
    }
}
