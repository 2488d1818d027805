/*
 * Holds a player's career text and four lists of CareerDataItem entries, and carries them across
 * Android Parcel boundaries. writeToParcel and the Parcel constructor must handle the fields in
 * the same order: two strings first, then the four lists. CREATOR rebuilds an instance from that
 * stream. Getters and setters pass list references straight through, so callers share the stored
 * lists rather than copies.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Career implements Parcelable {

    private String achievments;

    private String former_clubs;

    private List<CareerDataItem> missions_overall;

    private List<CareerDataItem> missions;

    private List<CareerDataItem> goals_overall;

    private List<CareerDataItem> goals;


    public Career(String achievments,
                  String former_clubs,
                  List<CareerDataItem> missions_overall,
                  List<CareerDataItem> missions,
                  List<CareerDataItem> goals_overall,
                  List<CareerDataItem> goals) {
        this.achievments = achievments;
        this.former_clubs = former_clubs;
        this.missions_overall = missions_overall;
        this.missions = missions;
        this.goals_overall = goals_overall;
        this.goals = goals;
    }

    public Career() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. The four lists share one
     * element type, so swapping two lines, for example missions with goals, raises no error and
     * fills each list with the other's data.
     */
    public Career(Parcel in) {
        this.achievments = in.readString();
        this.former_clubs = in.readString();
        // The lists are parceled as typed lists. A null list is written with a -1 length and comes
        // back null, while an empty list comes back as an empty ArrayList.
        this.missions_overall = in.createTypedArrayList(CareerDataItem.CREATOR);
        this.missions = in.createTypedArrayList(CareerDataItem.CREATOR);
        this.goals_overall = in.createTypedArrayList(CareerDataItem.CREATOR);
        this.goals = in.createTypedArrayList(CareerDataItem.CREATOR);
    }

    /**
     * Rebuilds Career objects for readParcelable and createTypedArrayList callers. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<Career> CREATOR = new Creator<Career>() {
        @Override
        public Career createFromParcel(Parcel in) {
            return new Career(in);
        }

        @Override
        public Career[] newArray(int size) {
            return new Career[size];
        }
    };

    public String getAchievments() {
        return achievments;
    }

    public String getFormer_clubs() {
        return former_clubs;
    }

    public List<CareerDataItem> getMissions_overall() {
        return missions_overall;
    }

    public List<CareerDataItem> getMissions() {
        return missions;
    }

    public List<CareerDataItem> getGoals_overall() {
        return goals_overall;
    }

    public List<CareerDataItem> getGoals() {
        return goals;
    }

    public void setAchievments(String achievments) {
        this.achievments = achievments;
    }

    public void setFormer_clubs(String former_clubs) {
        this.former_clubs = former_clubs;
    }

    public void setMissions_overall(List<CareerDataItem> missions_overall) {
        this.missions_overall = missions_overall;
    }

    public void setMissions(List<CareerDataItem> missions) {
        this.missions = missions;
    }

    public void setGoals_overall(List<CareerDataItem> goals_overall) {
        this.goals_overall = goals_overall;
    }

    public void setGoals(List<CareerDataItem> goals) {
        this.goals = goals;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.achievments);
        dest.writeString(this.former_clubs);
        dest.writeTypedList(this.missions_overall);
        dest.writeTypedList(this.missions);
        dest.writeTypedList(this.goals_overall);
        dest.writeTypedList(this.goals);
    }
}
