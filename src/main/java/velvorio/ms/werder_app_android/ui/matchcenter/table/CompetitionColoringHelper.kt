/*
 * Maps a competition type and a table position to a color resource id for the rank indicator
 * beside a standings row. The German league types compare the position as an exact string, while
 * the Swiss type parses it to an integer and colors it by range. Any other type gets grey.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.table

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.CompetitionType
import velvorio.ms.werder_app_android.ui.base.BaseCompetitionColoringHelper

object CompetitionColoringHelper : BaseCompetitionColoringHelper() {

    override fun getCompetitionColor(type: CompetitionType, position: String): Int {
        return when (type) {
            CompetitionType.FIRST_NATIONAL_LEAGUE -> {
                // Matching is on the exact string, so "16" gives yellow, but a value such as "01"
                // or " 1" falls through to grey.
                when (position) {
                    "1", "2", "3", "4" -> R.color.league_indicator_green
                    "5" -> R.color.league_indicator_blue_dark
                    "6" -> R.color.league_indicator_blue_light
                    "16" -> R.color.league_indicator_yellow
                    "17", "18" -> R.color.league_indicator_red
                    else -> R.color.league_indicator_grey
                }
            }
            CompetitionType.SECOND_NATIONAL_LEAGUE -> {
                when (position) {
                    "1", "2" -> R.color.league_indicator_green
                    "3", "16" -> R.color.league_indicator_yellow
                    "17", "18" -> R.color.league_indicator_red
                    else -> R.color.league_indicator_grey
                }
            }

            CompetitionType.FIRST_NATIONAL_LEAGUE_SWITZERLAND -> {

                // toInt throws NumberFormatException for a position that isn't a plain integer,
                // such as an empty string. Example: "7" parses to 7 and gives red, and "13" gives
                // grey.
                val integerPosition = position.toInt()

                when (integerPosition) {
                    in 1..6 -> R.color.league_indicator_green
                    in 7..12 -> R.color.league_indicator_red
                    else -> R.color.league_indicator_grey
                }
            }
            else -> R.color.league_indicator_grey
        }
    }
}
