/*
 * Builds display strings for match screens from competition, match, season and live ticker data,
 * using the Context only to load localized text. Several functions return an empty string rather
 * than failing when a needed input is null or unknown. getGoals is the exception: it filters
 * ticker events into a new list. getEventString composes getMatchDayString and getSeasonString,
 * and getSoccerMinuteStringByPeriodInteger hands off to getSoccerOvertimeValue.
 */
package velvorio.ms.werder_app_android.util.logic_utils

import android.content.Context
import android.util.Log
import java.util.Date
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.CompetitionType
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod
import velvorio.ms.werder_app_android.data.enums.TickerEventType
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto
import velvorio.ms.werder_app_android.data.team.team.Team
import velvorio.ms.werder_app_android.util.data_utils.DateHelper

object LogicUtils {

    fun getCompetitionString(context: Context, competition: String?): String {
        val competitionType = CompetitionType.getCompetitionType(competition)
        // Unknown competition ids and types without a string resource both give "".
        return competitionType?.competitionStringResource?.let { context.getString(it) } ?: ""
    }

    /**
     * With match day text M, competition name C and season text S the result is "M / C S"; with no
     * known competition type it is "C S".
     */
    fun getEventString(context: Context, season: String, competition: ManagedCompetitionSeasonRelationDto, match: MatchDto): String {
        var matchDay = ""
        val competitionType = CompetitionType.getCompetitionType(match.competitionId)
        if (competitionType != null) {
            matchDay = getMatchDayString(context, competitionType, match)
        }

        if(matchDay.isNotEmpty()) {
            matchDay = "$matchDay / "
        }
        val seasonString = getSeasonString(context, season)
        return "$matchDay${competition.managedCompetition.competitionName} $seasonString"
    }

    fun getFacebookEventString(date: Date, location: String): String {
        return "${DateHelper.veryShortFormatDay.format(date)}, ${DateHelper.date_to_show.format(date)} / $location"
    }

    fun getGameStandingResultString(matchDTO: MatchDto?): String {
        // Gives the half-time score in brackets, so home 1 and away 0 give "[1:0]"; a missing
        // match or either missing score gives "".
        return if (matchDTO != null &&
                   matchDTO.homeFirstHalfScore != null &&
                   matchDTO.awayFirstHalfScore != null) "[${matchDTO.homeFirstHalfScore}:${matchDTO.awayFirstHalfScore}]" else ""
    }

    /**
     * Keeps, in input order, the events that are not revoked, carry a team id equal to team.id and
     * are of type GOAL.
     */
    fun getGoals(team: Team, tickerEvents: ArrayList<LiveTickerEvent>): ArrayList<LiveTickerEvent> {
        val goals = ArrayList<LiveTickerEvent>()
        for (e in tickerEvents) {
            try {
                if (!e.isRevoked) {
                    val eventDTO = e.eventDTO
                    if (eventDTO != null) {
                        val teamId = eventDTO.teamId
                        if (teamId != null) {
                            if (teamId == team.id) {
                                if (eventDTO.eventType == TickerEventType.GOAL) {
                                    goals.add(e)
                                }
                            }
                        }
                    }
                }
            } catch (ignore: NullPointerException) {
                // A NullPointerException from one event is logged and only that event is skipped,
                // so the rest are still scanned.
                Log.d("NMS_LOG", ignore.localizedMessage, ignore)
            }
        }
        return goals
    }

    fun getMatchDayString(context: Context, competitionType: CompetitionType, matchDay: MatchDayElement): String {
        return when (competitionType) {
            // For the two cup types, match days 3 to 6 get named rounds, and any other day is its
            // number plus the round suffix, so 2 gives "2" plus that text. Other competitions
            // append their own round-name resource to the number.
            CompetitionType.NATIONAL_CUP_GERMANY, CompetitionType.NATIONAL_CUP_SWITZERLAND ->
                when (matchDay.matchDay) {
                    3 -> context.getString(R.string.competition_matchday_three_round_name_achtelfinale)
                    4 -> context.getString(R.string.competition_matchday_four_round_name_viertelfinale)
                    5 -> context.getString(R.string.competition_matchday_five_round_name_halbfinale)
                    6 -> context.getString(R.string.competition_matchday_six_round_name_finale)
                    else -> "${matchDay.matchDay}${context.getString(R.string.competition_matchday_round_name_runde)}"
                }
            else -> "${matchDay.matchDay}${context.getString(competitionType.matchdayRoundNameStringResourceId)}"
        }
    }

