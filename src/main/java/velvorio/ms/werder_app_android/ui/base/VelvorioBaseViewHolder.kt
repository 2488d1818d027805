package velvorio.ms.werder_app_android.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import velvorio.ms.werder_app_android.util.font.FontHelper

/**
 * ViewHolder class to be overwritten for every view in RecyclerViews. Applies
 * correct font using FontHelper.
 */
open class VelvorioBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        // Applied once when the holder is created; rebinding does not reapply the font.
        FontHelper.overrideFont(itemView)
    }
}
