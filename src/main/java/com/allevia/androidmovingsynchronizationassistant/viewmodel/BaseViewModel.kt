package com.allevia.androidmovingsynchronizationassistant.viewmodel

import android.app.Application
import android.os.Bundle

/** The app's view models: arguments come from the screen's extras or the fragment's arguments. */
open class BaseViewModel(app: Application) : com.ahzy.base.arch.BaseViewModel(app) {
    open fun loadArguments(bundle: Bundle) {}

    open fun release() {}
}

class HomeViewModel(app: Application) : BaseViewModel(app)

class InFoViewModel(app: Application) : BaseViewModel(app)
