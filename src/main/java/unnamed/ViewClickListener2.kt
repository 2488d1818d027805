/*
 * Click handler chosen by id: 0 does nothing, 1 raises the home score on a BetActivity and shows
 * it in betHome, and any other id passes the view's MatchDto to the adapter's date listener.
 */
package unnamed

import android.view.View
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.ui.bet.BetActivity
import velvorio.ms.werder_app_android.ui.matchdate.MatchDatesListAdapter

class ViewClickListener2(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(id){
            0 ->{
            }
            1->{
                val betActivity = target as BetActivity
                if (betActivity.homeCount >= 0) {
                    // The count only rises from 0 to 19, so it never goes above 20.
                    if (betActivity.homeCount < 20) {
                        betActivity.homeCount++
                        betActivity.viewBinding.betHome.setText(betActivity.homeCount.toString())
                        betActivity.viewBinding.betHome.setCursorVisible(false)
                    }
                }
            }
            else->{
                val listAdapter= target as MatchDatesListAdapter
                // The view's tag must hold a MatchDto; a null view or any other tag makes the cast
                // throw.
                listAdapter.dateClickListener.onDateClicked(view?.tag as MatchDto)
            }
        }

    }
}
