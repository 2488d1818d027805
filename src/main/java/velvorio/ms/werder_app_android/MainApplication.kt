package velvorio.ms.werder_app_android

import android.app.Application
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import velvorio.ms.werder_app_android.tracking.AppConsentManager
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.util.ResHelper
import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.ui_utils.Memory

/** The app's start: the set-up that every screen relies on, in the order the helpers need it. */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ResHelper.init(this)
        FontHelper.initFonts(this)
        Memory.init(this)
        TeamHandler.init(this)
        BackgroundHandler.init(this)
        AppConsentManager.init(this)
    }

    companion object {
        private lateinit var instance: MainApplication
        private val appDefaultScope: CoroutineScope = MainScope()

        @JvmStatic
        fun getInstance(): Context = instance

        /** Work tied to the app's life rather than a screen's, on the main thread. */
        @JvmStatic
        fun getAppDefaultScope(): CoroutineScope = appDefaultScope
    }
}
