/*
 * Draws the goal details of a match row and sets up its expand control. enhanceWithGoalData uses
 * the two goal lists to decide whether the row is clickable. It picks the disclosure icon from the
 * enlarged flag, and when the row is enlarged it fills the home and guest containers through
 * addGoalViews. All context, inflater, bindings and icon drawables come from the one
 * MatchViewHolder passed in, so each enhancer works only on that holder's views.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod
import velvorio.ms.werder_app_android.data.matchcenter.Goal
import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement
import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils

class MatchGoalViewEnhancer(
    private val matchViewHolder: MatchViewHolder
) {
    private val context: Context = matchViewHolder.context

    /**
     * Inflates one row from layout per goal, in list order, and appends it to container without
     * clearing it first. enhanceWithGoalData empties the containers before calling this.
     */
    private fun addGoalViews(container: LinearLayout, layout: Int, goals: ArrayList<Goal>) {
        for (goal in goals.indices) {
            val goalLayout = matchViewHolder.getInflater().inflate(layout, container, false)

            val goalPlayer: TextView = goalLayout.findViewById(R.id.goal_player)
            val goalMinute: TextView = goalLayout.findViewById(R.id.goal_minute)
            val goalModel = goals[goal]

            var overtime = goalModel.period
            val minute = goalModel.minute
            val period = SoccerMatchPeriod.getPeriodByInteger(overtime)
            // The minute text combines the goal minute with the match period looked up from the
            // goal's period number.
            val finalOutput = LogicUtils.getSoccerOvertimeValue(context, minute, period)
            val teamPlayerText = goalModel.formattedPlayerName

            FontHelper.overrideFont(goalPlayer, goalMinute)

            goalPlayer.text = teamPlayerText
            goalMinute.text = finalOutput

            container.addView(goalLayout)
        }
    }

    fun enhanceWithGoalData(itemView: View, match: MatchDayElement, enlarged: Boolean, position: Int) {
        val homeGoals = match.homeTeam.goals
        val guestGoals = match.awayOrGuestTeam.goals
        // The row counts as having goals if either side has at least one; an empty side adds
        // nothing.
        val hasGoals = !(homeGoals.isEmpty() && guestGoals.isEmpty())
        itemView.isClickable = hasGoals

        if (hasGoals) {
            // add click listener
            matchViewHolder.setClick(position)
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            matchViewHolder.viewBinding.disclosureIcon.visibility = View.INVISIBLE
        }

        if (enlarged) {
            matchViewHolder.viewBinding.disclosureIcon.visibility = View.VISIBLE
            matchViewHolder.viewBinding.disclosureIcon.setImageDrawable(matchViewHolder.expanderClose)
            // The containers are emptied before refilling because a recycled holder may still show
            // the goal rows of an earlier bind.
            matchViewHolder.viewBinding.matchHomeGoals.removeAllViews()
            matchViewHolder.viewBinding.matchGuestGoals.removeAllViews()
            addGoalViews(matchViewHolder.viewBinding.matchHomeGoals, R.layout.row_home_goal, homeGoals)
            addGoalViews(matchViewHolder.viewBinding.matchGuestGoals, R.layout.row_guest_goal, guestGoals)
        } else {
            // Collapsed rows show no goal rows, and the open icon appears only when there are
            // goals to expand.
            matchViewHolder.viewBinding.matchHomeGoals.removeAllViews()
            matchViewHolder.viewBinding.matchGuestGoals.removeAllViews()

            if (hasGoals) {
                matchViewHolder.viewBinding.disclosureIcon.visibility = View.VISIBLE
                matchViewHolder.viewBinding.disclosureIcon.setImageDrawable(matchViewHolder.expanderOpen)
            }
        }
    }
}
