/*
 * Builds Firebase Analytics event bundles for detail views, tabs, screens, the matchcenter,
 * external links and social items, and logs them. Each sender gets the FirebaseAnalytics instance
 * for the given activity and fills a Bundle with parameter names from GATag.Key and values from
 * GATag.Value. It adds the tracking id string resource and calls logEvent. Most senders also call
 * setCurrentScreen, naming the screen through GAUtils. The matchcenter sender reads the selected
 * match from the BackgroundHandler singleton. The social sender passes its free-text fields
 * through truncate. The methods keep no state of their own, so they can be called in any order.
 */
package velvorio.ms.werder_app_android.util.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.social.SocialItem;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.util.data_utils.DateHelper;

import unnamed.SeparatorJoiner;

public class FBEventHelper {

    /**
     * These three wrappers only fix the event name from GATag.Value, so news, gallery and video
     * events share the bundle layout of sendActivityDetailEvent.
     */
    public static void sendNewsDetailEvent(Activity activity, String title) {
        sendActivityDetailEvent(activity, GATag.Value.EVENT_NAME_NEWS_ARTICLE, title);
    }

    public static void sendGalleryPlayed(Activity activity, String title) {
        sendActivityDetailEvent(activity, GATag.Value.EVENT_NAME_GALLERY, title);
    }

    public static void sendVideoPlayed(Activity activity, String title) {
        sendActivityDetailEvent(activity, GATag.Value.EVENT_NAME_VIDEO, title);
    }

    /**
     * The caller's eventName becomes the Firebase event name, and the title goes under the
     * item-title key. The screen is set after the event is logged, using the GAUtils name for the
     * activity and the activity's class name as the screen class.
     */
    public static void sendActivityDetailEvent(Activity activity, String eventName, String title) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();

        bundle.putString(GATag.Key.ITEM_TITLE, title);
        bundle.putString(GATag.Key.ACTION, GATag.Value.ACTION_OPENED);
        bundle.putString(GATag.Key.TRACKING_ID, activity.getString(R.string.tracking_id));

        mFirebaseAnalytics.logEvent(eventName, bundle);

