/*
 * Collects shared constants: parameters for list and video queries, query-string suffixes that set
 * cropped image sizes, numeric content codes, and string keys for intent extras and stored flags.
 * All are static final primitives or string literals, so the compiler inlines them into callers,
 * and changing one needs every user recompiled.
 */
package velvorio.ms.werder_app_android.util;

public class Constants {

    /**
     * The literal includes the double braces, so any substitution must search for the whole token.
     */
    public static final String PREFIX_PLACEHOLDER_FOR_COLUMN = "{{prefix}}";
    public static final String PREFIX_FOR_COLUMN = "all";

    public static final int API_VERSION = 2;
    public static final int VISIBLE_THRESHOLD = 5;
    public static final int NEWS_LIMIT = 20;
    public static final int SPACE_ = -1;
    public static final int ORDER_BY_DESC = 1;
    public static final int ONLY_MOBILE = 1;
    public static final String ORDER_BY = "created";
    public static final String VIDEO_ORDER_BY = "publishDateTime";
    public static final String FORMAT = "json";
    /**
     * TEXT, MEDIA and ADVERTISING take codes 1 to 3 and STAGE takes 0, so the four values never
     * collide.
     */
    public static final int TEXT = 1;
    public static final int MEDIA = 2;
    public static final int ADVERTISING = 3;


    public static final int STAGE = 0;

    /**
     * The image suffixes begin with an ampersand, so they must follow a URL that already has a
     * query string, such as one started with IMG_PREFIX. For example, IMG_PREFIX + path +
     * NEWS_LIST_IMG_SUFFIX gives ?eID=crop&file=path&width=400&height=275.
     */
    public static final String NEWS_LIST_IMG_SUFFIX = "&width=400&height=275";
    public static final String NEWS_MEDIA_IMG_SUFFIX = "&width=533&height=450";
    public static final String STAGE_IMG_SUFFIX = "&width=800&height=550";
    // PLAYER
    public static final String PLAYER_IMAGE_SUFFIX = "&width=368&height=610";
    // LINEUP
    public static final String LINEUP_PLAYER_IMAGE_SUFFIX = "&width=198&height=264";
    // MATCHCENTER
    public static final String MATCHCENTER_TEAM_LOGOS_IMG_SUFFIX = "&width=200&height=200&ratio=1";
    public static final String SQUAD_IMAGE_SUFFIX = "&width=1280&height=571&ratio=1";
    // GALLERY
    public static final String GALLERY_IMG_SUFFIX = "&width=1024&height=768&ratio=1";

    /**
     * Unlike the image suffixes, this one opens the query string with a question mark.
     * Mandant.getWebViewURLSuffix appends the web_view_type resource to it, giving ?type= followed
     * by that value.
     */
    public static final String WEB_PLAIN_SUFFIX = "?type=";

    /**
     * It has no leading slash, so it must be joined to a base URL that ends in one.
     */
    public static final String SHARE_PREFIX = "index.php?id=";
    /**
     * These are key strings, not values. The package-qualified prefix keeps them apart from keys
     * defined elsewhere.
     */
    public static final String ACCOUNT_NAME = "velvorio.ms.werder_app_android.util.AccountName";
    public static final String ACCOUNT_PW = "velvorio.ms.werder_app_android.util.AccountPw";

    public static final String NEWS_URL_MOBILE = "velvorio.ms.werder_app_android.ui.news.details.NEWS_URL_MOBILE";
    public static final String NEWS_PARENT_ID = "velvorio.ms.werder_app_android.ui.news.details.NEWS_ID";
    public static final String NEWS_ID = "velvorio.ms.werder_app_android.ui.news.details.ID";
    public static final String NEWS_PREVIOUS_NEXT="velvorio.ms.werder_app_android.ui.news.details.NEWS_PREVIOUS_NEXT";

    // HomeBet
    public static final String HOME_BET = "velvorio.ms.werder_app_android.ui.bet.HOME_BET";
    public static final String HOME_BET_LOGO_AWAY = "velvorio.ms.werder_app_android.ui.bet.HOME_BET_LOGO_AWAY";
    public static final String HOME_BET_LOGO_HOME = "velvorio.ms.werder_app_android.ui.bet.HOME_BET_LOGO_HOME";

