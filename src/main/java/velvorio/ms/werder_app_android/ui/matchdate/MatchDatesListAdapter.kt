/*
 * Feeds a RecyclerView with one header row followed by one row per match, so row p above zero
 * shows matches[p-1]. The header takes its competition and season from the first match. Each date
 * row shows a kick-off time as four digits, dashes or a postponed label, then a weekday with a
 * date or a multi-day span, team logos loaded through Picasso, and a matchday label. Tapping a row
 * hands its match to the OnDateClicked listener. The adapter also answers
 * FlexibleDividerDecoration, which draws a thin primary-colored divider under every row.
 */
package velvorio.ms.werder_app_android.ui.matchdate

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration

import java.util.Calendar
import java.util.Date
import java.util.Locale

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.CompetitionType
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.databinding.RowMatchTitleBinding
import velvorio.ms.werder_app_android.databinding.RowMatchdateBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder
import velvorio.ms.werder_app_android.util.data_utils.DateHelper
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper

class MatchDatesListAdapter(private val context: Context, private val matches: List<MatchDto>, val dateClickListener: OnDateClicked) : RecyclerView.Adapter<MatchDatesListAdapter.MainViewHolder>(), FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider {
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_HEADER) {
            val b = holder as HeaderViewHolder
            // matches[0] always exists here, because getItemCount reports no rows at all, header
            // included, for an empty list; only competitionId and season are copied because the
            // header reads nothing else.
            val matchDto = MatchDto()
            matchDto.competitionId = matches[0].competitionId
            matchDto.season = matches[0].season
            b.bind(matchDto)

        } else {
            // The header occupies position 0, so position 1 shows matches[0].
            val item = matches[position - 1]
            val viewHolder = holder as MatchDateViewHolder
            // The kick-off time is only shown when the match starts and ends on the same day
            val endDate: Date?
            if (item.endDate == null) {
                // A match with no end date is treated as single-day, so the start date supplies
                // the time.
                endDate = item.startDate
            } else {
                val time = item.endDate!!.time
                endDate = if (DateHelper.isSameDay(item.startDate!!.time, time)) {
                    item.startDate
                } else {
                    // A null here makes the row show dashes instead of a time.
                    null
                }
            }
            val matchStartDate: Date = item.startDate
            val matchEndDate = item.endDate
            // A postponed match shows its label even when a time is known.
            if (item.isPostponed) {
                viewHolder.viewBinding.includedMatchLayout.showPostponedLabel()
            } else if (endDate != null) {

                // The indexing below needs each formatted string to have at least two characters;
                // for a start at 18:30 the digits become '1', '8', '3', '0'.
                val time = DateHelper.hoursFormat.format(endDate)
                val time2 = DateHelper.minutesFormat.format(endDate)
                viewHolder.viewBinding.includedMatchLayout.leftDigit1.setDigitChar(time[0])
                viewHolder.viewBinding.includedMatchLayout.leftDigit2.setDigitChar(time[1])
                viewHolder.viewBinding.includedMatchLayout.rightDigit1.setDigitChar(time2[0])
                viewHolder.viewBinding.includedMatchLayout.rightDigit2.setDigitChar(time2[1])
            } else {
                viewHolder.viewBinding.includedMatchLayout.leftDigit1.setDigitChar('-')
                viewHolder.viewBinding.includedMatchLayout.leftDigit2.setDigitChar('-')
                viewHolder.viewBinding.includedMatchLayout.rightDigit1.setDigitChar('-')
                viewHolder.viewBinding.includedMatchLayout.rightDigit2.setDigitChar('-')
            }

            viewHolder.viewBinding.includedMatchLayout.setHomeTeamName(item)
            viewHolder.viewBinding.includedMatchLayout.setGuestTeamName(item)

            try {
                val mCalendar = Calendar.getInstance()
                mCalendar.time = matchStartDate
                val locale = Locale.getDefault()

                // The short weekday name is upper-cased in the default locale and cut to two
                // letters, for example "Sat" becomes "SA"; a name shorter than two letters throws
                // and lands in the catch below.
                val day = mCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale)?.toUpperCase(locale)?.substring(0, 2)

                var span = day

                // Only an end date on a different day makes a span, giving two lines such as "SA-"
                // and "SU".
                if (matchEndDate != null && !DateHelper.isSameDay(matchEndDate.time, matchStartDate.time)) {

                    mCalendar.time = matchEndDate
                    val endDay = mCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale)?.toUpperCase(locale)?.substring(0, 2)
                    span = "$day-\n$endDay"

                    // A multi-day row hides the single-date fields and reuses the bold 11sp minute
                    // view for the "start - end" text.
                    viewHolder.viewBinding.dateTextDayMonth.visibility = View.GONE
                    viewHolder.viewBinding.dateTextYear.visibility = View.GONE
                    viewHolder.viewBinding.includedMatchLayout.minute.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    viewHolder.viewBinding.includedMatchLayout.minute.visibility = View.VISIBLE
                    viewHolder.viewBinding.includedMatchLayout.minute.setTypeface(null, Typeface.BOLD)
                    val dateSpan = DateHelper.getSimpleDate(matchStartDate) + " - " + DateHelper.getSimpleDate(matchEndDate)
                    viewHolder.viewBinding.includedMatchLayout.minute.text = dateSpan
                } else {

                    // Visibility is set in both branches because holders are recycled, and a
                    // holder last used for a multi-day row would otherwise keep these fields
                    // hidden.
                    viewHolder.viewBinding.dateTextDayMonth.visibility = View.VISIBLE
                    viewHolder.viewBinding.dateTextYear.visibility = View.VISIBLE
                    viewHolder.viewBinding.dateTextDayMonth.text = DateHelper.dayAndMonth.format(matchStartDate)
                    viewHolder.viewBinding.dateTextYear.text = DateHelper.year.format(matchStartDate)
                    viewHolder.viewBinding.includedMatchLayout.minute.visibility = View.GONE
                }

                viewHolder.viewBinding.weekDayShortText.text = span
            } catch (ex: Exception) {
                // Any failure while formatting dates leaves the three date texts empty rather than
                // showing stale values from a recycled holder.
                viewHolder.viewBinding.weekDayShortText.text = ""
                viewHolder.viewBinding.dateTextDayMonth.text = ""
                viewHolder.viewBinding.dateTextYear.text = ""
            }

            // A missing team gives a null URL, which loadLogo turns into the placeholder.
            val imageUrlHome = if (item.homeTeam != null) item.homeTeam.pngLogo else null
            val imageUrlGuest = if (item.awayOrGuestTeam != null) item.awayOrGuestTeam.pngLogo else null

            loadLogo(viewHolder.viewBinding.includedMatchLayout.homeTeamImage, imageUrlHome)
            loadLogo(viewHolder.viewBinding.includedMatchLayout.guestTeamImage, imageUrlGuest)

            try {
                val matchDay = item.matchDay
                val competitionType = CompetitionType.getCompetitionType(item.competitionId)

                // The label appears only for a positive matchDay whose competitionId maps to a
                // known CompetitionType; otherwise, or when building it throws, it is hidden.
                if (matchDay > 0 && competitionType != null) {
                    val matchdayString = LogicUtils.getMatchDayString(context, competitionType, item)
                    viewHolder.viewBinding.matchdayText.text = matchdayString
                    viewHolder.viewBinding.matchdayText.visibility = View.VISIBLE
                } else {
                    viewHolder.viewBinding.matchdayText.visibility = View.GONE
                }
            } catch (ex: Exception) {
                viewHolder.viewBinding.matchdayText.visibility = View.GONE
            }

            viewHolder.viewBinding.matchRowRoot.setBackgroundResource(0)

            viewHolder.itemView.setBackgroundResource(R.drawable.selectable_cardview_background)
            // The listener is set on every bind so that it refers to this row's match, not one
            // from an earlier bind of a recycled holder.
            viewHolder.itemView.setOnClickListener {
                dateClickListener.onDateClicked(item)
            }
            // The match is kept on the view so code that only has the row view can reach its data.
            viewHolder.itemView.tag = item
        }
    }

    /**
     * A null or empty URL shows the placeholder. Otherwise any pending Picasso request on the view
     * is cancelled first, so a slow load started for an earlier row cannot overwrite this logo.
     * The size parameters are then passed along to the helper.
     */
    fun loadLogo(imageView: ImageView, imageUrl: String?) {
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(imageView.context).cancelRequest(imageView)
            BasePicassoImageHelper.loadImage(context, imageView, null, imageUrl, "&width=200&height=200&ratio=1")
        } else {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_image_placeholder_small))
        }
    }

    /**
     * viewType comes from getItemViewType, so only the two known types reach here; any other value
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            TYPE_HEADER -> {
                val headerBinding = RowMatchTitleBinding.inflate(inflater, parent, false)
                return HeaderViewHolder(headerBinding)
            }
            TYPE_DATE -> {
                val binding = RowMatchdateBinding.inflate(inflater, parent, false)
                return MatchDateViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unkown viewType $viewType")
        }

    }

    /**
     * A new Paint is created for each divider the decoration asks for, colored with the primary
     * text color and one pixel wide.
     */
    override fun dividerPaint(position: Int, parent: RecyclerView): Paint {

        val paint = Paint()
        paint.color = ContextCompat.getColor(context, R.color.text_color_primary)
        paint.strokeWidth = 1f
        return paint
    }

    /**
     * No divider is ever hidden, including the one under the header.
     */
    override fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean {
        return false
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_DATE
    }

    override fun getItemCount(): Int {
        // For an empty list there is no header either; for five matches there are six rows.
        return if (matches.isEmpty()) 0 else matches.size + 1
    }

    interface OnDateClicked {
        fun onDateClicked(match: MatchDto)
    }

    open class MainViewHolder(itemView: View) : VelvorioBaseViewHolder(itemView)

    /**
     * The holder is inner so that it can use the adapter's context for drawables and strings.
     */
    internal inner class HeaderViewHolder(var viewBinding: RowMatchTitleBinding) : MainViewHolder(viewBinding.root) {
        fun bind(item: MatchDto) {
            // -1 marks a competition without an image, which hides both the image and its spacer.
            var competitionImageResId = -1

            val competitionType = CompetitionType.getCompetitionType(item.competitionId)

            if (competitionType != null) {
                competitionImageResId = competitionType.competitionImageRessource
            }

            if (competitionImageResId != -1) {
                viewBinding.competitionImage.visibility = View.VISIBLE
                viewBinding.titleSpacer.visibility = View.VISIBLE
                viewBinding.competitionImage.setImageDrawable(ContextCompat.getDrawable(context, competitionImageResId))
            } else {
                viewBinding.competitionImage.visibility = View.GONE
                viewBinding.titleSpacer.visibility = View.GONE
            }
            viewBinding.subtitleText.text = LogicUtils.getSeasonString(context, item.season)
            viewBinding.titleText.text = LogicUtils.getCompetitionString(context, item.competitionId)
        }

    }

    /**
     * The holder only keeps the binding; all filling happens in onBindViewHolder.
     */
    internal inner class MatchDateViewHolder(var viewBinding: RowMatchdateBinding) : MainViewHolder(viewBinding.root)

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_DATE = 1
    }
}
