/*
 * Lowers the home score on a BetActivity by one, never below zero, and shows the new value in
 * betHome with the cursor hidden; id 0 does nothing.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import velvorio.ms.werder_app_android.ui.bet.BetActivity

class BetOrCardClickListener(private val target : KeyEvent.Callback, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(id){
            0->{
            }
            else->{
                // Any id other than 0 assumes the target is a BetActivity, or the cast throws.
                val betActivity = target as BetActivity
                if (betActivity.homeCount > 0) {
                    betActivity.homeCount--
                    betActivity.viewBinding.betHome.setText(betActivity.homeCount.toString())
                    betActivity.viewBinding.betHome.setCursorVisible(false)
                }
            }
        }
    }
}
