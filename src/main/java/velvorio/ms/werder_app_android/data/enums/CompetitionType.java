/*
 * Maps the backend's competition ids "1" to "12" onto a name string, a logo drawable and a
 * round-name string. getCompetitionType scans values() in declaration order, and
 * getCompetitionString turns a found constant into its localized name.
 */
package velvorio.ms.werder_app_android.data.enums;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import velvorio.ms.werder_app_android.R;

/**
 * The competitions the app knows, each with its backend id (as listed in R.array.team_competitions),
 * its name, its logo and the suffix of its matchday label.
 */
public enum CompetitionType {
    /**
     * The three national leagues share the league logo and the spieltag round name. Cups,
     * friendlies, test and special games use the runde name.
     */
    FIRST_NATIONAL_LEAGUE("1", R.string.competition_first_national_league, R.drawable.competition_league, R.string.competition_matchday_round_name_spieltag),
    SECOND_NATIONAL_LEAGUE("2", R.string.competition_second_national_league, R.drawable.competition_league, R.string.competition_matchday_round_name_spieltag),
    FIRST_NATIONAL_LEAGUE_SWITZERLAND("3", R.string.competition_first_national_league_switzerland, R.drawable.competition_league, R.string.competition_matchday_round_name_spieltag),
    /**
     * TEST_GAME and FRIENDLY_GAME differ only in id and name string. Both show the friendly logo
     * and the runde label.
     */
    TEST_GAME("4", R.string.competition_test_game, R.drawable.competition_friendly, R.string.competition_matchday_round_name_runde),
    FRIENDLY_GAME("5", R.string.competition_friendly_game, R.drawable.competition_friendly, R.string.competition_matchday_round_name_runde),
    NATIONAL_CUP_GERMANY("6", R.string.competition_national_cup_germany, R.drawable.competition_cup, R.string.competition_matchday_round_name_runde),
    NATIONAL_CUP_SWITZERLAND("7", R.string.competition_national_cup_switzerland, R.drawable.competition_cup, R.string.competition_matchday_round_name_runde),
    /**
     * The European competitions share one logo but split by round name: the league-phase ones use
     * spieltag, while the super cup uses runde.
     */
    UEFA_CONFERENCE_LEAGUE("8", R.string.competition_uefa_conference_league, R.drawable.competition_europe, R.string.competition_matchday_round_name_spieltag),
    UEFA_CHAMPIONS_LEAGUE("9", R.string.competition_uefa_champions_league, R.drawable.competition_europe, R.string.competition_matchday_round_name_spieltag),
    UEFA_SUPER_CUP("10", R.string.competition_uefa_super_cup, R.drawable.competition_europe, R.string.competition_matchday_round_name_runde),
    EUROPA_LEAGUE("11", R.string.competition_europa_league, R.drawable.competition_europe, R.string.competition_matchday_round_name_spieltag),
    SPECIAL_GAME("12", R.string.competition_special_game, R.drawable.competition_friendly, R.string.competition_matchday_round_name_runde),
    /**
     * The lone semicolon closes the constant list. A new competition goes above it with an id not
     * yet used, because lookup returns the first constant whose id matches.
     */
    ;

    /**
     * The id is kept as the backend's String. It is compared as text, never as a number, so "01"
     * or " 1" do not match "1".
     */
    private final String competitionId;
    private final int competitionStringResource;
    private final int competitionImageRessource;
    private final int matchdayRoundNameStringResourceId;

    CompetitionType(String id, int competitionStringResource, int competitionImageRessource, int matchdayRoundNameStringResourceId) {
        this.competitionId = id;
        this.competitionStringResource = competitionStringResource;
        this.competitionImageRessource = competitionImageRessource;
        this.matchdayRoundNameStringResourceId = matchdayRoundNameStringResourceId;
    }

    /** The constant with that backend id, or null for an unknown one. */
    @Nullable
    public static CompetitionType getCompetitionType(@Nullable String id) {
        for (CompetitionType type : values()) {
            // The call is made on the constant's id, so a null argument causes no exception.
            // equals(null) is false for every constant, and the loop falls through to return null.
            if (type.competitionId.equals(id)) {
                return type;
            }
        }
        return null;
    }

    /** The competition's name, or an empty text for an unknown id. */
    public static String getCompetitionString(@Nullable String id, Resources resources) {
        CompetitionType type = getCompetitionType(id);
        // An unknown or null id yields an empty string instead of throwing. For example, "6" gives
        // the Germany cup name, while "13" or null give "".
        return type != null ? resources.getString(type.competitionStringResource) : "";
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public int getCompetitionStringResource() {
        return competitionStringResource;
    }

    public int getCompetitionImageRessource() {
        return competitionImageRessource;
    }

    public int getMatchdayRoundNameStringResourceId() {
        return matchdayRoundNameStringResourceId;
    }
}
