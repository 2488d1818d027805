/*
 * Binds one match row of the match-day list from a MatchDayElement, hiding the row when the
 * element or either team is null. The holder takes its context, inflater and competition from the
 * owning ListAdapterMatches. For soccer competitions it shows the goals container and hands goal
 * rendering to a MatchGoalViewEnhancer built once in init. Each bind fills the row in a fixed
 * order: optional main-team background, goal data, weekday and date, team names, centre digits
 * (postponed label, kick-off time or score), minute or result label, then both logos. setClick
 * attaches the row click listener separately from bind.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

import java.util.Calendar
import java.util.Locale

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.ResultType
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.data.matchcenter.match.SportType
import velvorio.ms.werder_app_android.data.matchdate.MatchDateItem
import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement
import velvorio.ms.werder_app_android.databinding.RowMatchBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.util.data_utils.DateHelper
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper

import unnamed.MatchRowClickListener

/**
 * highlightMainTeam decides whether bind replaces the row background with the main-team or the
 * default card drawable; when false, bind leaves whatever background the row already has.
 */
class MatchViewHolder(val viewBinding: RowMatchBinding, val listAdapterMatches: ListAdapterMatches, private val highlightMainTeam: Boolean) :
        MatchDayViewHolder(viewBinding.root) {

    /**
     * Shared with the adapter and used for drawables, string resources and image loading.
     */
    internal val context = listAdapterMatches.context
    /**
     * Stays null unless the competition's sport is soccer, so bind skips goal rendering for other
     * sports and when the competition chain is missing.
     */
    private var goalViewEnhancer: MatchGoalViewEnhancer? = null
    /**
     * Both expander drawables are loaded once per holder in init; getDrawable can return null,
     * hence the nullable types.
     */
    var expanderOpen: Drawable?
    var expanderClose: Drawable?

    init {
        expanderOpen = ContextCompat.getDrawable(context, R.drawable.expander_open_holo_light)
        expanderClose = ContextCompat.getDrawable(context, R.drawable.expander_close_holo_light)


        // Any null link in the competition, managedCompetition, managedSport chain makes this
        // comparison false, so the goals container keeps its layout visibility.
        if (listAdapterMatches.competition?.managedCompetition?.managedSport?.sportType == SportType.SOCCER) {
            viewBinding.matchGoalsContainer.visibility = View.VISIBLE
            goalViewEnhancer = MatchGoalViewEnhancer(this)
        }
    }

    fun getInflater(): LayoutInflater {
        return listAdapterMatches.inflater
    }

    /**
     * open and groupPosition are only passed on to the goal enhancer; incomplete data hides the
     * row instead of removing it.
     */
    fun bind(m: MatchDayElement?, open: Boolean, groupPosition: Int) {

        if (m == null || m.awayOrGuestTeam == null || m.homeTeam == null) {
            itemView.visibility = View.GONE
            return
        }


        // Holders are recycled, so a row hidden for an earlier incomplete element must be made
        // visible again here.
        itemView.visibility = View.VISIBLE

        //check which team is our main team
        if (highlightMainTeam) {
            val teamHandler: TeamHandler = TeamHandler.getInstance()
            val homeTeamProvidedId: String? = m.homeTeam.getProvidedId()
            val awayOrGuestTeamProvidedId: String? = m.awayOrGuestTeam.getProvidedId()
            var isMainTeam = false
            // If either provided id is missing, both team names are compared against every team
            // TeamHandler holds, skipping entries without a name, and the first name match marks
            // the row as main team.
            if (homeTeamProvidedId == null || awayOrGuestTeamProvidedId == null) {
                for (team in teamHandler.getTeams()) {
                    if (team.team == null || team.team.name == null)
                        continue
                    val teamName: String? = team.team.name
                    if (teamName == m.homeTeam.name || teamName == m.awayOrGuestTeam.name) {
                        isMainTeam = true
                        break
                    }
                }
            } else {
                // With both ids present, the home id is checked first and the away id only if the
                // home id is not selected.
                isMainTeam = teamHandler.isSelectedTeam(homeTeamProvidedId)
                if (!isMainTeam) {
                    isMainTeam = teamHandler.isSelectedTeam(awayOrGuestTeamProvidedId)
                }
            }
            val id = if (isMainTeam) R.drawable.selectable_cardview_main_team_background
            else R.drawable.selectable_cardview_background

            this.itemView.setBackgroundResource(id)
        }


        // Runs before the date and score fields are filled in.
        if (goalViewEnhancer != null) {
            goalViewEnhancer!!.enhanceWithGoalData(itemView, m, open, groupPosition)
        }

        /*****************************************************************************************
         *                                    Week Day
         ****************************************************************************************/

        if (m.startDate != null) {
                val cal = Calendar.getInstance()
                cal.time = m.startDate

                // The short weekday name in the device locale is upper-cased and cut to its first
                // two characters, so a short name "Sat" becomes "SA".
                val weekDayStr = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
                viewBinding.weekDayShortText.text = weekDayStr?.toUpperCase(Locale.getDefault())?.substring(0, 2) ?: ""

                /*****************************************************************************************
                 *                                    Date
                 ****************************************************************************************/
                val dateString = DateHelper.dayAndMonth.format(m.startDate)
                // Year and day-with-month come from separate DateHelper formatters and fill
                // separate text views.
                val dateYearString = DateHelper.year.format(m.startDate)

                viewBinding.dateTextYear.text = dateYearString
                viewBinding.dateTextDayMonth.text = dateString
            } else {
                // Cleared explicitly so a recycled row does not keep the previous match's date.
                viewBinding.weekDayShortText.text = ""
                viewBinding.dateTextDayMonth.text = ""
                viewBinding.dateTextYear.text = ""
            }
            viewBinding.includedMatchLayout.setHomeTeamName(m)
            viewBinding.includedMatchLayout.setGuestTeamName(m)

        // A postponed match shows only the postponed label; a future start shows the kick-off
        // hours and minutes in the left and right digit slots; a past start or a missing start
        // date falls through to the score.
        if (m.isPostponed) {
            viewBinding.includedMatchLayout.showPostponedLabel()
        } else if (m.startDate != null && m.startDate.time > System.currentTimeMillis()) {
                val time1 = DateHelper.hoursFormat.format(m.startDate)
                val time2 = DateHelper.minutesFormat.format(m.startDate)

                viewBinding.includedMatchLayout.setLeftDigits(time1)
                viewBinding.includedMatchLayout.setRightDigits(time2)
        }
        else {
                var differenceHomeString: Int? = null
                var differenceGuestString: Int? = null

                // MatchDto keeps its total scores on the match itself; other elements read
                // goals_shot from each team.
                if(m is MatchDto) {
                    differenceHomeString = m.homeTotalScore
                    differenceGuestString = m.awayTotalScore
                    }
                else {
                    differenceHomeString = m.homeTeam.goals_shot
                    differenceGuestString = m.awayOrGuestTeam.goals_shot
                }

                // Both sides show a dash unless both scores are known; for example, home 2 and
                // away null still gives "-" and "-".
                var digitsHome = "-"
                var digitsGuest = "-"
                if (differenceHomeString != null && differenceGuestString != null) {
                    digitsHome = differenceHomeString.toString()
                    digitsGuest = differenceGuestString.toString()
                }
                viewBinding.includedMatchLayout.setLeftDigits(digitsHome)
                viewBinding.includedMatchLayout.setRightDigits(digitsGuest)
            }

            // The minute is cleared first so no stale value survives recycling; a result type
            // found below overwrites any live minute.
            viewBinding.includedMatchLayout.minute.text = ""
            var resultType: ResultType? = null
            if (m is MatchDto && m.resultType != null) {
                resultType = m.resultType
            } else if (m is MatchDateItem) {
                resultType = m.resultType
                if (resultType == null && m.minute != null) {
                    val period = SoccerMatchPeriod.getPeriodByString(m.period)
                    viewBinding.includedMatchLayout.minute.text = LogicUtils.getSoccerOvertimeValue(context, m.minute, period)
                }
            }

            if (resultType != null) {
                viewBinding.includedMatchLayout.minute.text = context.getString(resultType.resIdString)
            }


            val homeTeamLogoUrl = m.homeTeam.pngLogo
            loadLogo(viewBinding.includedMatchLayout.homeTeamImage, homeTeamLogoUrl)

            val guestTeamLogoUrl = m.awayOrGuestTeam.pngLogo
            loadLogo(viewBinding.includedMatchLayout.guestTeamImage, guestTeamLogoUrl)
    }

    /**
     * If the URL is null or empty, any pending request for the view is cancelled and the small
     * placeholder is shown, so a recycled view cannot later receive an older logo. Otherwise the
     * pending request is cancelled and the logo is loaded with a 200x200 size query appended.
     */
    fun loadLogo(view: ImageView, logoUrl: String?) {
        if (logoUrl == null || logoUrl.isEmpty()) {
            BasePicassoImageHelper.imageLoader?.cancelRequest(view)
            view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_image_placeholder_small))
        } else {
            Picasso.with(view.context).cancelRequest(view)
            BasePicassoImageHelper.loadImage(context, view, null, logoUrl, "&width=200&height=200&ratio=1")
        }
    }

    /**
     * Setting a new listener replaces the previous one, so a recycled row reports only the latest
     * groupPosition.
     */
    fun setClick(groupPosition: Int) {
        if (!viewBinding.matchRowRoot.isClickable) {
            viewBinding.matchRowRoot.isClickable = true
        }
        viewBinding.matchRowRoot.setOnClickListener(MatchRowClickListener(this, groupPosition))
    }

    companion object {

        const val defaultState = 0
    }
}
