/*
 * Extends Person with squad-player data (physical details, jersey number, contract dates,
 * biographical strings and four lists of PlayerKeyValueItem) and parcels all of it. writeToParcel
 * first lets Person write its part and then appends this class's fields. The Parcel constructor
 * calls super(in) first so the read position lines up before it reads the rest in the same order.
 * CREATOR is what Squad and PlayerWithStats use to rebuild players from a parcel.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import velvorio.ms.werder_app_android.data.team.squad.Person;

public class Player extends Person {

    private String weight;

    private String height;

    private String jerseyNum;

    private String matchcenterImage;

    /**
     * Boxed so it can be null. It is parceled with writeValue and readValue, which record a type
     * tag and therefore carry null through.
     */
    private Integer playTime;

    private Date contractDate;

    private Date leaveDate;

    private boolean active;

    private String achievements;

    private String children;

    private String education;

    private String familyStatus;

    private String hobbies;

    private String nationalityCode;

    private String previousClubs;

    private String profileUrl;

    private String shopUrl;

    private ArrayList<PlayerKeyValueItem> missions;

    private ArrayList<PlayerKeyValueItem> missionsOverall;

    private ArrayList<PlayerKeyValueItem> goals;

    private ArrayList<PlayerKeyValueItem> goalsOverall;

    /**
     * Kept as a string separate from jerseyNum and parceled on its own; nothing here derives it
     * from jerseyNum.
     */
    private String sortJerseyNum;




    /**
     * Leaves all fields at their defaults: references null and active false.
     */
    public Player() {
        super();
    }

    /**
     * Parcel order here differs from field declaration order: fourteen strings, then playTime,
     * both dates as longs with -1 for null, the active flag as one byte, then the four lists. Any
     * change must be mirrored in writeToParcel, or every later field is read from the wrong
     * position.
     */
    public Player(Parcel in) {
        super(in);
        this.weight = in.readString();
        this.height = in.readString();
        this.jerseyNum = in.readString();
        this.matchcenterImage = in.readString();
        this.achievements = in.readString();
        this.children = in.readString();
        this.education = in.readString();
        this.familyStatus = in.readString();
        this.hobbies = in.readString();
        this.nationalityCode = in.readString();
        this.previousClubs = in.readString();
        this.profileUrl = in.readString();
        this.shopUrl = in.readString();
        this.sortJerseyNum = in.readString();
        this.playTime = (Integer) in.readValue(Integer.class.getClassLoader());

        long tmpContractDate = in.readLong();
        this.contractDate = tmpContractDate == -1 ? null : new Date(tmpContractDate);
        long tmpLeaveDate = in.readLong();
        this.leaveDate = tmpLeaveDate == -1 ? null : new Date(tmpLeaveDate);
        // Any non-zero byte counts as true, matching the 1 or 0 that writeToParcel writes.
        this.active = in.readByte() != 0;
        // Lists written as null come back null; lists written empty come back as empty ArrayLists.
        this.missions = in.createTypedArrayList(PlayerKeyValueItem.CREATOR);
        this.missionsOverall = in.createTypedArrayList(PlayerKeyValueItem.CREATOR);
        this.goals = in.createTypedArrayList(PlayerKeyValueItem.CREATOR);
        this.goalsOverall = in.createTypedArrayList(PlayerKeyValueItem.CREATOR);
    }

    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    public String getWeight() {
        return weight;
    }

    public String getHeight() {
        return height;
    }

    public String getJerseyNum() {
        return jerseyNum;
    }

    public String getMatchcenterImage() {
        return matchcenterImage;
    }

    public Integer getPlayTime() {
        return playTime;
    }

    public Date getContractDate() {
        return contractDate;
    }

    public Date getLeaveDate() {
        return leaveDate;
    }

    public boolean isActive() {
        return active;
    }

    public String getAchievements() {
        return achievements;
    }

    public String getChildren() {
        return children;
    }

    public String getEducation() {
        return education;
    }

    public String getFamilyStatus() {
        return familyStatus;
    }

    public String getHobbies() {
        return hobbies;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public String getPreviousClubs() {
        return previousClubs;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public ArrayList<PlayerKeyValueItem> getMissions() {
        return missions;
    }

    public ArrayList<PlayerKeyValueItem> getMissionsOverall() {
        return missionsOverall;
    }

    public ArrayList<PlayerKeyValueItem> getGoals() {
        return goals;
    }

    public ArrayList<PlayerKeyValueItem> getGoalsOverall() {
        return goalsOverall;
    }

    public String getSortJerseyNum() {
        return sortJerseyNum;
    }

    /**
     * Returns 0, declaring no file descriptors in the parceled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * super.writeToParcel must stay first, because the Parcel constructor consumes Person's data
     * through super(in) before reading anything declared here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.weight);
        dest.writeString(this.height);
        dest.writeString(this.jerseyNum);
        dest.writeString(this.matchcenterImage);
        dest.writeString(this.achievements);
        dest.writeString(this.children);
        dest.writeString(this.education);
        dest.writeString(this.familyStatus);
        dest.writeString(this.hobbies);
        dest.writeString(this.nationalityCode);
        dest.writeString(this.previousClubs);
        dest.writeString(this.profileUrl);
        dest.writeString(this.shopUrl);
        dest.writeString(this.sortJerseyNum);
        dest.writeValue(this.playTime);
        // A date written as its epoch milliseconds, such as 1530000000000, is read back as new
        // Date(1530000000000). A null date is written as -1 and read back as null.
        dest.writeLong(contractDate != null ? contractDate.getTime() : -1);
        dest.writeLong(leaveDate != null ? leaveDate.getTime() : -1);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.missions);
        dest.writeTypedList(this.missionsOverall);
        dest.writeTypedList(this.goals);
        dest.writeTypedList(this.goalsOverall);
    }
}