    fun getMinuteStringByLiveTickerEvent(context: Context, liveTickerEvent: LiveTickerEvent): String {
        // The period is compared as text with the shootout's period integer converted to a string.
        if (liveTickerEvent.period != null &&
                liveTickerEvent.period.equals(SoccerMatchPeriod.PENALTY_SHOOTOUT.getPeriodInteger().toString())) {
            return context.getString(R.string.text_minute_penalty)
        }
        var minuteString = ""
        // With no game time the result is "". Game time 90 with overtime 3 gives "90", the
        // extra-time appendix, "3", then the minute appendix.
        if (liveTickerEvent.gameTime != null) {
            minuteString = liveTickerEvent.gameTime.toString()

            val gameOvertime = liveTickerEvent.gameOverTime
            if (gameOvertime != null) {
                minuteString += "${context.getString(R.string.minute_appendix_extra_time)}${gameOvertime.toInt()}"
            }
            minuteString += context.getString(R.string.minute_appendix)
        }
        return minuteString
    }

    fun getMinuteStringByOvertime(context: Context, minuteInt: Int?, overtimeInt: Int?): String {
        var minuteString = ""
        if (minuteInt != null) {
            // Zero overtime counts as none: minute 45 with overtime 2 gives "45+2" plus the minute
            // appendix, and overtime 0 or null gives "45" plus it; a null minute gives "".
            if (overtimeInt != null && 0 != overtimeInt) {
                minuteString += "+$overtimeInt"
            }
            minuteString = "$minuteInt$minuteString${context.getString(R.string.minute_appendix)}"
        }
        return minuteString
    }

    fun getSeasonString(context: Context, season: String?): String {
        if (season == null) {
            return ""
        }

        val schoenenSaison = context.getString(R.string.translation_season)
        // Each "season" or "Season" is replaced by the translated word, so "Season X" becomes that
        // word followed by " X"; text without either gets the word and a space in front.
        return if (season.contains("season") || season.contains("Season")) {
            season.replace("season", schoenenSaison).replace("Season", schoenenSaison)
        } else {
            String.format("%s %s", schoenenSaison, season)
        }
    }

    fun getSoccerMinuteStringByPeriodInteger(context: Context, periodInt: Int?, minuteInt: Int?): String {
        return if (periodInt != null && minuteInt != null) {
            getSoccerOvertimeValue(context, minuteInt, SoccerMatchPeriod.getPeriodByInteger(periodInt))
        } else ""
    }

    fun getSoccerOvertimeValue(context: Context, minuteValue: Int, soccerMatchPeriod: SoccerMatchPeriod): String {
        return when (soccerMatchPeriod) {
            // Before the match no minute is shown; halftime and the shootout show fixed texts
            // whatever the minute.
            SoccerMatchPeriod.PRE_MATCH -> ""
            SoccerMatchPeriod.HALFTIME -> context.getString(R.string.text_minute_halftime)
            SoccerMatchPeriod.PENALTY_SHOOTOUT -> context.getString(R.string.text_minute_penalty)
            else -> {
                // For a period whose halftimeValue is 45, minute 47 gives "45+2" plus the minute
                // appendix, and minute 30 gives "30" plus it.
                val countOvertime = minuteValue - soccerMatchPeriod.halftimeValue
                if (countOvertime > 0) soccerMatchPeriod.halftimeValue.toString() + "+" + countOvertime + context.getString(R.string.minute_appendix) else minuteValue.toString() + context.getString(R.string.minute_appendix)
            }
        }
    }
}
