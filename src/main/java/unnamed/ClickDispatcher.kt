/*
 * Dispatches a click by id: id 0 hides the ticker fragment's fab and posts a flip, and any other
 * id toggles the instagram filter and asks the activity to recheck the OK button.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerFragment
import velvorio.ms.werder_app_android.ui.social.SocialFilterDialogBuilder

/** Click listener whose action on [target] is chosen by [id]. */
public class ClickDispatcher(val target: Any, val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                val fragment = target as SoccerTickerFragment
                // Ignored while either animation field is set, so taps during an animation start
                // nothing new.
                if (fragment.closeAnimation == null && fragment.fabFlipAnimation == null) {
                    fragment.hideFab()
                    fragment.binding.bottomRecyclerView.post(FabFlipRunnable(fragment))
                }
            }
            else -> {
                val builder = target as SocialFilterDialogBuilder
                val instagram: CompoundButton = builder.filterBinding.instagram
                instagram.isChecked = !instagram.isChecked
                // Runs after the toggle so the check sees the new checked state.
                builder.activity.checkCheckBoxesForOKButton()
            }
        }
    }
}
