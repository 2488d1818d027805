/*
 * Wraps the Usercentrics consent SDK in a singleton that turns per-service consent decisions into
 * calls to the analytics tracking and ads setup and into a YouTube-allowed flag. init must run
 * first: it loads the three template ids from string resources and starts the SDK, and setEnabled
 * reads those lateinit fields. requestConsent asks the SDK whether consent must be collected. If
 * not, it applies the stored consents; if so, it shows the first banner layer. showSettings opens
 * the second layer, and every path ends in setEnabled.
 */
package velvorio.ms.werder_app_android.tracking

import android.content.Context
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsServiceConsent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import velvorio.ms.werder_app_android.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AppConsentManager {
    /**
     * Starts false, so YouTube stays blocked until a consent matching its template id arrives.
     */
    private val mutableYoutubeAllowed = MutableStateFlow(false)
    val isYoutubeVideoAllowed: StateFlow<Boolean> = mutableYoutubeAllowed.asStateFlow()

    private lateinit var appContext: Context
    private lateinit var trackingTemplateId: String
    private lateinit var adsTemplateId: String
    private lateinit var youtubeTemplateId: String
    /**
     * Set only from the isReady callbacks, true on success and false on failure; nothing in this
     * object reads it.
     */
    var initialized = false

    private fun getBanner(context: Context): UsercentricsBanner = UsercentricsBanner(context)

    // Applies the user's consent decisions to the matching tracking, ads and YouTube services
    private fun setEnabled(consents: List<UsercentricsServiceConsent>?) {
        // A null list changes nothing, and consents whose template id matches none of the three
        // ids are skipped.
        consents?.forEach { consent ->
            when (consent.templateId) {
                trackingTemplateId -> AppTracking.init(consent.status)
                adsTemplateId -> GoogleAdsManager.init(appContext, consent.status)
                youtubeTemplateId -> mutableYoutubeAllowed.update { consent.status }
            }
        }
    }

    fun init(context: Context) {
        appContext = context
        trackingTemplateId = appContext.getString(R.string.google_analytics_template_id)
        adsTemplateId = appContext.getString(R.string.google_ads_template_id)
        youtubeTemplateId = appContext.getString(R.string.youtube_template_id)
        val usercentricsOptions = UsercentricsOptions(appContext.getString(R.string.usercentrix_settings_id))
        Usercentrics.initialize(appContext, usercentricsOptions)
        // init returns before readiness is known, so initialized may still be false right after
        // this call.
        Usercentrics.isReady(onSuccess = { initialized = true }, onFailure = { initialized = false })
    }

    /**
     * On SDK failure this resumes with false, so requestConsent shows no banner and applies
     * nothing.
     */
    private suspend fun needConsent(): Boolean = suspendCoroutine { continuation ->
        Usercentrics.isReady(
            onSuccess = { status ->
                if (!status.shouldCollectConsent) {
                    setEnabled(status.consents)
                }
                continuation.resume(status.shouldCollectConsent)
            },
            onFailure = { continuation.resume(false) },
        )
    }

    suspend fun requestConsent(context: Context) {
        if (!needConsent()) {
            return
        }
        // The banner is shown on the main thread, and the coroutine stays suspended until the user
        // closes the first layer, so callers resume only after the consents are applied.
        withContext(Dispatchers.Main) {
            suspendCoroutine { continuation ->
                val banner = getBanner(context)
                banner.showFirstLayer { response ->
                    setEnabled(response?.consents)
                    continuation.resume(Unit)
                }
            }
        }
    }

    fun showSettings(context: Context) {
        UsercentricsBanner(context).showSecondLayer { response ->
            setEnabled(response?.consents)
        }
    }

    /**
     * Resumes on both success and failure, so callers wait for the SDK but do not learn the
     * outcome.
     */
    suspend fun waitForReadiness() =
        suspendCoroutine { continuation ->
            Usercentrics.isReady(onSuccess = { continuation.resume(Unit) }, onFailure = { continuation.resume(Unit) })
        }
}
