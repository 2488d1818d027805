/*
 * Defines the social feed categories, each with a string id from "0" to "3" and a string resource;
 * getResolvedTitle turns that resource into display text through the caller's Resources.
 */
package velvorio.ms.werder_app_android.data.social;

import android.content.res.Resources;

import velvorio.ms.werder_app_android.R;

public enum SocialCategory
{
    CLUB("0", R.string.club_short),
    FAN("1", R.string.fan_service),
    YOUTUBE("2", R.string.youtube),
    MISC("3", R.string.misc);

    private SocialCategory(String id, int resId)
    {
        this.id = id;
        this.resId = resId;
    }

    public String getId()
    {
        return id;
    }

    public String getResolvedTitle(Resources resources)
    {
        return resources.getString(this.resId);
    }

    private String id;
    private int resId;
}
