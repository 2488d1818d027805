/*
 * Holds the string constants that FBEventHelper puts into analytics bundles. Key holds parameter
 * names and Value holds event names and displayed parameter values. GATag itself wraps one string
 * whose toString returns it unchanged.
 */
package velvorio.ms.werder_app_android.util.analytics;

public class GATag {

    /**
     * The value is set once in the constructor and is returned as-is by toString.
     */
    public final String value;

    public GATag(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * These strings become parameter names in the logged data. Changing one splits the reports
     * between the old and the new name. SCREEN_TRACK is used by sendScreenView as an event name
     * rather than as a bundle key.
     */
    public static class Key {

        public static final String ITEM_TITLE = "key_item_title";
        public static final String SCREEN_TRACK = "key_screen_track";
        public static final String ACTION = "key_action";
        public static final String TRACKING_ID = "key_tracking_id";
        public static final String COMPETITION = "key_competition";
        public static final String MATCHDAY = "key_matchday";
        public static final String SEASON = "key_season";
        public static final String TAB = "key_tab";
        public static String SOCIAL_ITEM_TYPE = "key_social_item_type";
        public static String SOCIAL_ITEM_ACCOUNT_TITLE = "key_social_item_account_title";
        public static String SOCIAL_ITEM_ID = "key_social_item_id";
        public static String SOCIAL_ITEM_ACCOUNT_SCREEN_NAME = "key_social_item_account_screen_name";
        public static String SOCIAL_ITEM_ACCOUNT_ID = "key_social_item_account_id";
        public static String SOCIAL_ITEM_CATEGORY = "key_social_item_category";
        public static String SOCIAL_ITEM_TITLE = "key_social_item_title";
        public static String SOCIAL_ITEM_TEXT = "key_social_item_text";
        public static String SOCIAL_ITEM_MAIN_IMAGE = "key_social_item_main_image";
        public static String SOCIAL_ITEM_FOREIGN_SYSTEM_ID = "key_foreign_system_id";
        public static String SOCIAL_ITEM_URL = "key_social_item_url";
        public static String SOCIAL_ITEM_DATE_CREATED = "key_social_item_date_created";
        public static String SOCIAL_ITEM_LIKE_COUNT = "key_social_item_like_count";

        public static String SOCIAL_ITEM_LAST_UPDATE = "key_social_item_last_update";
        public static String SOCIAL_ITEM_MEDIA_TYPE = "key_social_item_media_type";
        public static String SOCIAL_ITEM_EVENT_DATE = "key_social_item_event_date";
        public static String SOCIAL_ITEM_EVENT_LOCATION = "key_social_item_event_location";

        public static final String PLAYER_NAME = "key_player_name";

        public static final String HOME_TEAM = "key_home_team";
        public static final String GUEST_TEAM = "key_guest_team";

        public static String EXT_LINK_TYPE_NAME = "key_ext_link_name";
        public static String EXT_LINK_URL = "key_ext_link_url";
    }

    /**
     * Event names are lowercase with underscores, while the displayed values are German text.
     * ACTION_OPENED is stored under the action key in every event FBEventHelper logs.
     */
    public static class Value {

        public static String ACTION_OPENED = "Geöffnet";

        public static String EXT_LINK_TYPE_NAME_SETTINGS = "App";

        public static String EXT_LINK_TYPE_NAME_OREO_PUSH_SETTINGS = "Benachrichtigungen";

        public static final String EVENT_NAME_NEWS_ARTICLE = "news_article";

        public static final String EVENT_NAME_GALLERY = "gallery";

        public static final String EVENT_NAME_MATCHCENTER_TAB = "matchcenter_tab";

        public static final String EVENT_NAME_VIDEO = "video";

        public static String EVENT_NAME_EXTERNAL_LINK = "external_link";
        public static String EVENT_NAME_EXTERNAL_SOCIAL_LINK = "external_social_link";

        public static final String HAS_NO_TITLE = "Kein Titel";

        public static final String EVENT_NAME_SQUAD_TAB = "squad_tab";
        public static final String EVENT_NAME_PLAYER_DETAIL_TAB = "player_detail_tab";
        public static final String EVENT_NAME_SOCIAL_TAB = "social_tab";
        public static final String TAB_PERS_DATA = "Persönliche Daten";

        public static final String EVENT_NAME_MATCHDAYS_TAB = "matchdays_tab";
        /**
         * sendSocialLinkClick writes one of these four labels under both the link-type key and the
         * social-item-type key, depending on the item's type.
         */
        public static String EXT_LINK_TYPE_NAME_SOCIAL_FACEBOOK = "Social Facebook";
        public static String EXT_LINK_TYPE_NAME_SOCIAL_TWITTER = "Social Twitter";
        public static String EXT_LINK_TYPE_NAME_SOCIAL_YOUTUBE = "Social Youtube";
        public static String EXT_LINK_TYPE_NAME_SOCIAL_INSTAGRAM = "Social Instagram";
    }
}
