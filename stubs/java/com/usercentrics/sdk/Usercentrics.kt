// Stand-in for the Usercentrics consent SDK (not served by any registry): only the members this app calls.
package com.usercentrics.sdk

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import com.usercentrics.sdk.errors.UsercentricsError
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class UsercentricsOptions(val settingsId: String)

class UsercentricsServiceConsent(val templateId: String, val status: Boolean)

class UsercentricsConsentUserResponse(val consents: List<UsercentricsServiceConsent>)

class UsercentricsReadyStatus(val shouldCollectConsent: Boolean, val consents: List<UsercentricsServiceConsent>)

/** The services come from the app's template id strings; each service's choice is stored in SharedPreferences. */
class UsercentricsSDK internal constructor(context: Context, settingsId: String) {
    /**
     * The real SDK fetches its service settings from the Usercentrics servers by this settings id,
     * while this stub only uses the id to name its preferences file.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("usercentrics_$settingsId", Context.MODE_PRIVATE)
    internal val services: List<Pair<String, String>> = listOf(
        "google_analytics_template_id" to "Google Analytics",
        "google_ads_template_id" to "Google Ads",
        "youtube_template_id" to "YouTube Video",
    ).mapNotNull { (res, name) ->
        context.resources.getIdentifier(res, "string", context.packageName).takeIf { it != 0 }
            ?.let { context.getString(it) to name }
    }
    private val controllerId = prefs.getString("controllerId", null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString("controllerId", it).apply() }

    internal val undecided get() = services.any { !prefs.contains("c_" + it.first) }

    internal fun consents() = services.map { UsercentricsServiceConsent(it.first, prefs.getBoolean("c_" + it.first, false)) }

    internal fun save(choice: (Int) -> Boolean): UsercentricsConsentUserResponse {
        val edit = prefs.edit()
        services.forEachIndexed { i, s -> edit.putBoolean("c_" + s.first, choice(i)) }
        edit.apply()
        return UsercentricsConsentUserResponse(consents())
    }

    fun getUserSessionData(): String = JSONObject().put("controllerId", controllerId).put("consents",
        JSONArray(consents().map { JSONObject().put("templateId", it.templateId).put("status", it.status) })).toString()
}

class Usercentrics private constructor() {
    companion object {
        private var sdk: UsercentricsSDK? = null

        @JvmStatic
        fun initialize(context: Context, options: UsercentricsOptions) {
            sdk = UsercentricsSDK(context.applicationContext, options.settingsId)
        }

        @JvmStatic
        fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
            val s = sdk
            // This stub answers at once and fails only when initialize was never called, whereas
            // the real SDK calls back after its asynchronous initialization finishes.
            if (s == null) onFailure(UsercentricsError("Usercentrics.initialize was not called"))
            else onSuccess(UsercentricsReadyStatus(s.undecided, s.consents()))
        }

        @JvmStatic
        fun getInstance(): UsercentricsSDK = sdk ?: throw IllegalStateException("Usercentrics.initialize was not called")
    }
}

/** First layer: accept all, deny all or settings; second layer: a switch per service. Dismissing answers null. */
class UsercentricsBanner(private val context: Context) {
    private class Once(val callback: (UsercentricsConsentUserResponse?) -> Unit) {
        var done = false
        operator fun invoke(r: UsercentricsConsentUserResponse?) {
            if (!done) { done = true; callback(r) }
        }
    }

    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val sdk = Usercentrics.getInstance()
        val once = Once(callback)
        // The real SDK shows its own styled banner; this stub uses a plain AlertDialog instead.
        AlertDialog.Builder(context).setTitle("Privacy settings")
            .setMessage("This app uses: " + sdk.services.joinToString { it.second })
            .setPositiveButton("Accept all") { _, _ -> once(sdk.save { true }) }
            .setNegativeButton("Deny all") { _, _ -> once(sdk.save { false }) }
            .setNeutralButton("Settings") { _, _ -> once.done = true; showSecondLayer(callback) }
            .setOnDismissListener { once(null) }
            .show()
    }

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val sdk = Usercentrics.getInstance()
        val once = Once(callback)
        val checked = sdk.consents().map { it.status }.toBooleanArray()
        AlertDialog.Builder(context).setTitle("Privacy settings")
            .setMultiChoiceItems(sdk.services.map { it.second }.toTypedArray(), checked) { _, i, on -> checked[i] = on }
            .setPositiveButton("Save") { _, _ -> once(sdk.save { checked[it] }) }
            .setNegativeButton("Deny all") { _, _ -> once(sdk.save { false }) }
            .setNeutralButton("Accept all") { _, _ -> once(sdk.save { true }) }
            .setOnDismissListener { once(null) }
            .show()
    }
}
