/*
 * Holds one team's data and carries it between Android components as a Parcelable. The Parcel
 * constructor reads fields back in exactly the order writeToParcel writes them. getLogo and
 * getPngLogo both fall back across the same four image fields, but in different orders. team_s_id
 * is static, so one value is shared by every Team and is never parcelled.
 */
package velvorio.ms.werder_app_android.data.team.team;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.matchcenter.Goal;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;

/**
 * This class contains all information about a team.
 */
public class Team implements Parcelable {

    /**
     * Android calls createFromParcel to rebuild a Team through the Parcel constructor, and
     * newArray to size arrays of Teams.
     */
    public static final Parcelable.Creator<Team> CREATOR = new Parcelable.Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };
    /**
     * Shared by all instances and changeable at runtime through setTeam_s_id; writeToParcel does
     * not write it, so a parcelled Team carries no copy of it.
     */
    public static String team_s_id = "werder_team_s_id";

    private String clubColorOne;
    private String clubColorTwo;
    /**
     * Starts as an empty list so addGoal works on a Team built with the no-argument constructor;
     * the Parcel constructor and setGoals replace this list.
     */
    private ArrayList<Goal> goals = new ArrayList<>();
    /**
     * These three are Integer rather than int, so a missing score can stay null, and
     * readValue/writeValue carry that null through a parcel.
     */
    private Integer goals_shot;
    private Integer goals_shot_half_time;
    private Integer goals_shot_second_half_time;
    private String id;
    private String logo;
    private String manager;
    /**
     * Has no initializer, so it stays null until it is set or read from a parcel.
     */
    private ArrayList<ManagedCompetitionSeasonRelationDto> managedCompetitions;
    private String name;
    private String pngLogo;
    private String imgUrl;
    private String imageUrl;
    private String providedTeamId;
    private String providedId;
    private String shortName;
    private String symId;

    public Team() {
    }

    /**
     * Reads thirteen strings, then three Integers, then two typed lists, mirroring writeToParcel
     * step for step; moving or adding a field on one side only would shift every later value into
     * the wrong field.
     */
    public Team(Parcel in) {
        clubColorOne = in.readString();
        clubColorTwo = in.readString();
        id = in.readString();
        logo = in.readString();
        manager = in.readString();
        name = in.readString();
        pngLogo = in.readString();
        imgUrl = in.readString();
        imageUrl = in.readString();
        providedTeamId = in.readString();
        providedId = in.readString();
        shortName = in.readString();
        symId = in.readString();
        // readValue needs a class loader because writeValue stores a type tag with the value,
        // which also lets it return null.
        goals_shot = (Integer) in.readValue(Integer.class.getClassLoader());
        goals_shot_half_time = (Integer) in.readValue(Integer.class.getClassLoader());
        goals_shot_second_half_time = (Integer) in.readValue(Integer.class.getClassLoader());
        managedCompetitions = in.createTypedArrayList(ManagedCompetitionSeasonRelationDto.CREATOR);
        goals = in.createTypedArrayList(Goal.CREATOR);
    }

    public static String getTeam_s_id() {
        return team_s_id;
    }

    public static void setTeam_s_id(String team_s_id) {
        Team.team_s_id = team_s_id;
    }

    /**
     * Appends to whatever list the field holds at that moment, which after setGoals is the
     * caller's own list.
     */
    public void addGoal(@NonNull Goal g) {
        goals.add(g);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getClubColorOne() {
        return clubColorOne;
    }

    public String getClubColorTwo() {
        return clubColorTwo;
    }

    /**
     * Returns the held list itself, so changes made by the caller show up in this Team.
     */
    public ArrayList<Goal> getGoals() {
        return goals;
    }

    public Integer getGoals_shot() {
        return goals_shot;
    }

    public Integer getGoals_shot_half_time() {
        return goals_shot_half_time;
    }

    public Integer getGoals_shot_second_half_time() {
        return goals_shot_second_half_time;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Gets the logo, falling back to the other image fields.
     *
     * @return Logo or null if not available
     */
    public String getLogo() {
        // Tries logo, then pngLogo, then imageUrl, then imgUrl. For example, with logo and pngLogo
        // null, imageUrl "a" and imgUrl "b", this returns "a", and it returns null only when all
        // four are null.
        if (logo != null) return logo;
        else if (pngLogo != null) return pngLogo;
        else if (imageUrl != null) return imageUrl;
        else return imgUrl;
    }

    public ArrayList<ManagedCompetitionSeasonRelationDto> getManagedCompetitions() {
        return managedCompetitions;
    }

    public String getManager() {
        return manager;
    }

    public String getName() {
        return name;
    }

    public String getPngLogo() {
        // Uses a different order, pngLogo, imgUrl, imageUrl, logo, so the same example here
        // returns "b" rather than "a".
        if (pngLogo != null) return pngLogo;
        else if (imgUrl != null) return imgUrl;
        else if (imageUrl != null) return imageUrl;
        return logo;
    }

    public String getProvidedId() {
        return providedId;
    }

    public String getProvidedTeamId() {
        return providedTeamId;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSymId() {
        return symId;
    }

    public void setClubColorOne(String clubColorOne) {
        this.clubColorOne = clubColorOne;
    }

    public void setClubColorTwo(String clubColorTwo) {
        this.clubColorTwo = clubColorTwo;
    }

    /**
     * Stores the given list without copying it, so later addGoal calls also grow the caller's
     * list.
     */
    public void setGoals(ArrayList<Goal> goals) {
        this.goals = goals;
    }

    public void setGoals_shot(Integer goalsShot) {
        this.goals_shot = goalsShot;
    }

    public void setGoals_shot_half_time(Integer goalsShotHalfTime) {
        this.goals_shot_half_time = goalsShotHalfTime;
    }

    public void setGoals_shot_second_half_time(Integer goalsShotSecondHalfTime) {
        this.goals_shot_second_half_time = goalsShotSecondHalfTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setManagedCompetitions(ArrayList<ManagedCompetitionSeasonRelationDto> managedCompetitions) {
        this.managedCompetitions = managedCompetitions;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPngLogo(String pngLogo) {
        this.pngLogo = pngLogo;
    }

    public void setProvidedId(String providedId) {
        this.providedId = providedId;
    }

    public void setProvidedTeamId(String providedTeamId) {
        this.providedTeamId = providedTeamId;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSymId(String symId) {
        this.symId = symId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clubColorOne);
        dest.writeString(clubColorTwo);
        dest.writeString(id);
        dest.writeString(logo);
        dest.writeString(manager);
        dest.writeString(name);
        dest.writeString(pngLogo);
        dest.writeString(imgUrl);
        dest.writeString(imageUrl);
        dest.writeString(providedTeamId);
        dest.writeString(providedId);
        dest.writeString(shortName);
        dest.writeString(symId);
        // writeValue keeps a null Integer distinct from zero when the Team is read back.
        dest.writeValue(goals_shot);
        dest.writeValue(goals_shot_half_time);
        dest.writeValue(goals_shot_second_half_time);
        // A null list is written as a marker that createTypedArrayList reads back as null, so
        // managedCompetitions survives the round trip unchanged.
        dest.writeTypedList(managedCompetitions);
        dest.writeTypedList(goals);
    }
}
