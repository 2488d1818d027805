/*
 * Click handler that hides the lineup fragment's fab and flips its card, with the two angles
 * swapped when flipState is not 0.
 */
package unnamed

import android.view.View
import velvorio.ms.werder_app_android.ui.matchcenter.lineup.SoccerLineupFragment

class LineupFabClickListener(val fragment: SoccerLineupFragment) : View.OnClickListener {
  override fun onClick(view: View) {
    fragment.hideFab()
    if (fragment.flipState == 0)
      fragment.flipCard(90f, - 90f)
    else
      fragment.flipCard(- 90f, 90f)
  }
}
