package velvorio.ms.werder_app_android.util.logic_utils

import velvorio.ms.werder_app_android.data.social.SocialItem
import velvorio.ms.werder_app_android.data.social.SocialType
import java.util.EnumSet

object SocialFilterHelper {
    /** The items whose network the filter holds, in their order; no items give an empty list. */
    fun createFilteredListFrom(items: List<SocialItem>?, filter: EnumSet<SocialType>): ArrayList<SocialItem> =
        items.orEmpty().filterTo(ArrayList()) { it.type in filter }
}