    /**
     * This fixed value is independent of Mandant.getCurrentSeason, which reads the season from
     * resources.
     */
    public static final String HARDCODED_SEASON = "2018";

    public static final String IMG_PREFIX = "?eID=crop&file=";

    public static final String TAG = "NMS_LOG";

    public static final String DEVELOPER_KEY = "YOUR_DEVELOPER_KEY";

    public static final String IDENTIFIER_VIDEO = "video";
    public static final String IDENTIFIER_GALLERY = "gallery";

    public static final String MEDIA_TYPE = "velvorio.ms.werder_app_android.ui.gallery.MEDIA_TYPE";
    public static final String GALLERY_ID = "velvorio.ms.werder_app_android.ui.gallery.GALLERY_ID";
    public static final String GALLERY_TITLE= "velvorio.ms.werder_app_android.ui.gallery.TITLE";
    public static final String SINGLE_IMAGE= "velvorio.ms.werder_app_android.ui.gallery.SINGLE_IMAGE";
    public static final String SINGLE_IMAGE_TITLE= "velvorio.ms.werder_app_android.ui.gallery.SINGLE_IMAGE_TITLE";
    public static final String VIDEO_ID = "velvorio.ms.werder_app_android.ui.gallery.VIDEO_ID";

    public static final String TWITTER_CHECKBOX = "velvorio.ms.werder_app_android.ui.social.TWITTER";
    public static final String FACEBOOK_CHECKBOX = "velvorio.ms.werder_app_android.ui.social.FACEBOOK";
    public static final String INSTAGRAM_CHECKBOX = "velvorio.ms.werder_app_android.ui.social.INSTAGRAM";

    /**
     * Unlike most keys here, this key and the contact through bet disclaimer keys are short
     * unqualified names. They must stay distinct from any other keys kept in the same store.
     */
    public static final String VAST_URL_KEY = "VAST_URL_KEY";

    /**
     * The TV and esports disclaimer keys are package-qualified while the rest are bare, so
     * renaming a key changes the stored name and loses a previously saved flag.
     */
    public static final String TV_OPEN_EXTERNALLY_DISCLAIMER_ACCEPTED_KEY = "velvorio.ms.werder_app_android.ui.base.TV_DISCLAIMER";
    public static final String ESPORTS_OPEN_EXTERNALLY_DISCLAIMER_ACCEPTED_KEY = "velvorio.ms.werder_app_android.ui.base.ESPORTS_LINK";
    public static final String CONTACT_OPEN_EXTERNALLY_DISCLAIMER_ACCEPTED_KEY = "contact_link";
    public static final String TICKETING_OPEN_EXTERNALLY_DISCLAIMER_ACCEPTED_KEY = "ticketing_link";
    public static final String FAN_SHOP_OPEN_EXTERNALLY_DISCLAIMER_ACCEPTED_KEY = "fan_shop_link";
    public static final String FEMALE_SQUAD_OPEN_EXTERNALLY_DISCLAIMER_ACCEPTED_KEY = "female_squad_disclaimer_shown";
    public static final String U23_SQUAD_OPEN_EXTERNALLY_DISCLAIMER_ACCEPTED_KEY = "u23_squad_disclaimer_shown";
    public static final String NEWSLETTER_OPEN_EXTERNALLY_DISCLAIMER_ACCEPTED_KEY = "newsletter_disclaimer_shown";
    public static final String RADIO_OPEN_EXTERNALLY_DISCLAIMER_ACCEPTED_KEY = "radio_disclaimer_shown";
    public static final String MEMBERSHIP_OPEN_EXTERNALLY_DISCLAIMER_ACCEPTED_KEY = "membership_disclaimer_shown";
    public static final String BET_OPEN_EXTERNALLY_DISCLAIMER_ACCEPTED_KEY = "bet_disclaimer_shown";

    public static final String OREO_PUSH_SETTINGS = "velvorio.ms.werder_app_android.ui.base.PUSH_SETTINGS";

    public static final String WEB_TYPE = "velvorio.ms.werder_app_android.ui.web.TYPE";
}
