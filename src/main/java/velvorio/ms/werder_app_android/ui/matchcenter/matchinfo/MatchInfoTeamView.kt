/*
 * Shows a match header: both teams' names and logos, plus a centre area of four digit views.
 * setupMatch first restores the visibilities captured at inflation for the postponed label, score
 * holder and period-goals line. It then picks one of three states. A postponed match shows the
 * label and hides the score area. A match that hasn't started shows its start hour and minute in
 * the digit slots. Any other match shows the total score, a minute or result text, and a period
 * goals line. setLeftDigits and setRightDigits map a string of one or two characters onto the
 * digit views. defaultGoalsHeight caches the goals line's original height so it can be collapsed
 * to zero and restored later.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod
import velvorio.ms.werder_app_android.data.matchcenter.StageDto
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.data.matchcenter.match.SportType
import velvorio.ms.werder_app_android.data.team.team.Team
import velvorio.ms.werder_app_android.databinding.IncludeMatchGameInfoLayoutBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.util.data_utils.DateHelper
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper

class MatchInfoTeamView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val viewBinding: IncludeMatchGameInfoLayoutBinding
    private var defaultGoalsHeight: Int? = null
    val layoutInflater: LayoutInflater = LayoutInflater.from(context);
    val homeTeamImage: ImageView get() = viewBinding.homeTeamImage

    val guestTeamImage: ImageView get() = viewBinding.guestTeamImage
    val minute: TextView get() = viewBinding.minute
    private val defaultPostponedVisibility: Int
    private val defaultScoreHolderVisibility: Int
    private val defaultPeriodGoalsVisibility: Int

    /**
     * The default visibilities are read right after inflation, before any setup changes them, so a
     * reused view can be reset to its layout state.
     */
    init {
        viewBinding = IncludeMatchGameInfoLayoutBinding.inflate(layoutInflater, this, true)
        defaultPostponedVisibility = viewBinding.tvPostponedLabel.visibility
        defaultScoreHolderVisibility = viewBinding.scoreHolder.visibility
        defaultPeriodGoalsVisibility = viewBinding.matchPeriodGoals.visibility
    }

    /**
     * A null or empty score shows "0". One character hides leftDigit1 and puts the character in
     * leftDigit2, so "7" shows only '7'. With two or more characters, the first two go into
     * leftDigit1 and leftDigit2, so "123" shows "12". INVISIBLE keeps the hidden digit's space.
     */
    private fun setLeftDigits(scoreText: String?) {
        val scoreText = if (scoreText.isNullOrEmpty()) "0" else scoreText
        val length = scoreText.length

        if (length == 1) {
            viewBinding.leftDigit1.visibility = View.INVISIBLE
            viewBinding.leftDigit2.setDigitChar(scoreText[0])
        } else {
            viewBinding.leftDigit1.visibility = View.VISIBLE
            viewBinding.leftDigit1.setDigitChar(scoreText[0])
            viewBinding.leftDigit2.setDigitChar(scoreText[1])
        }
    }

    /**
     * Mirrors the left side: a single character goes into rightDigit1 and rightDigit2 is hidden,
     * so both one-digit scores sit in the digits at the same positions.
     */
    private fun setRightDigits(scoreText: String?) {
        val scoreText = if (scoreText.isNullOrEmpty()) "0" else scoreText
        val length = scoreText.length

        if (length == 1) {
            viewBinding.rightDigit2.visibility = View.INVISIBLE
            viewBinding.rightDigit1.setDigitChar(scoreText[0])
        } else {
            viewBinding.rightDigit2.visibility = View.VISIBLE
            viewBinding.rightDigit1.setDigitChar(scoreText[0])
            viewBinding.rightDigit2.setDigitChar(scoreText[1])
        }
    }

    fun setUpAwayTeam(team: Team, symIdIfNotAppTeam: Boolean) {
        setTeamName(
            viewBinding.hiddenGuestTeamName,
            viewBinding.guestTeamName,
            team,
            symIdIfNotAppTeam
        )
        // The extra query string asks for a 200 by 200 logo at ratio 1.
        BasePicassoImageHelper.loadImage(
            context,
            viewBinding.guestTeamImage,
            null,
            team.pngLogo,
            "&width=200&height=200&ratio=1"

        )
    }

    fun setUpHomeTeam(team: Team, symIdIfNotAppTeam: Boolean) {
        setTeamName(
            viewBinding.hiddenHomeTeamName,
            viewBinding.homeTeamName,
            team,
            symIdIfNotAppTeam
        )
        BasePicassoImageHelper.loadImage(
            context,
            viewBinding.homeTeamImage,
            null,
            team.pngLogo,
            "&width=200&height=200&ratio=1"
        )
    }

    /**
     * The digits show numbers only when both totals exist: home 3 with away null shows "-" on both
     * sides.
     */
    private fun setupGameHasAlreadyStarted(match: MatchDto) {
        val homeTotalScore: Int? = match.getHomeTotalScore()
        val awayTotalScore: Int? = match.getAwayTotalScore()


        // score text
        val homeScoreString: String =
            if (homeTotalScore != null && awayTotalScore != null) homeTotalScore.toString() else "-"
        val awayScoreString: String =
            if (homeTotalScore != null && awayTotalScore != null) awayTotalScore.toString() else "-"


        setLeftDigits(homeScoreString)
        setRightDigits(awayScoreString)

        //Minute or Current State of game
        val realTime: String? =
            if (match.getResultType() != null) context.getString(
                match.getResultType().resIdString
            ) else if (match.getSportType() === SportType.SOCCER) {
                val stage: StageDto? = BackgroundHandler.getInstance().matchCenter.stage
                if (stage != null) {
                    val period: SoccerMatchPeriod = SoccerMatchPeriod.getPeriodByString(
                        match.getPeriod()
                    )
                    LogicUtils.getSoccerOvertimeValue(
                        context,
                        stage.getRealMatchTime(),
                        period
                    )
                } else {
                    ""
                }
            } else {
                ""
            }

        // An empty time text removes the minute view from the layout instead of showing a blank
        // field.
        if (realTime.isNullOrEmpty()) {
            viewBinding.minute.visibility = GONE
        } else {
            viewBinding.minute.visibility = VISIBLE
            viewBinding.minute.text = realTime
        }
        setupMatchPeriodGoals(match)
    }


    private fun setupGameNotStartedYet(match: MatchDto) {
        // The formatted start hour goes in the left digits and the start minute in the right
        // digits, through the same one- and two-character rules as a score.
        val time = DateHelper.hoursFormat.format(match.getStartDate())
        val minute = DateHelper.minutesFormat.format(match.getStartDate())
        setLeftDigits(time)
        setRightDigits(minute)
        viewBinding.minute.visibility = GONE
    }

    fun setupMatch(match: MatchDto, symIdIfNotAppTeam: Boolean) {
        // Made visible on every call, so a view hidden elsewhere reappears once it gets a match.
        visibility = VISIBLE
        setUpHomeTeam(match.homeTeam, symIdIfNotAppTeam)
        setUpAwayTeam(match.awayOrGuestTeam, symIdIfNotAppTeam)
        // These resets are needed because the postponed branch sets the views INVISIBLE; without
        // them, a reused view would keep the score area hidden for a later match.
        viewBinding.tvPostponedLabel.visibility = defaultPostponedVisibility
        viewBinding.scoreHolder.visibility = defaultScoreHolderVisibility
        viewBinding.matchPeriodGoals.visibility = defaultPeriodGoalsVisibility
        if (match.isPostponed) {
            viewBinding.tvPostponedLabel.visibility = VISIBLE
            viewBinding.minute.visibility = INVISIBLE
            viewBinding.scoreHolder.visibility = INVISIBLE
            viewBinding.matchPeriodGoals.visibility = INVISIBLE
        } else if (match.getStartDate().time > System.currentTimeMillis()) {
            setupGameNotStartedYet(match)
        } else {
            setupGameHasAlreadyStarted(match)
        }
    }

    /**
     * The height is read only on the first call, before any collapse. An empty state sets the
     * height to 0. A non-empty state restores the cached height and applies it with
     * setLayoutParams. The view is forced VISIBLE only when its tag is the string "visible".
     */
    private fun setupMatchPeriodGoals(match: MatchDto) {
        if (defaultGoalsHeight == null) {
            defaultGoalsHeight = viewBinding.matchPeriodGoals.getLayoutParams().height
        }
        var currentGameState: String? = null
        // Without a period no state string is built, so the goals line collapses.
        if (match.getPeriod() != null) {
            currentGameState = LogicUtils.getGameStandingResultString(match)
        }

        if (currentGameState.isNullOrEmpty()) {
            viewBinding.matchPeriodGoals.text = ""
            viewBinding.matchPeriodGoals.getLayoutParams().height = 0
        } else {
            viewBinding.matchPeriodGoals.text = currentGameState
            if (viewBinding.matchPeriodGoals.tag == "visible") {
                viewBinding.matchPeriodGoals.visibility = View.VISIBLE
            }
            val params = viewBinding.matchPeriodGoals.getLayoutParams()
            if (defaultGoalsHeight != null) {
                params.height = defaultGoalsHeight!!
            }
            viewBinding.matchPeriodGoals.setLayoutParams(params)
        }
    }

    companion object {

        /**
         * When symIdIfNotAppTeam is true, every team gets its symId, whether or not it's an app
         * team. Otherwise an app team's full name is first set on the hidden view to measure it,
         * and if it takes more than two lines the shortName is shown instead. Other teams always
         * show the full name.
         */
        fun setTeamName(
            hiddenView: TextView,
            nameView: TextView,
            team: Team,
            symIdIfNotAppTeam: Boolean
        ) {
            //use shorter strings for app teams
            if (symIdIfNotAppTeam) {
                nameView.text = team.symId
            } else if (TeamHandler.getInstance().isAppTeam(team.id)) {

                // A null name is written as empty text, so the line count below is taken on a
                // string.
                hiddenView.text = team.name ?: ""

                hiddenView.invalidate()
                if (hiddenView.getLineCount() > 2) {
                    nameView.text = team.shortName
                } else {
                    nameView.text = team.name
                }
            } else {
                nameView.text = team.name
            }
        }

    }
}
