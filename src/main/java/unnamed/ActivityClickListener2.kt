/*
 * A single click listener shared by three screens, with the constructor's type choosing the
 * action: 0 raises the guest count on a BetActivity, 1 reloads a NewsActivity, and any other value
 * retries the player request on a PlayerDetailActivity. The activity passed in must be the class
 * that the type expects, or the cast throws ClassCastException on the first click.
 */
package unnamed

import android.view.View
import velvorio.ms.werder_app_android.ui.base.BaseActivity
import velvorio.ms.werder_app_android.ui.bet.BetActivity
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.squad.playerdetail.PlayerDetailActivity

class ActivityClickListener2(private val activity: BaseActivity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val source = activity as BetActivity
                source.run {
                    val guests = guestCount
                    // The count only goes up from 0 to 19, so it tops out at 20. For example, 19
                    // becomes 20, and at 20 a click changes nothing.
                    if (guests in 0 until 20) {
                        guestCount = guests + 1
                        viewBinding.betGuest.setText(guestCount.toString())
                        viewBinding.betHome.isCursorVisible = false
                    }
                }
            }
            1 -> {
                val source = activity as NewsActivity
                source.run {
                    // The loading view is shown and the error view hidden before loadData is
                    // called, so the screen shows progress while the request runs.
                    viewBinding.loading.root.visibility = View.VISIBLE
                    viewBinding.errorview.root.visibility = View.GONE
                    loadData()
                }
            }
            else -> {
                val source = activity as PlayerDetailActivity
                source.run {
                    // The retry counter goes back to 0, so a manual retry starts a fresh sequence
                    // of attempts.
                    retryCount = 0
                    setErrorVisible(false)
                    binding.loadingView.root.visibility = View.VISIBLE
                    val seasonFromSelectedTeam = TeamHandler.getInstance().getSeasonFromSelectedTeam()
                    // The request uses the season of the currently selected team, and the activity
                    // itself is passed to enqueue as the second argument.
                    enqueue(backendApi.getPlayerDetail(seasonFromSelectedTeam, playerId), this)
                }
            }
        }
    }
}
