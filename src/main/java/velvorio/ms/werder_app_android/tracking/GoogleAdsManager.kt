/*
 * Starts the Mobile Ads SDK only when soccer ads are enabled, and remembers that choice.
 */
package velvorio.ms.werder_app_android.tracking

import android.content.Context
import com.google.android.gms.ads.MobileAds

object GoogleAdsManager {

    private var initialized = false

    fun init(appContext: Context, showSoccerAds: Boolean) {
        if (showSoccerAds) {
            MobileAds.initialize(appContext)
        }

        // Set even when false, so a later init(false) clears it.
        initialized = showSoccerAds
    }

    fun isInitialized(): Boolean {
        return initialized
    }
}
