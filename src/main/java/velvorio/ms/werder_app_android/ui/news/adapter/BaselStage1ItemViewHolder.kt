/*
 * Holds the stage slider row. It exposes the ViewPager and line indicator from the binding, plus a
 * pagerAdapter slot that starts null and is set by callers.
 */
package velvorio.ms.werder_app_android.ui.news.adapter

import androidx.viewpager.widget.ViewPager
import com.viewpagerindicator.LinePageIndicator
import velvorio.ms.werder_app_android.databinding.BaselNewsStage1SliderBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseStageViewHolder

class BaselStage1ItemViewHolder(viewBinding: BaselNewsStage1SliderBinding) : VelvorioBaseStageViewHolder(viewBinding.root) {

    private val binding = viewBinding

    var pagerAdapter: BaselStage1PagerAdapter? = null

    override val viewPager: ViewPager get() = binding.viewpager

    val pageIndicator: LinePageIndicator get() = binding.pageIndicator

}
