/*
 * Holds one statistics record, a competition id and a season string plus eleven int counters such
 * as appearances, play time, touches, passes, duels, shots, goals, cards and substitutions, and
 * moves it through an Android Parcel. The thirteen fields are filled by the long constructor, by
 * the Parcel constructor, or, except for competition_id, by setters. The parcel layout follows the
 * constructor's argument order, not the field declaration order.
 */
package velvorio.ms.werder_app_android.data.team.squad;

import android.os.Parcel;
import android.os.Parcelable;

public class OLDStatistic implements Parcelable {
    public static final Parcelable.Creator<OLDStatistic> CREATOR = new Parcelable.Creator<OLDStatistic>() {
        public OLDStatistic createFromParcel(Parcel source) {
            return new OLDStatistic(source);
        }

        public OLDStatistic[] newArray(int size) {
            return new OLDStatistic[size];
        }
    };
    /**
     * All counters are primitive ints, so a fresh instance from the no-argument constructor
     * reports 0 for each of them and null for the two strings.
     */
    private int duels;
    private int goals;
    private int passes;
    private int play_time;
    private int red_cards;
    private int shots;
    private int substitute_off;
    private int substitute_on;
    private int times_played;
    private int touches;
    private int yellow_cards;
    private String competition_id;
    private String season;

    public OLDStatistic() {
    }

    /**
     * Argument order differs from field order: times_played comes before play_time, and the two
     * substitution counts end the list with off before on. Positional calls must follow this
     * order; for example, goals is the ninth argument.
     */
    public OLDStatistic(String competition_id, String season, int times_played, int play_time, int touches, int passes, int duels,
                        int shots, int goals, int yellow_cards, int red_cards, int substitute_off, int substitute_on) {
        this.competition_id = competition_id;
        this.season = season;
        this.times_played = times_played;
        this.play_time = play_time;
        this.touches = touches;
        this.passes = passes;
        this.duels = duels;
        this.shots = shots;
        this.goals = goals;
        this.yellow_cards = yellow_cards;
        this.red_cards = red_cards;
        this.substitute_off = substitute_off;
        this.substitute_on = substitute_on;
    }

    /**
     * Reads the thirteen values in exactly the order writeToParcel emits them; since every counter
     * is a plain int, swapping two reads would silently assign one counter's value to another
     * instead of throwing.
     */
    public OLDStatistic(Parcel in) {
        this.competition_id = in.readString();
        this.season = in.readString();
        this.times_played = in.readInt();
        this.play_time = in.readInt();
        this.touches = in.readInt();
        this.passes = in.readInt();
        this.duels = in.readInt();
        this.shots = in.readInt();
        this.goals = in.readInt();
        this.yellow_cards = in.readInt();
        this.red_cards = in.readInt();
        this.substitute_off = in.readInt();
        this.substitute_on = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings go first, then the eleven ints; either string may be null, which writeString
        // supports.
        dest.writeString(this.competition_id);
        dest.writeString(this.season);
        dest.writeInt(this.times_played);
        dest.writeInt(this.play_time);
        dest.writeInt(this.touches);
        dest.writeInt(this.passes);
        dest.writeInt(this.duels);
        dest.writeInt(this.shots);
        dest.writeInt(this.goals);
        dest.writeInt(this.yellow_cards);
        dest.writeInt(this.red_cards);
        dest.writeInt(this.substitute_off);
        dest.writeInt(this.substitute_on);
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public int getDuels() {
        return duels;
    }

    public int getGoals() {
        return goals;
    }

    public int getPasses() {
        return passes;
    }

    public int getPlay_time() {
        return play_time;
    }

    public int getRed_cards() {
        return red_cards;
    }

    public String getSeason() {
        return season;
    }

    public int getShots() {
        return shots;
    }

    public int getSubstitute_off() {
        return substitute_off;
    }

    public int getSubstitute_on() {
        return substitute_on;
    }

    public int getTimes_played() {
        return times_played;
    }

    public int getTouches() {
        return touches;
    }

    public int getYellow_cards() {
        return yellow_cards;
    }

    /**
     * Setters replace a single counter with no range check, so negative values are stored and
     * parcelled as given.
     */
    public void setDuels(int duels) {
        this.duels = duels;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setPasses(int passes) {
        this.passes = passes;
    }

    public void setPlay_time(int play_time) {
        this.play_time = play_time;
    }

    public void setRed_cards(int red_cards) {
        this.red_cards = red_cards;
    }

    /**
     * season can be set to null; writeString and readString carry null through the parcel
     * unchanged.
     */
    public void setSeason(String season) {
        this.season = season;
    }

    public void setShots(int shots) {
        this.shots = shots;
    }

    public void setSubstitute_off(int substitute_off) {
        this.substitute_off = substitute_off;
    }

    public void setSubstitute_on(int substitute_on) {
        this.substitute_on = substitute_on;
    }

    public void setTimes_played(int times_played) {
        this.times_played = times_played;
    }

    public void setTouches(int touches) {
        this.touches = touches;
    }

    public void setYellow_cards(int yellow_cards) {
        this.yellow_cards = yellow_cards;
    }
}
