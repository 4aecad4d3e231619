/*
 * Sets up the process-wide state the rest of the app reads: a static instance, the Room database
 * and the Koin container. onCreate stores the instance first, then initialises RoomManager, then
 * starts Koin with appModule. Code that calls MyApplication.get() or RoomManager.get() before
 * onCreate runs meets an uninitialised lateinit and throws. appModule provides one Moshi for the
 * process and a view-model factory for each screen, each built with the Application.
 */
package com.allevia.androidmovingsynchronizationassistant.app

import android.app.Application
import com.ahzy.common.data.repository.UserRepository
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.allevia.androidmovingsynchronizationassistant.database.RoomManager
import com.allevia.androidmovingsynchronizationassistant.viewmodel.*
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class MyApplication : Application() {
    /**
     * One UserRepository per Application object, created at construction and handed out by
     * userRepository().
     */
    private val userRepository = UserRepository()

    fun userRepository() = userRepository

    override fun onCreate() {
        super.onCreate()
        // Set before anything else in onCreate, so code started further down can already call
        // get().
        instance = this
        registerActivityLifecycleCallbacks(com.ahzy.base.util.f)
        RoomManager.init(this)
        // Calling stopKoin first keeps startKoin from failing when a Koin context already exists
        // in this process.
        stopKoin()
        startKoin {
            androidContext(this@MyApplication)
            modules(appModule)
        }
    }

    companion object {
        private lateinit var instance: MyApplication

        fun get() = instance

        val appModule = module {
            // A single Moshi instance with reflective Kotlin adapters, shared by every injection
            // that asks for it.
            single { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
            viewModel { HomeViewModel(androidApplication()) }
            viewModel { InFoViewModel(androidApplication()) }
            viewModel { HistoryViewModel(androidApplication()) }
            viewModel { TransferHistoryViewModel(androidApplication()) }
            viewModel { HistoryListViewModel(androidApplication()) }
            viewModel { PrepareTransferViewModel(androidApplication()) }
            viewModel { SelectFileViewModel(androidApplication()) }
            viewModel { SendViewModel(androidApplication()) }
            viewModel { ReceiverViewModel(androidApplication()) }
            viewModel { MineViewModel(androidApplication()) }
            viewModel { LogInfoViewModel(androidApplication()) }
            // A request for AhzyVipViewModel is answered with the app's VipViewModel, so screens
            // that ask for the base type receive this subtype.
            viewModel<AhzyVipViewModel> { VipViewModel(androidApplication()) }
        }
    }
}
