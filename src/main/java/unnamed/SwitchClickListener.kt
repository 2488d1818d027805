/*
 * One click listener class stands for several handlers and picks its behaviour from kind: 0 does
 * nothing, 1 opens the bet screen for a match, and any other value hands a news item to the pager
 * adapter's item listener. owner and argument are cast separately in each case, so they must have
 * the types the chosen kind expects or the click throws.
 */
package unnamed

import android.content.Intent
import android.view.View
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.bet.SingleBetDto
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.ui.bet.BetActivity
import velvorio.ms.werder_app_android.ui.bet.MatchBetActivity
import velvorio.ms.werder_app_android.ui.news.adapter.BaselStage1PagerAdapter
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler

class SwitchClickListener(private val owner: Any?, private val argument: Any?, private val kind: Int) : View.OnClickListener {
    // kind selects which of the click handlers this instance stands for
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
            }
            1 -> {
                (owner as SingleBetDto?).apply {
                    (argument as MatchBetActivity).apply {
                        // With no bet there is nothing to open, so the bet_no_match string is
                        // shown as a toast instead.
                        if (owner != null) {
                            startActivity(Intent(Intent(this, BetActivity::class.java)).apply {
                                putExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET", owner)
                                // homeMatch is force-unwrapped for both logos, so it must be
                                // non-null whenever a bet exists or this click throws.
                                putExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET_LOGO_HOME", homeMatch!!.homeTeam.pngLogo)
                                putExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET_LOGO_AWAY", homeMatch!!.awayOrGuestTeam.pngLogo)
                            })
                            // Called right after startActivity so that the slide animations apply
                            // to this transition.
                            overridePendingTransition(
                                R.anim.slide_in_left,
                                R.anim.slide_out_left
                            )
                        } else {
                            ToastHandler.showToast(this, getString(R.string.bet_no_match), 0)
                        }
                    }
                }
            }
            else -> {
                (owner as BaselStage1PagerAdapter).apply {
                    val news = argument as News
                    itemClickListener.onNewsItemClicked(news)
                }
            }
        }
    }
}
