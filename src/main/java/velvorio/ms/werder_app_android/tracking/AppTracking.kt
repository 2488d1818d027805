/*
 * Sends app analytics to Firebase Analytics. Each public send or track method builds a
 * TrackingEvent with a bundle of string parameters and passes it to logEvent, and several also log
 * a standard screen_view through logScreenView. logEvent is the single exit point: it drops
 * everything while analyticsEnabled is false, and otherwise stamps the tracking id onto the bundle
 * before handing it to Firebase. init must run first, because the flag starts false and nothing is
 * sent until init(true). The application context and the Firebase instance are created lazily on
 * first use and then shared by all calls.
 */
package velvorio.ms.werder_app_android.tracking

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import velvorio.ms.werder_app_android.MainApplication
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.CompetitionType
import velvorio.ms.werder_app_android.data.social.SocialItem
import velvorio.ms.werder_app_android.data.social.SocialType
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.util.analytics.GATag
import velvorio.ms.werder_app_android.util.analytics.GAUtils
import velvorio.ms.werder_app_android.util.data_utils.DateHelper

object AppTracking {

    /**
     * Gate read by logEvent, logScreenView and sendScreenView; only init changes it.
     */
    private var analyticsEnabled = false

    /**
     * Application instance, fetched on first use; it supplies string resources and the Firebase
     * context.
     */
    private val appContextLazy = lazy { MainApplication.getInstance() }
    private val analyticsLazy = lazy { FirebaseAnalytics.getInstance(appContextLazy.value) }

    /**
     * Caps free-text social fields. Null or empty gives "", a 100-character value passes
     * unchanged, and a 150-character value comes back as its first 99 characters.
     */
    private fun truncate(value: String?): String {
        if (value.isNullOrEmpty())
            return ""

        return if (value.length > 100) {
            value.substring(0, 99)
        } else {
            value
        }
    }

    /**
     * Shared by the gallery, video and news senders: keyTitle becomes the event name, and a screen
     * view named from the activity follows.
     */
    fun trackItemOpened(activity: Activity, keyTitle: String, title: String?) {
        logEvent(TrackingEvent(keyTitle, Bundle().apply {
            putString("key_item_title", title)
            putString("key_action", GATag.Value.ACTION_OPENED)
        }))

        logScreenView(activity, GAUtils.getGAScreenname(activity))
    }

    /**
     * Every event path ends here. The tracking id is written into the caller's own bundle, so a
     * reused bundle already carries it; with analytics off the bundle is left untouched.
     */
    fun logEvent(event: TrackingEvent) {
        if (!analyticsEnabled) return

        event.parameters.putString("key_tracking_id", appContextLazy.value.getString(R.string.tracking_id))
        analyticsLazy.value.logEvent(event.name, event.parameters)
    }

    /**
     * Routed through logEvent, so the screen view also gets the tracking id; a null activity
     * leaves the screen class null.
     */
    fun logScreenView(activity: Activity?, screenName: String?) {
        if (!analyticsEnabled) return

        val params = bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to screenName,
            FirebaseAnalytics.Param.SCREEN_CLASS to activity?.javaClass?.name)

