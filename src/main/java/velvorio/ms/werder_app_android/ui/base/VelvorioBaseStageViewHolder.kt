package velvorio.ms.werder_app_android.ui.base

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Abstract ViewHolder class which contains View for ViewPager. Views extending this class have to override
 * [#getViewPager].
 */
abstract class VelvorioBaseStageViewHolder(itemView: View) : VelvorioBaseViewHolder(itemView) {

    /**
     * @return argument: a [ViewPager] instance
     */
    abstract val viewPager: ViewPager
}
