/*
 * A custom RelativeLayout that inflates the match info header into itself and fills it from a
 * MatchDto. The header shows the venue, the competition title, the match day subtitle and the
 * formatted start time. The text colours of the begin label are captured once during construction,
 * before any setup call. Each setup then either restores those colours (a date is present) or
 * switches the label to the gray resource colour (no date), so repeated setup calls on the same
 * view never leave a stale colour behind.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.CompetitionType
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.databinding.MatchInfoTopCustomViewBinding
import velvorio.ms.werder_app_android.util.data_utils.DateHelper
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils

class MatchInfoTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : RelativeLayout(context, attrs, defStyleAttr) {
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private lateinit var matchInfoBinding: MatchInfoTopCustomViewBinding
    /**
     * Snapshot of the begin label's original colour state list; it is the only way setup can undo
     * the gray colour applied when a match has no start date.
     */
    private lateinit var beginTextDefaultColors: ColorStateList

    init {
        // Passing true attaches the inflated layout directly to this RelativeLayout, so its views
        // become children of this custom view.
        matchInfoBinding = MatchInfoTopCustomViewBinding.inflate(layoutInflater, this, true)
        // This must be read here, before setup ever runs, or it could capture the gray colour
        // instead of the layout's own colours.
        beginTextDefaultColors = matchInfoBinding.matchInfoHeader.gameInfoTextBegin.textColors

        matchInfoBinding.matchInfoArrowForward.setOnClickListener {
        }

        matchInfoBinding.matchInfoArrowBack.setOnClickListener {
        }
    }

    fun setup(matchDto: MatchDto) {
        // Both arrows are hidden on every setup call, whatever the match data.
        matchInfoBinding.matchInfoArrowBack.visibility = View.GONE
        matchInfoBinding.matchInfoArrowForward.visibility = View.GONE


        // A null or empty place falls back to the default stadium string resource.
        if (!matchDto.place.isNullOrEmpty()) {
            matchInfoBinding.matchInfoHeader.gameInfoLocationText.text = matchDto.place
        } else {
            matchInfoBinding.matchInfoHeader.gameInfoLocationText.text = context.getString(R.string.match_info_stadion_default_title)
        }

        // When no competition type is found, both title and subtitle become empty; the subtitle is
        // also empty when getMatchDayString returns null.
        val competitionType = CompetitionType.getCompetitionType(matchDto.competitionId)
        matchInfoBinding.matchInfoTitle.text = if (competitionType != null) context.getString(competitionType.competitionStringResource) else ""
        matchInfoBinding.matchInfoSubtitle.text = if (competitionType != null) LogicUtils.getMatchDayString(context, competitionType, matchDto) ?: "" else ""

        // check startDate
        val startDate = matchDto.startDate
        if (startDate != null) {
            // beginText starts empty, so a formatting exception still leaves the label blank but
            // with the default colour.
            var beginText = ""
            try {
                beginText += DateHelper.matchDtoDateFormat.format(startDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The default colours are restored here because an earlier setup with a null date may
            // have turned the label gray.
            matchInfoBinding.matchInfoHeader.gameInfoTextBegin.setTextColor(beginTextDefaultColors)
            matchInfoBinding.matchInfoHeader.gameInfoTextBegin.text = beginText
        } else {
            // Without a date the begin text uses the gray colour; the other branch restores the default.
            matchInfoBinding.matchInfoHeader.gameInfoTextBegin.setTextColor(ContextCompat.getColor(context, R.color.secondary_gray_light_text))
            matchInfoBinding.matchInfoHeader.gameInfoTextBegin.text = ""
        }
    }



    private companion object {
        /**
         * Zero as defStyleAttr means no default style attribute is looked up.
         */
        const val DEFAULT_VALUE = 0
    }
}
