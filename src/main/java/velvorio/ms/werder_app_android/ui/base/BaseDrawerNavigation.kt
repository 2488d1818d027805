/*
 * Turns drawer menu selections into navigation for a host BaseActivity, which subclasses route
 * through handleMenuItemClick. Screen targets go through startActivityFromClass or
 * startActivityFromIntent, which replace the current screen rather than stacking on it. External
 * destinations go through openExternally, which checks a per-disclaimer flag in the default shared
 * preferences. If the flag is unset, a confirmation dialog is shown before the action runs.
 * openMatchcenterActivity picks the live or regular match center from BackgroundHandler's current
 * match state. openPushSettings reuses the disclaimer flow to open the system notification
 * settings.
 */
package velvorio.ms.werder_app_android.ui.base

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.WebViewType
import velvorio.ms.werder_app_android.tracking.AppTracking
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterActivity
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterLiveActivity
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.view.CustomAlertDialogBuilder
import velvorio.ms.werder_app_android.ui.web.WebViewAppLinksActivity
import velvorio.ms.werder_app_android.util.analytics.GATag
import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.defaultSharedPreferences
import unnamed.DisclaimerAcceptListener
import unnamed.DismissClickListener

/**
 * Abstract navigation for use in [BaseActivity] with a [androidx.drawerlayout.widget.DrawerLayout].
 * [handleMenuItemClick] handles navigation logic after an menu item has been clicked.
 */
abstract class BaseDrawerNavigation(val activity: BaseActivity) {

    /**
     * Contract method to handle menu item clicks.
     *
     * @param drawerItemSelected Selected menu item
     * @return True for successfully handled menuitem, false otherwise
     */
    abstract fun handleMenuItemClick(@IdRes drawerItemSelected: Int): Boolean

    /**
     * Default accept action of openExternally: records the click with AppTracking, then lets the
     * host activity open the url.
     */
    private fun openExternalLink(url: String, title: String) {
        AppTracking.sendExternalLinkClick(title, url)
        activity.openExternalLink(url)
    }

    /**
     * Runs onDisclaimerAcceptedAction at once if the disclaimerAcceptedKey flag is already true.
     * Otherwise it shows a dialog whose positive button gets the key and the action, and whose
     * negative button gets a DismissClickListener.
     */
    fun openExternally(
        disclaimerAcceptedKey: String, url: String, title: String,
        message: String, onDisclaimerAcceptedAction: () -> Unit = {
            openExternalLink(url, title)
        }
    ): Boolean {
        // The flag defaults to false, so each key shows its dialog until something stores true
        // under it.
        if (activity.defaultSharedPreferences.getBoolean(disclaimerAcceptedKey, false)) {
            onDisclaimerAcceptedAction()
        } else {

            val dialogBuilder = CustomAlertDialogBuilder(activity)
            dialogBuilder.disableTextAutoLink()
            val dialog: AlertDialog =
                dialogBuilder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(
                        activity.getString(R.string.button_ok),
                        DisclaimerAcceptListener(this, disclaimerAcceptedKey, onDisclaimerAcceptedAction)
                    )
                    .setNegativeButton(activity.getString(R.string.dialog_button_negative), DismissClickListener())
                    .create()

            // The buttons are fetched only after show(), because AlertDialog creates its buttons
            // when it is shown; the safe calls below cover a missing button.
            dialog.show()
            FontHelper.overrideFontsOfDialogButtons(dialog)
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            positiveButton?.setTextColor(ContextCompat.getColor(activity, R.color.accent))
            negativeButton?.setTextColor(ContextCompat.getColor(activity, R.color.primary))
        }

        // Returns false both when the action ran and when the dialog was shown.
        return false
    }

    /**
     * Opens MatchCenter from drawer.
     *
     * @return True
     */
    fun openMatchcenterActivity(): Boolean {
        // A live match (matchCenter non-null and isLive) opens MatchcenterLiveActivity; a null or
        // non-live match opens MatchcenterActivity.
        val matchday = BackgroundHandler.getInstance().matchCenter
        if (matchday != null && matchday.isLive) {
            this.startActivityFromClass(MatchcenterLiveActivity::class.java)
        } else {
            this.startActivityFromClass(MatchcenterActivity::class.java)
        }

        return true
    }

    /**
     * Open the "push settings" dialog
     *
     * @return false
     */
    fun openPushSettings(): Boolean {
        val title = activity.getString(R.string.title_disclaimer_push_settings)
        val url = ""
        val message = activity.getString(R.string.text_disclaimer_push_settings)
        // The trailing lambda replaces the default openExternalLink action, so accepting the
        // disclaimer opens the system settings instead.
        openExternally("velvorio.ms.werder_app_android.ui.base.PUSH_SETTINGS", url, title, message) {
            val intent = Intent()
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)

            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS

            val pm = activity.packageManager

            // check, if Settings.ACTION_APP_NOTIFICATION_SETTINGS is available
            if (intent.resolveActivity(pm) == null) {
                // Falls back to the general application settings screen when no activity resolves
                // the app-specific notification settings action.
                intent.action = Settings.ACTION_APPLICATION_SETTINGS
            }
            AppTracking.sendExternalLinkClick(
                GATag.Value.EXT_LINK_TYPE_NAME_SETTINGS,
                GATag.Value.EXT_LINK_TYPE_NAME_OREO_PUSH_SETTINGS
            )
            activity.startActivity(intent)

        }
        return false
    }

    /**
     * Starts activity from [Class].
     *
     * @param activityClass
     * @return True
     */
    fun <T : Activity> startActivityFromClass(activityClass: Class<T>): Boolean {
        val intent = Intent(activity, activityClass)
        activity.startClearActivity(intent)

        return true
    }

    /**
     * Starts activity from [Intent].
     *
     * @param intent
     * @return True
     */
    fun startActivityFromIntent(intent: Intent): Boolean {
        // Assigning flags overwrites any flags already on the intent. NEW_TASK together with
        // CLEAR_TASK clears the existing task, so the started activity becomes its new root and
        // Back does not return to the drawer screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        return true
    }

    /**
     * Starts WebView from [WebViewType].
     *
     * @param webViewType
     * @return True
     */
    fun startWebViewActivity(webViewType: WebViewType): Boolean {
        // The WebViewType travels as a serializable extra under the TYPE key for
        // WebViewAppLinksActivity to read; launching goes through startActivityFromIntent, so the
        // task is cleared as well.
        val intent = Intent(activity, WebViewAppLinksActivity::class.java)
        val url = webViewType.getDescription(activity.resources)
        AppTracking.sendExternalLinkClick(webViewType.getDescription(activity.resources), url)
        intent.putExtra("velvorio.ms.werder_app_android.ui.web.TYPE", webViewType)
        return startActivityFromIntent(intent)
    }
}
