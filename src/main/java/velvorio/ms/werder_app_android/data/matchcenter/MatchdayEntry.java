/*
 * Holds one matchday's identifiers (game id, competition, matchday label and season name) and
 * carries them between Android components as a Parcel. The Parcel constructor and writeToParcel
 * must handle the four strings in the same order. That order differs from the argument order of
 * the four-argument constructor.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchdayEntry implements Parcelable {

    private String gameid;
    private String matchDay;
    private String competition;
    private String seasonName;

    /**
     * Argument order is matchDay, competition, gameId, seasonName. Passing them in parcel order,
     * with gameId first, would silently swap values, since all four are plain strings.
     */
    public MatchdayEntry(String matchDay, String competition, String gameId, String seasonName) {
        this.matchDay = matchDay;
        this.competition = competition;
        this.gameid = gameId;
        this.seasonName = seasonName;
    }

    public MatchdayEntry(Parcel in) {
        gameid = in.readString();
        competition = in.readString();
        matchDay = in.readString();
        seasonName = in.readString();
    }

    public MatchdayEntry() {

    }

    public static final Creator<MatchdayEntry> CREATOR = new Creator<MatchdayEntry>() {
        @Override
        public MatchdayEntry createFromParcel(Parcel in) {
            return new MatchdayEntry(in);
        }

        @Override
        public MatchdayEntry[] newArray(int size) {
            return new MatchdayEntry[size];
        }
    };

    public String getCompetitionId() {
        return competition;
    }

    public String getGameid() {
        return gameid;
    }

    public String getMatchDay() {
        return matchDay;
    }

    /**
     * Returns an empty string instead of null, so callers can put the season name into text
     * without a null check.
     */
    public String getSeasonName() {
        if (seasonName == null) {
            return "";
        }
        return seasonName;
    }

    public void setMatchDay(String matchDay) {
        this.matchDay = matchDay;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameid);
        dest.writeString(competition);
        dest.writeString(matchDay);
        dest.writeString(seasonName);
    }
}
