/*
 * Adapts a StageNewsItemBinding to the base stage holder by exposing the binding's ViewPager as
 * viewPager, and carries an optional pager adapter that the binding code assigns.
 */
package velvorio.ms.werder_app_android.ui.news.adapter

import androidx.viewpager.widget.PagerAdapter
import kotlin.jvm.JvmField
import velvorio.ms.werder_app_android.databinding.StageNewsItemBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseStageViewHolder

class VelvorioStageViewHolder(viewBinding: StageNewsItemBinding) : VelvorioBaseStageViewHolder(viewBinding.root) {

    var viewBinding: StageNewsItemBinding = viewBinding

    override val viewPager: androidx.viewpager.widget.ViewPager
        get() = viewBinding.viewPager

    @JvmField
    var pagerAdapter: PagerAdapter? = null
}