        logEvent(TrackingEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params))
    }

    /**
     * This call creates the Firebase instance even when enabled is false, and passes the same flag
     * to Firebase's collection switch so both stay in step.
     */
    fun init(enabled: Boolean) {
        analyticsEnabled = enabled
        analyticsLazy.value.setAnalyticsCollectionEnabled(analyticsEnabled)
    }

    /**
     * typeName and url are stored under the external-link keys without truncation.
     */
    fun sendExternalLinkClick(typeName: String, url: String) {
        logEvent(TrackingEvent(GATag.Value.EVENT_NAME_EXTERNAL_LINK, bundleOf(
            "key_action" to GATag.Value.ACTION_OPENED,
            GATag.Key.EXT_LINK_URL to url,
            GATag.Key.EXT_LINK_TYPE_NAME to typeName
        )))
    }

    fun sendGalleryPlayed(activity: Activity, title: String?) {
        trackItemOpened(activity, "gallery", title)
    }

    /**
     * The screen view is sent first and does not depend on a selected match. The matchcenter_tab
     * event follows only when a match is selected and its competition id maps to a
     * CompetitionType.
     */
    fun sendMatchcenterTab(activity: FragmentActivity?, fragmentClass: String, inSelectMode: Boolean) {
        try {
            val bgHandler = BackgroundHandler.getInstance()
            // Tab label derived from the fragment class name and select mode; it is reused as both
            // key_tab and key_item_title.
            val tab = GAUtils.getMatchcenterTabScreenName(appContextLazy.value, fragmentClass, inSelectMode)

            logScreenView(activity, "Matchcenter - $tab")

            val selectedMatch = BackgroundHandler.getInstance().matchCenter.selectedMatch
            if (selectedMatch == null)
                return

            val competitionType = CompetitionType.getCompetitionType(selectedMatch.competitionId)
            if (competitionType == null)
                return

            // Readable competition name from the string resource tied to the competition type.
            val competitionName = appContextLazy.value.getString(competitionType.getCompetitionStringResource())

            val params = bundleOf(
                "key_competition" to competitionName,
                "key_matchday" to bgHandler.matchCenter.selectedMatch.matchDay.toString(),
                "key_season" to bgHandler.matchCenter.selectedMatch.season,
                "key_tab" to tab,
                "key_home_team" to (selectedMatch?.homeTeam?.name ?: ""),
                "key_guest_team" to (selectedMatch?.awayOrGuestTeam?.name ?: ""),
                "key_action" to GATag.Value.ACTION_OPENED,
                "key_item_title" to tab)

            logEvent(TrackingEvent("matchcenter_tab", params))
        }
        catch (e: Exception) {
            // Any failure in the lookups, the bundle or the Firebase call is only logged at debug
            // level; anything already sent, such as the screen view, stays sent.
            Log.d("NMS_LOG", "Exception " + e.message)
        }
    }

    fun sendNewsDetailEvent(activity: Activity, newsTitle: String) {
        trackItemOpened(activity, "news_article", newsTitle)
    }

    /**
     * The screen name is the activity's GA screen name, a dash and tabType, so name S with tab
     * "stats" becomes "S-stats"; with no activity it is null. The tab value is sent twice, as
     * key_tab and key_item_title.
     */
    fun sendPlayerDetailEvent(activity: Activity?, playerName: String, tabType: String?) {
        logScreenView(activity, if (activity != null) GAUtils.getGAScreenname(activity) + "-" + tabType else null)

        logEvent(TrackingEvent("player_detail_tab", Bundle().apply {
            putString("key_tab", tabType)
            putString("key_item_title", tabType)
            putString("key_player_name", playerName)
            putString("key_action", GATag.Value.ACTION_OPENED)
        }))
    }

    /**
     * This early return repeats logEvent's own check. Two events go out: a custom key_screen_track
     * event carrying the name, then the standard screen view.
     */
    fun sendScreenView(activity: Activity, screenname: String?) {
        if (!analyticsEnabled) return

        logEvent(TrackingEvent(
            "key_screen_track",
            bundleOf(
                "key_item_title" to screenname,
                "key_action" to GATag.Value.ACTION_OPENED)))

        logScreenView(activity, screenname)
    }

    /**
     * Builds the external social link event. Twitter, Facebook, Instagram and YouTube set both
     * link-type keys to the same value; any other type leaves those two keys out.
     */
    fun sendSocialLinkClick(socialItem: SocialItem) {
        val b = Bundle()
        when (socialItem.getType()) {
            SocialType.TWITTER -> {
                b.putString(GATag.Key.EXT_LINK_TYPE_NAME, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_TWITTER)
                b.putString(GATag.Key.SOCIAL_ITEM_TYPE, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_TWITTER)
            }
            SocialType.FACEBOOK -> {
                b.putString(GATag.Key.EXT_LINK_TYPE_NAME, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_FACEBOOK)
                b.putString(GATag.Key.SOCIAL_ITEM_TYPE, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_FACEBOOK)
            }
            SocialType.INSTAGRAM -> {
                b.putString(GATag.Key.EXT_LINK_TYPE_NAME, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_INSTAGRAM)
                b.putString(GATag.Key.SOCIAL_ITEM_TYPE, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_INSTAGRAM)
            }
            SocialType.YOUTUBE -> {
                b.putString(GATag.Key.EXT_LINK_TYPE_NAME, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_YOUTUBE)
                b.putString(GATag.Key.SOCIAL_ITEM_TYPE, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_YOUTUBE)
            }
            else -> {}
        }

        b.putString("key_action", GATag.Value.ACTION_OPENED)
        b.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_TITLE, truncate(socialItem.getAccountTitle()))

        // The first non-empty screen name wins, in the order Twitter, Facebook, Google Plus; if
        // none is set, the key is still written as an empty string.
        if (!TextUtils.isEmpty(socialItem.getTwitterScreenName())) {
            b.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_SCREEN_NAME, truncate(socialItem.getTwitterScreenName()))
        } else if (!TextUtils.isEmpty(socialItem.getFacebookScreenName())) {
            b.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_SCREEN_NAME, truncate(socialItem.getFacebookScreenName()))
        } else if (!TextUtils.isEmpty(socialItem.getGooglePlusScreenName())) {
            b.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_SCREEN_NAME, truncate(socialItem.getGooglePlusScreenName()))
        } else {
            b.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_SCREEN_NAME, "")
        }

        // The id and account id are stored as strings by concatenation and are not truncated.
        b.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_ID, "" + socialItem.getAccountId())
        b.putString(GATag.Key.SOCIAL_ITEM_CATEGORY, truncate(socialItem.getCategory()))
        b.putString(GATag.Key.SOCIAL_ITEM_ID, "" + socialItem.getId())
        b.putString(GATag.Key.SOCIAL_ITEM_TITLE, truncate(socialItem.getTitle()))
        b.putString(GATag.Key.SOCIAL_ITEM_TEXT, truncate(socialItem.getText()))
        b.putString(GATag.Key.SOCIAL_ITEM_MAIN_IMAGE, truncate(socialItem.getMainImage()))
        b.putString(GATag.Key.SOCIAL_ITEM_FOREIGN_SYSTEM_ID, truncate(socialItem.getForeignSystemId()))

        b.putString(GATag.Key.SOCIAL_ITEM_URL, truncate(socialItem.getUrl()))

        // The three date fields share one pattern: the day part, a comma, then the date part from
        // DateHelper. A null date or a formatting failure writes "", so the key is always present.
        if (socialItem.getCreated() != null) {
            try {
                val formattedDate = DateHelper.veryShortFormatDay.format(socialItem.getCreated()) + ", " + DateHelper.date_to_show.format(socialItem.getCreated())
                b.putString(GATag.Key.SOCIAL_ITEM_DATE_CREATED, formattedDate)
            } catch (e: Exception) {
                Log.d("NMS_LOG", "Exception" + e.message)
                b.putString(GATag.Key.SOCIAL_ITEM_DATE_CREATED, "")
            }
        } else {
            b.putString(GATag.Key.SOCIAL_ITEM_DATE_CREATED, "")
        }

        b.putString(GATag.Key.SOCIAL_ITEM_LIKE_COUNT, "" + socialItem.getLikeCount())

        if (socialItem.getLastUpdate() != null) {
            try {
                val formattedDate = DateHelper.veryShortFormatDay.format(socialItem.getLastUpdate()) + ", " + DateHelper.date_to_show.format(socialItem.getLastUpdate())
                b.putString(GATag.Key.SOCIAL_ITEM_LAST_UPDATE, formattedDate)
            } catch (e: Exception) {
                Log.d("NMS_LOG", "Exception" + e.message)
                b.putString(GATag.Key.SOCIAL_ITEM_LAST_UPDATE, "")
            }
        } else {
            b.putString(GATag.Key.SOCIAL_ITEM_LAST_UPDATE, "")
        }

        b.putString(GATag.Key.SOCIAL_ITEM_MEDIA_TYPE, truncate(socialItem.getMediaType()))

        if (socialItem.getEventDate() != null) {
            try {
                val formattedDate = DateHelper.veryShortFormatDay.format(socialItem.getEventDate()) + ", " + DateHelper.date_to_show.format(socialItem.getEventDate())
                b.putString(GATag.Key.SOCIAL_ITEM_EVENT_DATE, formattedDate)
            } catch (e: Exception) {
                Log.d("NMS_LOG", "Exception" + e.message)
                b.putString(GATag.Key.SOCIAL_ITEM_EVENT_DATE, "")
            }
        } else {
            b.putString(GATag.Key.SOCIAL_ITEM_EVENT_DATE, "")
        }

        b.putString(GATag.Key.SOCIAL_ITEM_EVENT_LOCATION, truncate(socialItem.getEventLocation()))

        logEvent(TrackingEvent(GATag.Value.EVENT_NAME_EXTERNAL_SOCIAL_LINK, b))
    }

    /**
     * tabTagType becomes the event name itself. The screen name follows the same "screen-title"
     * pattern as sendPlayerDetailEvent and is null without an activity.
     */
    fun sendTabView(activity: Activity?, tabTagType: String, title: String?) {
        logScreenView(activity, if (activity != null) GAUtils.getGAScreenname(activity) + "-" + title else null)

        logEvent(TrackingEvent(tabTagType, Bundle().apply {
            putString("key_item_title", title)
            putString("key_action", GATag.Value.ACTION_OPENED)
            putString("key_tab", title)
        }))
    }

    /**
     * Video plays are reported as an opened item under the event name "video".
     */
    fun sendVideoPlayed(activity: Activity, title: String?) {
        trackItemOpened(activity, "video", title)
    }
}
