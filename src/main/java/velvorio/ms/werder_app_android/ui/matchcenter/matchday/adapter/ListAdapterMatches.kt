/*
 * Backs a RecyclerView for one matchday of a competition: a header row, one row per match and a
 * trailing empty row. setData builds the DataSet list and groups the selected team's matches ahead
 * of the others or merges them with the rest. It also fills the title and subtitle that
 * HeaderViewHolder reads. The item list keeps a blank placeholder at index 0, so adapter positions
 * and list indices line up. setClick toggles a row's enlarged state, which MatchViewHolder then
 * draws, and the adapter also gives the divider decoration its paint and tells it to skip the
 * empty row.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
import java.util.Collections
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.CompetitionType
import velvorio.ms.werder_app_android.data.matchcenter.Goal
import velvorio.ms.werder_app_android.data.matchdate.MatchDateItem
import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto
import velvorio.ms.werder_app_android.databinding.EmptyRowBinding
import velvorio.ms.werder_app_android.databinding.RowMatchBinding
import velvorio.ms.werder_app_android.databinding.RowMatchTitleBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.matchcenter.matchday.DataSet
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils

/**
 * isExpandable is only handed on to each MatchViewHolder. The adapter is both the paint provider
 * and the visibility provider for FlexibleDividerDecoration.
 */
class ListAdapterMatches(val context: Context, private val isExpandable: Boolean) : RecyclerView.Adapter<MatchDayViewHolder>(), FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider {
    /**
     * Both texts are set by setData and read by HeaderViewHolder.bind. title falls back to an
     * empty string, and subTitle stays null when the season has no name.
     */
    var title: String? = null
    var subTitle: String? = null
    /**
     * Null until setData runs. Index 0 holds a blank placeholder for the header, so items[i] is
     * the match at adapter position i for every content row.
     */
    var items: ArrayList<DataSet>? = null
    /**
     * Assigned in onCreateViewHolder, so reading it before the first view holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inflater: LayoutInflater
    var competition: ManagedCompetitionSeasonRelationDto? = null
    /**
     * Resolved once at construction. setData uses it to recognise the team when a match side has
     * no provided id.
     */
    private val teamName: String = context.resources.getString(R.string.main_app_team_name)

