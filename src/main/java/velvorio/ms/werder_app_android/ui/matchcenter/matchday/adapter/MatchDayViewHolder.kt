/*
 * Shared base type for the header, match and empty row holders.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter

import android.view.View
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder

open class MatchDayViewHolder(itemView: View) : VelvorioBaseViewHolder(itemView)
