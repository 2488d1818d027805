/*
 * Orders social items by their created value, descending, so the newest item sorts first.
 */
package velvorio.ms.werder_app_android.ui.social;

import java.util.Comparator;

import velvorio.ms.werder_app_android.data.social.SocialItem;

import org.jetbrains.annotations.Nullable;

/**
 * Comparator for sorting social items, newest first
 */
public final class SocialComparator implements Comparator<SocialItem> {
    @Override
    public int compare(@Nullable SocialItem lhs, @Nullable SocialItem rhs) {
        // Swapping the operands gives descending order; if either item or its created value is
        // null, the pair counts as equal (0).
        return lhs != null && lhs.getCreated() != null && rhs != null && rhs.getCreated() != null ?
                rhs.getCreated().compareTo(lhs.getCreated()) : 0;
    }
}
