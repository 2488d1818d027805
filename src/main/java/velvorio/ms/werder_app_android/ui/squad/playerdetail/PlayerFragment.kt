/*
 * Base fragment for the player detail pages. It inflates the career layout into viewBinding, sizes
 * the RecyclerView against the screen and sends a tracking event named after the player.
 * Subclasses set player and trackingTitle before tracking runs.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import kotlin.math.roundToInt
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.team.squad.player.Player
import velvorio.ms.werder_app_android.databinding.FragmentPlayerCareerBinding
import velvorio.ms.werder_app_android.tracking.AppTracking
import velvorio.ms.werder_app_android.ui.base.TrackablePagerFragment
import velvorio.ms.werder_app_android.util.data_utils.DataHelper
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils

open class PlayerFragment : TrackablePagerFragment() {
    /**
     * Set in onCreateView, so measureContentLayout and subclasses must not use it before then.
     */
    lateinit var viewBinding: FragmentPlayerCareerBinding
    var player: Player? = null
    var trackingTitle: String? = null
    @get:LayoutRes
    public override val layoutResource: Int get() = R.layout.fragment_player_career

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        viewBinding = FragmentPlayerCareerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * The width is the screen width less one ninth and the height is 55 percent of the screen
     * height, so a 1080 by 2400 screen gives 960 by 1320.
     */
    fun measureContentLayout() {
        val screenSize: Point = UIUtils.getScreenSize(requireContext())
        val width: Int = screenSize.x
        var height = (screenSize.y.toFloat() * 0.55).toFloat()
        val careerRecycleviewLayoutParams: RelativeLayout.LayoutParams =
            viewBinding.careerRecyclerview.getLayoutParams() as RelativeLayout.LayoutParams
        careerRecycleviewLayoutParams.width = width - width / 9
        careerRecycleviewLayoutParams.height = height.roundToInt()
        viewBinding.careerRecyclerview.setLayoutParams(careerRecycleviewLayoutParams)
        // These rules go onto the params object after setLayoutParams, and the requestLayout below
        // lays the view out again with them.
        careerRecycleviewLayoutParams.addRule(12, -1)
        careerRecycleviewLayoutParams.addRule(11, -1)
        viewBinding.careerRecyclerview.requestLayout()
    }

    public override fun sendTracking() {
        player?.let {
            val localisedPlayerName = DataHelper.getFormattedPlayerName(it)
            // No event is sent without a player or when the formatted name is empty.
            if (localisedPlayerName.isNotEmpty()) {
                AppTracking.sendPlayerDetailEvent(activity, localisedPlayerName, trackingTitle)
            }
        }
    }
}
