/*
 * Click listener for one matchday row that passes matches[position] to the fragment's
 * matchdayListener, if one is set, and dismisses the dialog in either case.
 */
package unnamed

import android.view.View
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.ui.matchcenter.MatchDaysDialogFragment

class MatchdayClickListener(val fragment: MatchDaysDialogFragment, val matches: List<MatchDto>,
    val position: Int) : View.OnClickListener {
  public override fun onClick(view: View) {
    fragment
      .matchdayListener
      ?.onMatchdaySelected(matches[position])
    fragment.dismiss()
  }
}
