/*
 * Builds a vertical list of goal rows from the live-ticker events of the left and right team.
 * setupGoals wraps each event in a TickerGoalData that records its side and whether its team is
 * the app's main team. It sorts the list by period and then by goal, and replaces the table's
 * children with one inflated row per goal. setGoalTexts fills the minute and scorer text for each
 * row, in either the home or the guest column. Each row also shows the running score when both
 * scores are known. The table hides itself when there are no goals.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.util.Collections

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.GoalType
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent
import velvorio.ms.werder_app_android.data.team.squad.player.Player
import velvorio.ms.werder_app_android.databinding.IncludeGoalsInfoTableBinding
import velvorio.ms.werder_app_android.databinding.MatchInfoGoalsRowBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.TickerGoalData
import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils

import org.apache.commons.collections4.comparators.ComparatorChain

class MatchInfoGoalsTable @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    val viewBinding: IncludeGoalsInfoTableBinding
    init {
        // The table layout is attached as a child here, but removeAllViews in setupGoals later
        // drops every child, this one included.
        viewBinding = IncludeGoalsInfoTableBinding.inflate(layoutInflater, this, true)
        orientation = VERTICAL
    }

    /**
     * The minute string always goes to minuteTxt. The player view gets the scorer's last name, or
     * the minute when there are no event details. For a GoalType.OWN subtype the name is prefixed
     * with the own-goal label, so a last name X becomes "<own-goal text> X".
     */
    private fun setGoalTexts(playerView: TextView, minuteTxt: TextView, data: TickerGoalData) {
        val minute =
            LogicUtils.getMinuteStringByLiveTickerEvent(context, data.liveTickerEvent)
        minuteTxt.text = minute
        // without event details the player view shows the minute text as well
        var text = minute
        val eventDTO = data.liveTickerEvent.eventDTO
        var player: Player?
        if (eventDTO?.eventDetail != null) {
            // Only the first listed player counts as the scorer; a null players list gives a null
            // player, but an empty list makes first() throw.
            player = eventDTO.eventDetail?.players?.first()
            // Once details exist the minute is replaced, so a missing last name leaves the player
            // view empty.
            text = StringBuilder("")
                .append(player?.lastName ?: "")
                .toString()

            eventDTO.eventDetail?.eventSubType?.let { eventSubType ->
                val goalType = GoalType.getGoalType(eventSubType.toString())
                if (goalType == GoalType.OWN) {
                    val ownGoalTxt = context.getString(goalType.resIdString)
                    // The label is only prefixed when the resource is non-empty, which avoids a
                    // text that starts with a stray space.
                    if (ownGoalTxt.isNotEmpty()) {
                        text = "$ownGoalTxt $text"
                    }
                }

            }
        }
        playerView.text = text
    }

    fun setupGoals(
        setColorAccordingToTeamId: Boolean,
        listLeftTeamLiveTickerEvents: ArrayList<LiveTickerEvent>?,
        listRightTeamLiveTickerEvents: ArrayList<LiveTickerEvent>?,
    ) {
        // Null lists are treated as empty, so two nulls end with no rows and a hidden table.
        val listLeftTeamLiveTickerEvents = listLeftTeamLiveTickerEvents ?: ArrayList()
        val listRightTeamLiveTickerEvents = listRightTeamLiveTickerEvents ?: ArrayList()
        val tickerGoalDataList: MutableList<TickerGoalData> = ArrayList()
        // Left Team
        for (leftTeamEvent in listLeftTeamLiveTickerEvents) {
            // An event whose team id is unknown is built with false for the main-team flag, so its
            // minute is never tinted.
            val team = TeamHandler.getInstance().getTeamByTeamId(leftTeamEvent.teamId)
            tickerGoalDataList.add(
                TickerGoalData(
                    leftTeamEvent, true,
                    if (team == null) false else TeamHandler.getInstance()
                        .isAppMainTeam(team.providedId)
                )
            )
        }
        // Right Team
        for (rightSideUser in listRightTeamLiveTickerEvents) {
            val team = TeamHandler.getInstance().getTeamByTeamId(rightSideUser.teamId)
            tickerGoalDataList.add(
                TickerGoalData(
                    rightSideUser, false,
                    if (team == null) false else TeamHandler.getInstance()
                        .isAppMainTeam(team.providedId)
                )
            )
        }

        val comparatorChain = ComparatorChain<TickerGoalData>()
        comparatorChain.addComparator(TickerGoalData.PeriodComparator)
        comparatorChain.addComparator(TickerGoalData.GoalComparator)
        // The chain asks PeriodComparator first and uses GoalComparator only to break ties within
        // a period; Collections.sort is stable, so fully tied goals keep the left-then-right
        // insertion order.
        Collections.sort(tickerGoalDataList, comparatorChain)

        val eventCount = tickerGoalDataList.size

        removeAllViews()
        visibility = if (eventCount > 0) VISIBLE else GONE

        for (i in 0 until eventCount) {
            // Inflated without attaching, so the row is filled first and added explicitly at the
            // end of the loop.
            val rowBinding = MatchInfoGoalsRowBinding.inflate(layoutInflater, this, false)

            val gameStandingView = rowBinding.tickerGoalTemporyGameStanding

            val tickerGoalData = tickerGoalDataList[i]
            val minuteTxt: TextView
            // Only the scoring side's minute and player views are written; the other side's views
            // in the row keep their layout defaults.
            if (tickerGoalData.isHomeGoal) {
                minuteTxt = rowBinding.tickerGoalMinuteHome
                setGoalTexts(rowBinding.tickerGoalHomePlayer, minuteTxt, tickerGoalData)
            } else {
                minuteTxt = rowBinding.tickerGoalMinuteGuest
                setGoalTexts(rowBinding.tickerGoalGuestPlayer, minuteTxt, tickerGoalData)
            }

            //HomeScore
            val homeScore =
                tickerGoalData.liveTickerEvent.eventDTO?.eventDetail?.homeScore
            val awayScore =
                tickerGoalData.liveTickerEvent.eventDTO?.eventDetail?.awayScore
            val separator = ":"
            // Both scores must be present: home 2 and away 1 give "2 : 1", while a missing score
            // on either side gives an empty standing.
            val gameStanding = if (homeScore != null && awayScore != null)
                "$homeScore $separator $awayScore" else ""

            gameStandingView.text = gameStanding

            //Color
            if (setColorAccordingToTeamId && tickerGoalData.isAppMainTeam) {
                minuteTxt.setTextColor(ContextCompat.getColor(context, R.color.primary))
            }
            FontHelper.overrideFont(rowBinding.root)
            addView(rowBinding.root)
        }
    }
}