    /**
     * index is an adapter position, which equals the list index because of the header placeholder.
     * Nothing is toggled when both goal lists are null or empty, so rows without goal details
     * never expand.
     */
    fun setClick(index: Int) {
        val currentSet = this.items?.get(index)
        currentSet?.let {
            val homeGoals: ArrayList<Goal>? = it.match.homeTeam.goals
            val guestGoals: ArrayList<Goal>? = it.match.awayOrGuestTeam.goals

            // Only enlarge the row if there is goal information to show
            if (homeGoals == null && guestGoals == null) {
                return // empty match
            }

            val homeGoalList = homeGoals ?: ArrayList()
            val guestGoalsList = guestGoals ?: ArrayList()

            if (homeGoalList.size == 0 && guestGoalsList.size == 0) {
                return // empty match in api response but no data
            }

            // Only this row is redrawn: notifyItemChanged leads onBindViewHolder to pass the new
            // isEnlarged value to the MatchViewHolder.
            this.items?.get(index)?.isEnlarged = !it.isEnlarged

            notifyItemChanged(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchDayViewHolder {
        inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEWTYPE_HEADER -> HeaderViewHolder(RowMatchTitleBinding.inflate(inflater, parent, false), this)
            VIEWTYPE_CONTENT -> MatchViewHolder(RowMatchBinding.inflate(inflater, parent, false), this, isExpandable)
            VIEWTYPE_EMPTY -> EmptyMatchDayViewHolder(EmptyRowBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun getItemCount(): Int {
        // Adds one row beyond items. items already includes the header placeholder, so the extra
        // slot is the trailing empty row. Example: 3 matches give items.size 4 and a count of 5
        // (header, three matches, empty row).
        return if (this.items.isNullOrEmpty()) 0 else (items?.size ?: 0) + 1
    }

    /**
     * Position 0 is the header and position items.size, the last one, is the empty row; everything
     * in between is a match. With items.size 4, positions 1 to 3 are content and 4 is empty.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEWTYPE_HEADER
            else -> if (position > (items?.size ?: 0) - 1) VIEWTYPE_EMPTY else VIEWTYPE_CONTENT
        }
    }

    override fun onBindViewHolder(holder: MatchDayViewHolder, position: Int) {
        // Empty rows need no binding, so VIEWTYPE_EMPTY is left out here.
        when (holder.itemViewType) {
            VIEWTYPE_HEADER -> {
                (holder as HeaderViewHolder).bind()
            }
            VIEWTYPE_CONTENT -> {
                // position indexes items directly; the placeholder at index 0 is what keeps the
                // two aligned.
                val set = this.items?.get(position)
                set?.let {
                    (holder as MatchViewHolder).bind(it.match, it.isEnlarged, position)
                }
            }
        }
    }

    /**
     * Replaces the whole list but calls no notify method, so the RecyclerView only refreshes once
     * something notifies the adapter afterwards.
     */
    fun setData(matches: List<MatchDayElement>, competition: ManagedCompetitionSeasonRelationDto, isSpecihalHandling: Boolean) {
        this.competition = competition

        var managedCompetition = competition.managedCompetition
        val competitionType = CompetitionType.getCompetitionType(managedCompetition.competitionId)
        // An unknown competition id gives an empty title rather than null.
        this.title = competitionType?.let { context.getString(it.competitionStringResource) } ?: ""

        val backgroundHandler = BackgroundHandler.getInstance()
        val selectedMatch = backgroundHandler.matchCenter.selectedMatch
        val seasonName = competition.managedSeason?.seasonName
        this.subTitle = seasonName?.let { LogicUtils.getEventString(context, it, backgroundHandler.matchCenter.currentCompetition, selectedMatch) }

        var newItemsMy = ArrayList<DataSet>()
        var newItemsOthers = ArrayList<DataSet>()

        // Each match goes into exactly one group: the selected team's or the others.
        for (match in matches) {
            val matchRow = DataSet(match)
            val teamView = matchRow.match
            var isSelectedTeamMatch = false

            val teamHandler = TeamHandler.getInstance()
            val homeTeamId = teamView.homeTeam.providedId
            val awayTeamId = teamView.awayOrGuestTeam.providedId

            // Without a provided id, fall back to comparing the team name
            if (homeTeamId != null) {
                isSelectedTeamMatch = teamHandler.isSelectedTeam(homeTeamId)
            } else {
                // This is a substring test on the app's team name, so it matches when the match
                // team's name appears anywhere inside it.
                isSelectedTeamMatch = teamName.contains(teamView.homeTeam.name)
            }
            // The away side is only checked when the home side did not match.
            if (!isSelectedTeamMatch) {
                if (awayTeamId != null) {
                    isSelectedTeamMatch = teamHandler.isSelectedTeam(awayTeamId)
                } else {
                    isSelectedTeamMatch = teamName.contains(teamView.awayOrGuestTeam.name)
                }

            }

            if (isSelectedTeamMatch) {
                newItemsMy.add(matchRow)
            } else {
                newItemsOthers.add(matchRow)
            }
        }

        var newItems = ArrayList<DataSet>()

        if (isSpecihalHandling) {
            // Sort own team matches and other matches separately, keeping own team matches first
            Collections.sort(newItemsMy, DataSet.matchComparator)
            Collections.sort(newItemsOthers, DataSet.matchComparator)

            // Put this on top
            newItems.addAll(newItemsMy)
            // Put all other games on bottom
            newItems.addAll(newItemsOthers)
        } else {
            // Here the two groups are merged and sorted together. Collections.sort is stable, so
            // among matches the comparator ranks equal, the selected team's still come first.
            newItems.addAll(newItemsMy)
            newItems.addAll(newItemsOthers)
            Collections.sort(newItems, DataSet.matchComparator)
        }


        // add empty header item
        newItems.add(0, DataSet(MatchDateItem()))

        // Enlarged flags carry over only when the new list has the same size as the old one. They
        // are copied by index rather than by match, so if the order changed, a flag lands on
        // whichever match now holds that index.
        if (this.items != null && newItems.size == this.items!!.size) {
            for (i in 0..newItems.size - 1) {
                if (this.items!!.size > i && this.items!![i].isEnlarged) {
                    newItems[i].isEnlarged = true
                }
            }
        }

        this.items = newItems
    }

    override fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean {
        // The trailing empty row gets no divider; every other row does.
        return this.getItemViewType(position) == VIEWTYPE_EMPTY
    }

    override fun dividerPaint(position: Int, parent: RecyclerView): Paint {
        // A new Paint is built on each call and draws a one-pixel line in the primary text color.
        val paint = Paint()
        paint.color = ContextCompat.getColor(context, R.color.text_color_primary)
        paint.strokeWidth = 1f

        return paint
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
         * onBindViewHolder.
         */
        private val VIEWTYPE_HEADER = 0
        private val VIEWTYPE_CONTENT = 1
        private val VIEWTYPE_EMPTY = 2
    }
}
