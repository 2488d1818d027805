/*
 * Holds one set of counters, such as appearances, play time, passes, goals and cards, for a
 * competition id and season, and parcels them. The Parcel constructor reads two strings and then
 * eleven ints in exactly the order writeToParcel writes them. Because all eleven are ints, a
 * swapped pair would not fail but would silently exchange values. PlayerDetail keeps a list of
 * these and rebuilds it with CREATOR.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

public class Statistic implements Parcelable {

    /**
     * competition_id has no setter; it is set only through the full constructor or the Parcel
     * constructor.
     */
    private String competition_id;

    private String season;

    /**
     * Every counter is a primitive int, so none can be null and each defaults to 0 when the
     * no-argument constructor is used.
     */
    private int times_played;

    private int play_time;

    private int touches;

    private int passes;

    private int duels;

    private int shots;

    private int goals;

    private int yellow_cards;

    private int red_cards;

    private int substitute_off;

    private int substitute_on;


    /**
     * Arguments are positional and eleven of them are ints, so the compiler cannot catch swapped
     * counters. For example, passing goals where shots belongs stores each in the other's field.
     */
    public Statistic(String competition_id,
                     String season,
                     int times_played,
                     int play_time,
                     int touches,
                     int passes,
                     int duels,
                     int shots,
                     int goals,
                     int yellow_cards,
                     int red_cards,
                     int substitute_off,
                     int substitute_on) {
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
     * Leaves both strings null and every counter 0, which parcels without special handling because
     * writeString accepts null.
     */
    public Statistic() {
    }

    // Parcelling part

    public Statistic(Parcel in) {
        this.competition_id = in.readString();
        this.season = in.readString();
        // Each readInt consumes the next int in sequence. Reading touches before play_time, say,
        // would put the play time value into touches and the touches value into play_time; later
        // fields stay aligned because every counter has the same size.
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

    /**
     * Used by PlayerDetail through createTypedArrayList to rebuild each list element.
     */
    public static final Creator<Statistic> CREATOR = new Creator<Statistic>() {
        @Override
        public Statistic createFromParcel(Parcel in) {
            return new Statistic(in);
        }

        @Override
        public Statistic[] newArray(int size) {
            return new Statistic[size];
        }
    };

    public String getCompetition_id() {
        return competition_id;
    }

    public String getSeason() {
        return season;
    }

    public int getTimes_played() {
        return times_played;
    }

    public int getPlay_time() {
        return play_time;
    }

    public int getTouches() {
        return touches;
    }

    public int getPasses() {
        return passes;
    }

    public int getDuels() {
        return duels;
    }

    public int getShots() {
        return shots;
    }

    public int getGoals() {
        return goals;
    }

    public int getYellow_cards() {
        return yellow_cards;
    }

    public int getRed_cards() {
        return red_cards;
    }

    public int getSubstitute_off() {
        return substitute_off;
    }

    public int getSubstitute_on() {
        return substitute_on;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setTimes_played(int times_played) {
        this.times_played = times_played;
    }

    public void setPlay_time(int play_time) {
        this.play_time = play_time;
    }

    public void setTouches(int touches) {
        this.touches = touches;
    }

    public void setPasses(int passes) {
        this.passes = passes;
    }

    public void setDuels(int duels) {
        this.duels = duels;
    }

    public void setShots(int shots) {
        this.shots = shots;
    }

    public void setGoals(int goals) {
        this.goals = goals;
    }

    public void setYellow_cards(int yellow_cards) {
        this.yellow_cards = yellow_cards;
    }

    public void setRed_cards(int red_cards) {
        this.red_cards = red_cards;
    }

    public void setSubstitute_off(int substitute_off) {
        this.substitute_off = substitute_off;
    }

    public void setSubstitute_on(int substitute_on) {
        this.substitute_on = substitute_on;
    }

    /**
     * Returns 0 because only strings and ints are written, so there are no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must stay in step with the Parcel constructor: competition_id, season, then
     * times_played through substitute_on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
}
