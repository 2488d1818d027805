/*
 * A RelativeLayout that inflates the match layout into itself and exposes the team images, the
 * minute label and four split-flap score digits. Callers pass a match day element to fill the home
 * and guest names, and a score string for each side, which is spread over two flaps. For a team
 * that TeamHandler.isAppTeam reports true, the name is first set on a hidden label and then
 * reaches the visible label in a posted task; other names are set directly. showPostponedLabel
 * replaces the minute and score with a postponed label.
 */
package velvorio.ms.werder_app_android.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement
import velvorio.ms.werder_app_android.data.team.team.Team
import velvorio.ms.werder_app_android.databinding.IncludeMatchLayoutBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler

class MatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Attached to this view in init, so each getter below reads straight from the inflated layout.
     */
    var binding: IncludeMatchLayoutBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = IncludeMatchLayoutBinding.inflate(inflater, this, true)
    }

    val guestTeamImage: ImageView
        get() = binding.guestTeamImage

    val homeTeamImage: ImageView
        get() = binding.homeTeamImage

    val leftDigit1: SplitFlapView
        get() = binding.leftDigit1

    val leftDigit2: SplitFlapView
        get() = binding.leftDigit2

    val minute: TextView
        get() = binding.minute

    val rightDigit1: SplitFlapView
        get() = binding.rightDigit1

    val rightDigit2: SplitFlapView
        get() = binding.rightDigit2

    /**
     * Prefers the full name, then the short name, then an empty string. A null away team makes the
     * non-null assertion throw; the catch logs it and leaves both labels unchanged.
     */
    fun setGuestTeamName(item: MatchDayElement) {
        try {
            val teamAway: Team? = item.awayOrGuestTeam
            val teamAwayName: String = teamAway?.name
                    ?: teamAway?.shortName
                    ?: ""
            val appTeamHandler = TeamHandler.getInstance()
            if (appTeamHandler.isAppTeam(teamAway!!.id)) {
                binding.hiddenGuestTeamName.text = teamAwayName
                // Applied once the hidden label has been laid out
                binding.hiddenGuestTeamName.post {
                    binding.teamGuestName.text = teamAwayName
                }
            } else {
                binding.teamGuestName.text = teamAwayName
            }
        } catch (e: Exception) {
            Log.d("NMS_LOG", "Exception", e)
        }
    }

    /**
     * Unlike the guest side, this prefers the short name and falls back to the full name: an empty
     * short name with a non-empty name shows the name, and with both empty the label gets an empty
     * string. Any exception is logged and swallowed.
     */
    fun setHomeTeamName(item: MatchDayElement) {
        try {
            var teamHomeName = ""
            val teamHome = item.homeTeam
            if (TextUtils.isEmpty(teamHome.shortName)) {
                if (!TextUtils.isEmpty(teamHome.name)) {
                    teamHomeName = teamHome.name
                }
            } else {
                teamHomeName = teamHome.shortName
            }
            val appTeamHandler = TeamHandler.getInstance()
            if (appTeamHandler.isAppTeam(teamHome.id)) {
                binding.hiddenHomeTeamName.text = teamHomeName
                // Applied once the hidden label has been laid out
                binding.hiddenHomeTeamName.post {
                    binding.teamHomeName.text = teamHomeName
                }
            } else {
                binding.teamHomeName.text = teamHomeName
            }
        } catch (e: Exception) {
            Log.d("NMS_LOG", "Exception", e)
        }
    }

    /**
     * Null or empty input shows "0". A single character goes into leftDigit2 and leftDigit1
     * becomes INVISIBLE, which keeps its space in the layout; "7" shows one flap with 7, "12"
     * shows 1 and 2. Characters after the second are not shown, and a later two-character value
     * makes leftDigit1 visible again.
     */
    fun setLeftDigits(value: String?) {
        var value = value
        if (value.isNullOrEmpty()) {
            value = DEFAULT_VALUE.toString()
        }

        if (value.length == 1) {
            binding.leftDigit1.visibility = INVISIBLE
            binding.leftDigit2.setDigitChar(value[0])
        } else {
            binding.leftDigit1.visibility = VISIBLE
            binding.leftDigit1.setDigitChar(value[0])
            binding.leftDigit2.setDigitChar(value[1])
        }
    }

    /**
     * Mirrors setLeftDigits but fills from the other end: a single character lands in rightDigit1
     * and rightDigit2 becomes INVISIBLE, so "3" shows 3 in the first right flap.
     */
    fun setRightDigits(value: String?) {
        var value = value
        if (value.isNullOrEmpty()) {
            value = DEFAULT_VALUE.toString()
        }

        if (value.length == 1) {
            binding.rightDigit2.visibility = INVISIBLE
            binding.rightDigit1.setDigitChar(value[0])
        } else {
            binding.rightDigit2.visibility = VISIBLE
            binding.rightDigit1.setDigitChar(value[0])
            binding.rightDigit2.setDigitChar(value[1])
        }
    }

    /**
     * Nothing in this class makes the minute or score visible again after this call.
     */
    fun showPostponedLabel() {
        binding.tvPostponedLabel.visibility = VISIBLE
        binding.minute.visibility = INVISIBLE
        binding.scoreHolder.visibility = INVISIBLE
    }

    companion object{
        /**
         * Fallback that setLeftDigits and setRightDigits show when they get null or an empty
         * string.
         */
        private const val DEFAULT_VALUE = 0
    }
}