        mFirebaseAnalytics.setCurrentScreen(activity, GAUtils.getGAScreenname(activity), activity.getClass().getName());
    }

    public static void sendTabView(Activity activity, String eventname, String tabname) {


        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // The screen name joins the GAUtils name of the activity, "-" and the tab name, so each
        // tab of one activity gets its own screen. The screen is set before the event is logged,
        // the reverse of sendActivityDetailEvent.
        mFirebaseAnalytics.setCurrentScreen(activity, SeparatorJoiner.join(GAUtils.getGAScreenname(activity), "-", tabname),
                activity.getClass().getName());

        Bundle bundle = new Bundle();
        // The tab name is stored twice, as the item title and as the tab, so reports keyed on
        // either parameter see it.
        bundle.putString(GATag.Key.ITEM_TITLE, tabname);
        bundle.putString(GATag.Key.ACTION, GATag.Value.ACTION_OPENED);
        bundle.putString(GATag.Key.TAB, tabname);
        bundle.putString(GATag.Key.TRACKING_ID, activity.getString(R.string.tracking_id));

        mFirebaseAnalytics.logEvent(eventname, bundle);

    }

    /**
     * The event name is GATag.Key.SCREEN_TRACK, which holds "key_screen_track". The title becomes
     * the screen name as given, without the GAUtils mapping.
     */
    public static void sendScreenView(Activity activity, String title) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        Bundle bundle = new Bundle();

        bundle.putString(GATag.Key.ITEM_TITLE, title);
        bundle.putString(GATag.Key.ACTION, GATag.Value.ACTION_OPENED);
        bundle.putString(GATag.Key.TRACKING_ID, activity.getString(R.string.tracking_id));

        mFirebaseAnalytics.logEvent(GATag.Key.SCREEN_TRACK, bundle);
        mFirebaseAnalytics.setCurrentScreen(activity, title, activity.getClass().getName());
    }

    public static void sendMatchcenterTab(FragmentActivity activity, String tabname, boolean isPreReport) {
        // Any exception in the body is caught and logged at debug level, and no event is sent.
        // This includes a null tabname, which makes the switch in getMatchcenterTabScreenName
        // throw.
        try {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
            BackgroundHandler mBackgroundHandler = BackgroundHandler.getInstance();
            final Bundle bundle = new Bundle();

            // The tab name comes from the fragment class name passed in. For example, the match
            // report fragment with isPreReport false gives "Spielbericht". An unlisted fragment
            // gives "Tab".
            String tabName = GAUtils.getMatchcenterTabScreenName(activity, tabname, isPreReport);

            // The screen is set before the selected-match checks. A screen view such as
            // "Matchcenter - Spielbericht" is therefore recorded even when the method returns
            // early and logs no event.
            mFirebaseAnalytics.setCurrentScreen(activity, "Matchcenter - " + tabName,
                    activity.getClass().getName());

            // Depends on shared state: some other code must have stored a selected match on the
            // singleton's matchCenter before this runs, otherwise no event is logged.
            MatchDto selectedMatch = BackgroundHandler.getInstance().matchCenter.selectedMatch;

            if (selectedMatch == null) return;

            CompetitionType type = CompetitionType.getCompetitionType(selectedMatch.getCompetitionId());
            // A competition id that CompetitionType does not recognise yields null, and the event
            // is dropped.
            if (type == null) return;
            bundle.putString(GATag.Key.COMPETITION, activity.getString(type.getCompetitionStringResource()));
            bundle.putString(GATag.Key.MATCHDAY, String.valueOf(mBackgroundHandler.matchCenter.selectedMatch.getMatchDay()));
            bundle.putString(GATag.Key.SEASON, mBackgroundHandler.matchCenter.selectedMatch.getSeason());
            bundle.putString(GATag.Key.TAB, tabName);

            // A missing team leaves an empty string, so the home and guest keys are always written
            // once this point is reached.
            String homeTeamName = "";
            if (selectedMatch.getHomeTeam() != null)
                homeTeamName = selectedMatch.getHomeTeam().getName();

            String guestTeamName = "";
            if (selectedMatch.getAwayOrGuestTeam() != null)
                guestTeamName = selectedMatch.getAwayOrGuestTeam().getName();


            bundle.putString(GATag.Key.HOME_TEAM, homeTeamName);
            bundle.putString(GATag.Key.GUEST_TEAM, guestTeamName);
            bundle.putString(GATag.Key.ACTION, GATag.Value.ACTION_OPENED);
            bundle.putString(GATag.Key.ITEM_TITLE, tabName);
            bundle.putString(GATag.Key.TRACKING_ID, activity.getString(R.string.tracking_id));

            mFirebaseAnalytics.logEvent(GATag.Value.EVENT_NAME_MATCHCENTER_TAB, bundle);

        } catch (Exception e) {
            Log.d("NMS_LOG", "Exception " + e.getMessage());
        }
    }

    public static void sendExternalLinkClick(Activity activity, String linkTypeName, String url) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        final Bundle bundle = new Bundle();
        // The URL and link type name are stored untruncated, unlike the social item fields in
        // sendSocialLinkClick.
        bundle.putString(GATag.Key.ACTION, GATag.Value.ACTION_OPENED);
        bundle.putString(GATag.Key.EXT_LINK_URL, url);
        bundle.putString(GATag.Key.EXT_LINK_TYPE_NAME, linkTypeName);
        bundle.putString(GATag.Key.TRACKING_ID, activity.getString(R.string.tracking_id));
        mFirebaseAnalytics.logEvent(GATag.Value.EVENT_NAME_EXTERNAL_LINK, bundle);


    }

    public static void sendSocialLinkClick(Activity activity, final SocialItem item) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        final Bundle bundle = new Bundle();

        // Each of the four listed types writes the same label under both the link-type key and the
        // item-type key. Any other type writes neither key. A null type throws
        // NullPointerException, as a Java switch on an enum does.
        switch (item.getType()) {

            case TWITTER:
                bundle.putString(GATag.Key.EXT_LINK_TYPE_NAME, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_TWITTER);
                bundle.putString(GATag.Key.SOCIAL_ITEM_TYPE, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_TWITTER);
                break;

            case FACEBOOK:
                bundle.putString(GATag.Key.EXT_LINK_TYPE_NAME, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_FACEBOOK);
                bundle.putString(GATag.Key.SOCIAL_ITEM_TYPE, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_FACEBOOK);
                break;

            case YOUTUBE:
                bundle.putString(GATag.Key.EXT_LINK_TYPE_NAME, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_YOUTUBE);
                bundle.putString(GATag.Key.SOCIAL_ITEM_TYPE, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_YOUTUBE);
                break;

            case INSTAGRAM:
                bundle.putString(GATag.Key.EXT_LINK_TYPE_NAME, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_INSTAGRAM);
                bundle.putString(GATag.Key.SOCIAL_ITEM_TYPE, GATag.Value.EXT_LINK_TYPE_NAME_SOCIAL_INSTAGRAM);
                break;

        }
        bundle.putString(GATag.Key.ACTION, GATag.Value.ACTION_OPENED);

        // Every free-text field goes through truncate, so null or empty values become "" and long
        // ones are cut to 99 characters.
        bundle.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_TITLE, truncate(item.getAccountTitle()));

        // Only one screen name is stored: the first non-empty of the three getters, tried in this
        // order. If all three are empty, "" is stored.
        if (!TextUtils.isEmpty(item.getTwitterScreenName())) {
            bundle.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_SCREEN_NAME, truncate(item.getTwitterScreenName()));
        } else if (!TextUtils.isEmpty(item.getFacebookScreenName())) {
            bundle.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_SCREEN_NAME, truncate(item.getFacebookScreenName()));
        } else if (!TextUtils.isEmpty(item.getGooglePlusScreenName())) {
            bundle.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_SCREEN_NAME, truncate(item.getGooglePlusScreenName()));
        } else {
            bundle.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_SCREEN_NAME, "");
        }

        // Concatenating with "" turns the id into text, and it is not truncated.
        bundle.putString(GATag.Key.SOCIAL_ITEM_ACCOUNT_ID, item.getAccountId() + "");
        bundle.putString(GATag.Key.SOCIAL_ITEM_CATEGORY, truncate(item.getCategory()));
        bundle.putString(GATag.Key.SOCIAL_ITEM_ID, item.getId() + "");
        bundle.putString(GATag.Key.SOCIAL_ITEM_TITLE, truncate(item.getTitle()));
        bundle.putString(GATag.Key.SOCIAL_ITEM_TEXT, truncate(item.getText()));
        bundle.putString(GATag.Key.SOCIAL_ITEM_MAIN_IMAGE, truncate(item.getMainImage()));
        bundle.putString(GATag.Key.SOCIAL_ITEM_FOREIGN_SYSTEM_ID, truncate(item.getForeignSystemId()));
        bundle.putString(GATag.Key.SOCIAL_ITEM_URL, truncate(item.getUrl()));
        // The same pattern is used for the created, last-update and event dates. A present date is
        // formatted as the very-short day format, ", " and the display date format. A formatting
        // exception is logged and stores "". A null date also stores "". Each date key is
        // therefore always present.
        if(item.getCreated() != null) {
            try {
                String created = DateHelper.veryShortFormatDay.format(item.getCreated()) + ", " + DateHelper.date_to_show.format(item.getCreated());
                bundle.putString(GATag.Key.SOCIAL_ITEM_DATE_CREATED, created);
            } catch (Exception e) {
                Log.d("NMS_LOG", "Exception" + e.getMessage());
                bundle.putString(GATag.Key.SOCIAL_ITEM_DATE_CREATED, "");
            }
        }else{
            bundle.putString(GATag.Key.SOCIAL_ITEM_DATE_CREATED, "");
        }
        bundle.putString(GATag.Key.SOCIAL_ITEM_LIKE_COUNT, item.getLikeCount() + "");

        if(item.getLastUpdate() != null) {
            try {
                String lastUpdate = DateHelper.veryShortFormatDay.format(item.getLastUpdate()) + ", " + DateHelper.date_to_show.format(item.getLastUpdate());
                bundle.putString(GATag.Key.SOCIAL_ITEM_LAST_UPDATE, lastUpdate);
            } catch (Exception e) {
                Log.d("NMS_LOG", "Exception" + e.getMessage());
                bundle.putString(GATag.Key.SOCIAL_ITEM_LAST_UPDATE, "");
            }
        }else{
            bundle.putString(GATag.Key.SOCIAL_ITEM_LAST_UPDATE, "");
        }
        bundle.putString(GATag.Key.SOCIAL_ITEM_MEDIA_TYPE, truncate(item.getMediaType()));

        if(item.getEventDate() != null) {
        try {
            String eventDate = DateHelper.veryShortFormatDay.format(item.getEventDate()) + ", " + DateHelper.date_to_show.format(item.getEventDate());
            bundle.putString(GATag.Key.SOCIAL_ITEM_EVENT_DATE, eventDate);
        } catch (Exception e) {
            Log.d("NMS_LOG", "Exception" + e.getMessage());
            bundle.putString(GATag.Key.SOCIAL_ITEM_EVENT_DATE, "");
        }
        }else{
            bundle.putString(GATag.Key.SOCIAL_ITEM_EVENT_DATE, "");
        }

        bundle.putString(GATag.Key.SOCIAL_ITEM_EVENT_LOCATION, truncate(item.getEventLocation()));

        bundle.putString(GATag.Key.TRACKING_ID, activity.getString(R.string.tracking_id));

        mFirebaseAnalytics.logEvent(GATag.Value.EVENT_NAME_EXTERNAL_SOCIAL_LINK, bundle);
    }

    /**
     * Returns an empty string for empty input and cuts values longer than 100 characters down to 99.
     */
    public static String truncate(String str) {

        // TextUtils.isEmpty treats null as empty, so null input also returns "".
        if (TextUtils.isEmpty(str)) return "";

        // For example, 100 characters come back unchanged, while 101 or 250 characters come back
        // as the first 99.
        if (str.length() > 100) str = str.substring(0, 99);
        return str;
    }

    /**
     * The activeHeadline goes under the player-name key. The headline names the tab, the item
     * title and the screen suffix, joined to the GAUtils name the same way as in sendTabView.
     */
    public static void sendPlayerDetailEvent(Activity activity, String activeHeadline, String headline) {

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);

        mFirebaseAnalytics.setCurrentScreen(activity, SeparatorJoiner.join(GAUtils.getGAScreenname(activity), "-", headline),
                activity.getClass().getName());

        Bundle bundle = new Bundle();

        bundle.putString(GATag.Key.TAB, headline);
        bundle.putString(GATag.Key.ITEM_TITLE, headline);
        bundle.putString(GATag.Key.PLAYER_NAME, activeHeadline);
        bundle.putString(GATag.Key.ACTION, GATag.Value.ACTION_OPENED);
        bundle.putString(GATag.Key.TRACKING_ID, activity.getString(R.string.tracking_id));

        mFirebaseAnalytics.logEvent(GATag.Value.EVENT_NAME_PLAYER_DETAIL_TAB, bundle);
    }
}
