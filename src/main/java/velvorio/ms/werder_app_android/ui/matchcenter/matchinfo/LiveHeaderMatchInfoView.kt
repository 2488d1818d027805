/*
 * Shows the header for one match: team names, logos, the centre score or kick-off time, a minute
 * or result label, and a period-goals line. The view inflates IncludeLiveHeaderBinding into itself
 * during construction. setupMatch is the entry point, and it chooses postponed, not-started or
 * started rendering by comparing the start date with the current time. For a started soccer match
 * without a result type, the minute comes from the shared BackgroundHandler match-centre stage,
 * not from the match. The first period-goals update records that view's layout height so it can be
 * restored after being collapsed to zero.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.data.matchcenter.match.SportType
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod
import velvorio.ms.werder_app_android.data.team.team.Team
import velvorio.ms.werder_app_android.databinding.IncludeLiveHeaderBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.util.data_utils.DateHelper
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils

class LiveHeaderMatchInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {


    /**
     * Captured on the first period-goals update, before any collapse to zero, so the original
     * height can be put back later.
     */
    private var defaultMatchPeriodGoalsHeight: Int? = null
    val layoutInflater: LayoutInflater
    val viewBinding: IncludeLiveHeaderBinding

    val guestTeamImage: ImageView
        get() = viewBinding.guestTeamImage

    val homeTeamImage: ImageView
        get() = viewBinding.homeTeamImage

    val minute: TextView
        get() = viewBinding.minute


    companion object {

        /**
         * With symbol set, only the symbol id is shown and the hidden view is untouched. For an
         * app team, the full name first goes into the hidden view, and the short name is shown
         * when that view reports more than two lines. Every other team shows its full name.
         */
        fun setTeamNames(hiddenNameView: TextView, nameView: TextView, team: Team, symbol: Boolean) {
            if (symbol) {
                nameView.text = team.symId
                return
            } else if (TeamHandler.getInstance().isAppTeam(team.id)) {
                hiddenNameView.text = team.name ?: ""
                hiddenNameView.invalidate()
                if (hiddenNameView.lineCount > 2) {
                    nameView.text = team.shortName
                } else {
                    nameView.text = team.name
                }
            } else {
                nameView.text = team.name
            }
        }
    }

    init {
        layoutInflater = LayoutInflater.from(context)
        // Attaching to this RelativeLayout makes the inflated header its child.
        viewBinding = IncludeLiveHeaderBinding.inflate(layoutInflater, this, true)
    }


    fun setupMatch(match: MatchDto, withSymbol: Boolean) {
        this.visibility = View.VISIBLE

        val homeTeam = match.homeTeam
        setTeamNames(viewBinding.hiddenHomeTeamName, viewBinding.homeTeamName, homeTeam, withSymbol)
        BasePicassoImageHelper.loadImage(context, viewBinding.homeTeamImage, null, homeTeam.pngLogo, "&width=200&height=200&ratio=1")

        val awayOrGuestTeam = match.awayOrGuestTeam
        setTeamNames(viewBinding.hiddenGuestTeamName, viewBinding.guestTeamName, awayOrGuestTeam, withSymbol)

        BasePicassoImageHelper.loadImage(context, viewBinding.guestTeamImage, null, awayOrGuestTeam.pngLogo, "&width=200&height=200&ratio=1")
        // A postponed match hides the minute and the period goals, but leaves the score texts as
        // they were.
        if (match.isPostponed) {
            viewBinding.minute.visibility = View.INVISIBLE
            viewBinding.matchPeriodGoals.visibility = View.INVISIBLE
        } else if (match.startDate.time > System.currentTimeMillis()) {
            setupGameNotStartedYet(match)
        } else {
            setupGameHasAlreadyStarted(match)
        }
    }

    private fun setupGameHasAlreadyStarted(match: MatchDto) {
        val digits1 = match.homeTotalScore
        val digits2 = match.awayTotalScore


        if (digits1 != null && digits2 != null) {
            viewBinding.team1Goals.text = digits1.toString()
            viewBinding.team2Goals.text = digits2.toString()
        }

        UIUtils.setTextOrSetEmptyText(viewBinding.team1Goals, match.homeTotalScore)
        UIUtils.setTextOrSetEmptyText(viewBinding.team2Goals, match.awayTotalScore)

        // A result-type string wins. For soccer without one, the minute is computed from the
        // stage's real match time and the match period. Other sports leave the minute empty, which
        // hides the minute view below.
        var minute: CharSequence? = ""
        if (match.resultType != null) {
            minute = context.getString(match.resultType!!.resIdString)
        } else if (match.sportType === SportType.SOCCER) {
            val matchStage = BackgroundHandler.getInstance().matchCenter.stage

            if (matchStage != null) {
                val period = SoccerMatchPeriod.getPeriodByString(match.period)
                minute = LogicUtils.getSoccerOvertimeValue(context, matchStage.realMatchTime, period)
            }
        }

        if (minute == null || minute.isEmpty()) {
            viewBinding.minute.visibility = View.GONE
        } else {
            viewBinding.minute.visibility = View.VISIBLE
            viewBinding.minute.text = minute
        }

        setupMatchPeriodGoals(match)

    }

    /**
     * The two goal slots are reused to show the kick-off hours and minutes.
     */
    private fun setupGameNotStartedYet(match: MatchDto) {
        val dateStartGame = DateHelper.hoursFormat.format(match.startDate)
        val minuteStartGame = DateHelper.minutesFormat.format(match.startDate)

        viewBinding.team1Goals.text = dateStartGame
        viewBinding.team2Goals.text = minuteStartGame
        viewBinding.minute.visibility = View.GONE
    }

    private fun setupMatchPeriodGoals(match: MatchDto) {
        if (defaultMatchPeriodGoalsHeight == null) {
            defaultMatchPeriodGoalsHeight = viewBinding.matchPeriodGoals.layoutParams.height
        }
        var resultString: CharSequence? = null


        // Without a period, no standing string is built and the line collapses in the else branch.
        if (match.period != null) {
            resultString = LogicUtils.getGameStandingResultString(match)
        }

        if (resultString != null && !resultString.isEmpty()) {
            viewBinding.matchPeriodGoals.text = resultString
            // Visibility is restored only when the view is tagged "visible"; otherwise the view
            // keeps its current visibility.
            if (viewBinding.matchPeriodGoals.tag == "visible") {
                viewBinding.matchPeriodGoals.visibility = View.VISIBLE
            }
            val params = viewBinding.matchPeriodGoals.layoutParams
            // Restores the height recorded on the first call after an earlier collapse to zero.
            defaultMatchPeriodGoalsHeight?.let { params.height = it }
            viewBinding.matchPeriodGoals.layoutParams = params
        } else {
            viewBinding.matchPeriodGoals.text = ""
            val params = viewBinding.matchPeriodGoals.layoutParams
            // A height of zero collapses the line while its visibility stays unchanged.
            params.height = 0
        }
    }
}
