/*
 * Routes drawer menu item ids to navigation actions. Most ids open an in-app activity by class,
 * two open a typed web view, and several open an external URL with a title and disclaimer text.
 * Every branch except two gives back the Boolean of the helper it calls. The consent settings
 * branch and unknown ids return false directly.
 */
package velvorio.ms.werder_app_android.navigation

import android.content.Intent
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.WebViewType
import velvorio.ms.werder_app_android.tracking.AppConsentManager
import velvorio.ms.werder_app_android.ui.base.BaseActivity
import velvorio.ms.werder_app_android.ui.base.BaseDrawerNavigation
import velvorio.ms.werder_app_android.ui.iheft.IHeftWebViewActivity
import velvorio.ms.werder_app_android.ui.matchdate.MatchDatesActivity
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.radio.RadioActivity
import velvorio.ms.werder_app_android.ui.settings.AccountActivity
import velvorio.ms.werder_app_android.ui.social.SocialStreamActivity
import velvorio.ms.werder_app_android.ui.squad.SquadActivity

class DrawerNavigation(activity: BaseActivity) : BaseDrawerNavigation(activity) {

    /**
     * Each branch's helper call is the value of the when expression, so this method returns
     * whatever that helper reports.
     */
    override fun handleMenuItemClick(itemId: Int): Boolean {
        return when (itemId) {
            R.id.drawer_dates -> {
                startActivityFromClass(MatchDatesActivity::class.java)
            }
            R.id.drawer_social -> {
                startActivityFromClass(SocialStreamActivity::class.java)
            }
            R.id.drawer_team -> {
                startActivityFromClass(SquadActivity::class.java)
            }
            R.id.drawer_news -> {
                startActivityFromClass(NewsActivity::class.java)
            }
            R.id.drawer_account -> {
                startActivityFromClass(AccountActivity::class.java)
            }
            // Match center is the one in-app screen opened through its own helper instead of
            // startActivityFromClass.
            R.id.drawer_matchcenter -> {
                openMatchcenterActivity()
            }
            R.id.drawer_radio -> {
                startActivityFromClass(RadioActivity::class.java)
            }
            // External entries pass four strings: a key that differs per entry, the URL, the title
            // and the disclaimer message. The ticketing, contact, fan shop, bet and TV entries all
            // share the same message resource.
            R.id.drawer_ticketing -> {
                openExternally(
                    "ticketing_link",
                    activity.getString(R.string.url_ticketing),
                    activity.getString(R.string.ticketing),
                    activity.getString(R.string.disclaimer_dialog_message)
                )
            }
            // Privacy and imprint go through the same helper and differ only in the WebViewType
            // argument.
            R.id.drawer_privacy -> {
                startWebViewActivity(WebViewType.PRIVACY)
            }
            R.id.drawer_imprint -> {
                startWebViewActivity(WebViewType.IMPRINT)
            }
            // The iHeft screen is started with an explicit intent so the WebViewType can travel as
            // an extra under a fully qualified key. That key string must match the one the
            // receiving activity reads.
            R.id.drawer_iHeft -> {
                startActivityFromIntent(Intent(activity, IHeftWebViewActivity::class.java)
                    .putExtra("velvorio.ms.werder_app_android.ui.web.TYPE", WebViewType.I_HEFT))
            }
            // Showing the consent settings uses no navigation helper, so this branch returns false
            // itself.
            R.id.drawer_usercentrics -> {
                AppConsentManager.showSettings(activity)
                return false
            }
            R.id.push_settings -> {
                openPushSettings()
            }
            R.id.drawer_contact -> {
                openExternally(
                    "contact_link",
                    activity.getString(R.string.url_contact),
                    activity.getString(R.string.contact),
                    activity.getString(R.string.disclaimer_dialog_message)
                )
            }
            R.id.drawer_fanshop -> {
                openExternally(
                    "fan_shop_link",
                    activity.getString(R.string.url_fan_shop),
                    activity.getString(R.string.fan_shop_title),
                    activity.getString(R.string.disclaimer_dialog_message)
                )
            }
            R.id.drawer_bet -> {
                openExternally(
                    "bet_disclaimer_shown",
                    activity.getString(R.string.url_bet_external),
                    activity.getString(R.string.home_match_bet),
                    activity.getString(R.string.disclaimer_dialog_message)
                )
            }
            R.id.drawer_tvapp -> {
                openExternally(
                    "velvorio.ms.werder_app_android.ui.base.TV_DISCLAIMER",
                    activity.getString(R.string.url_club_tv),
                    activity.getString(R.string.tv_app),
                    activity.getString(R.string.disclaimer_dialog_message)
                )
            }
            else -> return false
        }
    }
}
