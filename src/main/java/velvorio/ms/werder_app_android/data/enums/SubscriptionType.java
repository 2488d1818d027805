/*
 * Two video subscription tiers, each holding a string resource id that getSubscription resolves
 * through the supplied Resources, so the label follows the current resource configuration.
 */
package velvorio.ms.werder_app_android.data.enums;

import android.content.res.Resources;

import velvorio.ms.werder_app_android.R;

/**
 * Enum for the different Subscription-Types
 */
public enum SubscriptionType {
    PREMIUM(R.string.video_sub_premium),
    FREE(R.string.video_sub_free),
    ;

    private int subType;

    SubscriptionType(final int subType) {
        this.subType = subType;
    }

    public String getSubscription(final Resources resources) {

        return resources.getString(subType);
    }

}
