/*
 * Routes view clicks to an activity handler chosen by the action code, casting the stored target
 * to the activity that code expects, so a mismatched target throws ClassCastException.
 */
package unnamed

import android.view.KeyEvent
import android.view.View

import velvorio.ms.werder_app_android.ui.bet.BetActivity
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailActivity

class ClickAction(val target: KeyEvent.Callback, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
            }
            1 -> {
                // Bet guest decrease onClick
                target as BetActivity
                // The guard keeps the guest count at zero or above, so a click at 0 changes
                // nothing.
                if (target.guestCount > 0) {
                    target.guestCount--
                    target.viewBinding.betGuest.setText(target.guestCount.toString())
                    target.viewBinding.betGuest.isCursorVisible = false
                }
            }
            2 -> {
                val b = target as NewsActivity
                // Clears queued messages with what 0 before scheduleBanner(true) runs, and a null
                // handler skips the removal.
                b.handler?.removeMessages(0)
                b.scheduleBanner(true)
            }
            else -> {
                (target as PlayerDetailActivity).onBackPressed()
            }
        }
    }
}
