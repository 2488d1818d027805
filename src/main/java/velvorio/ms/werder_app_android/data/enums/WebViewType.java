/*
 * Describes each in-app web page: an id, a title resource, a URL path resource, a base URL and
 * query suffix taken from Mandant, and cache and fallback flags. getDrawerMenuResource maps a
 * constant to a drawer item id, and getTypeFromMenuResource searches that mapping in reverse.
 * getUrl joins the base, the resolved path and the suffix into the address to load.
 */
package velvorio.ms.werder_app_android.data.enums;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.util.Mandant;

/**
 * all webviews
 */
public enum WebViewType {
    /**
     * Base and suffix are evaluated once, while the enum class initializes, so later changes to
     * what Mandant returns do not reach these constants.
     */
    IMPRINT(1, R.string.imprint, R.string.url_imprint, Mandant.getFrontendBaseUrl(), Mandant.getWebViewURLSuffix(), true, false),
    PRIVACY(2, R.string.privacy, R.string.url_privacy, Mandant.getFrontendBaseUrl(), Mandant.getWebViewURLSuffix(), true, false),
    CONTACT(3, R.string.contact, R.string.url_contact, Mandant.getFrontendBaseUrl(), Mandant.getWebViewURLSuffix(), true, Mandant.getUseFallback()),
    FAN_SHOP(4, R.string.fan_shop_title, R.string.url_fan_shop, Mandant.getFrontendBaseUrlWithoutSlash(), "", false, false),
    I_HEFT(5, R.string.iHeft, R.string.url_i_heft, "", "", false, false),
    TICKETS(6, R.string.ticketing, R.string.url_ticketing, Mandant.getFrontendBaseUrlWithoutSlash(), "", false, false),
    TABLE_RESERVATION(7, R.string.drawer_table_reservation, R.string.url_table_reservations, "", "", false, false),
    FORUM(8, R.string.drawer_forum, R.string.url_forum, Mandant.getFrontendBaseUrlWithoutSlash(), "", false, false),
    DINE_AND_VIEW(9, R.string.drawer_dine_and_view, R.string.url_dine_and_view, Mandant.getFrontendBaseUrlWithoutSlash(), "", false, false),
    MARKETPLACE(10, R.string.drawer_marketplace, R.string.url_resale, "", "", false, false),
    CASHLESS(11, R.string.drawer_cashless, R.string.url_cashless, "", "", false, false);

    private final int id;
    private final Integer pathResId;
    private final String urlBase;
    private final String urlQuery;
    private final int descriptionResId;
    private final boolean hasLocalCache;
    private final boolean useFallback;


    /**
     * Arguments arrive in a different order from the field declarations: the description resource
     * comes before the path resource.
     */
    WebViewType(int id, int descriptionResId, Integer pathResId, String urlBase, String urlQuery, boolean hasLocalCache, boolean useFallback) {
        this.id = id;
        this.descriptionResId = descriptionResId;
        this.pathResId = pathResId;
        this.urlBase = urlBase;
        this.urlQuery = urlQuery;
        this.hasLocalCache = hasLocalCache;
        this.useFallback = useFallback;
    }

    /**
     * Returns the WebView-Type associated with the ID of the drawer menu
     *
     * @param drawerMenuID ID of the drawer menu
     * @return the matching type, or null if none matches
     */
    @Nullable
    public static WebViewType getTypeFromMenuResource(int drawerMenuID) {
        // Several constants share the default drawer_news id from getDrawerMenuResource; for that
        // id the loop returns the first declared of them, TABLE_RESERVATION.
        for (final WebViewType type : values()) {
            if (type.getDrawerMenuResource() == drawerMenuID) {
                return type;
            }
        }

        // Kept null explicitly to indicate that does not correspond to webview
        return null;
    }

    public String getDescription(Resources resources) {
        return resources.getString(descriptionResId);
    }

    /**
     * get the resourceID of the drawer menu
     *
     * @return resourceID
     */
    public int getDrawerMenuResource() {
        // Only six constants have a drawer item of their own; TABLE_RESERVATION, FORUM,
        // DINE_AND_VIEW, MARKETPLACE and CASHLESS fall through to drawer_news.
        switch (this) {
            case CONTACT:
                return R.id.drawer_contact;
            case IMPRINT:
                return R.id.drawer_imprint;
            case PRIVACY:
                return R.id.drawer_privacy;
            case FAN_SHOP:
                return R.id.drawer_fanshop;
            case TICKETS:
                return R.id.drawer_ticketing;
            case I_HEFT:
                return R.id.drawer_iHeft;
            default:
                return R.id.drawer_news;
        }
    }


    public int getId() {
        return id;
    }

    @Nullable
    public String getUrl(Context context) {
        String url = null;

        if (urlBase != null) {
            // The path resource is resolved with the given Context on every call and then wrapped
            // by the stored base and suffix; url stays null only when urlBase is null.
            url = urlBase + context.getString(pathResId) + urlQuery;
        }

        return url;
    }

    public boolean hasLocalCache() {
        return hasLocalCache;
    }

    public boolean useFallback() {
        return useFallback;
    }

    public boolean usesDynamicTitle() {
        return this != PRIVACY && this != IMPRINT && this != CONTACT && this!= I_HEFT;
    }
}
