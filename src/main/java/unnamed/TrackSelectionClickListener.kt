/*
 * Click handler that makes a MatchBetActivity load its betting data; id 0 does nothing.
 */
package unnamed

import android.view.View
import velvorio.ms.werder_app_android.ui.bet.MatchBetActivity

class TrackSelectionClickListener(private val target : Any, private val id : Int) :View.OnClickListener{
    override fun onClick(view: View?) {
        when(id){
            0->{
            }
            else->{
                // Any other id assumes the target is a MatchBetActivity, or the cast throws.
                val betActivity = target as MatchBetActivity
                betActivity.loadBettingData()
            }
        }

    }
}
