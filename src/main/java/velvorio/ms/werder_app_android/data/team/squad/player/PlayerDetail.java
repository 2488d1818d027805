/*
 * Gathers a player's identity fields with nested PersonalData, Career and a list of Statistic
 * entries, and parcels the whole tree. writeToParcel writes six flat values, then each nested
 * object via writeParcelable, then the statistics as a typed list. The Parcel constructor reads
 * them back in the same order, so each nested object is rebuilt by its own parcel code. Getters
 * return the stored nested objects and list themselves, so changes made through them affect this
 * instance.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PlayerDetail implements Parcelable {

    private String player_id;

    private String name;

    /**
     * A primitive int, so it defaults to 0 with the no-argument constructor and is always parceled
     * as a value, never null.
     */
    private int number;

    private String position;

    private String imgUrl;

    private String signature;

    private PersonalData personal_data;

    private Career career;

    private ArrayList<Statistic> statistics;


    /**
     * Stores the given nested objects and list by reference; nothing is copied or checked for
     * null.
     */
    public PlayerDetail(String player_id,
                        String name,
                        int number,
                        String position,
                        String imgUrl,
                        String signature,
                        PersonalData personal_data,
                        Career career,
                        ArrayList<Statistic> statistics) {
        this.player_id = player_id;
        this.name = name;
        this.number = number;
        this.position = position;
        this.imgUrl = imgUrl;
        this.signature = signature;
        this.personal_data = personal_data;
        this.career = career;
        this.statistics = statistics;
    }

    public PlayerDetail() {
    }


    public PlayerDetail(Parcel in) {
        this.player_id = in.readString();
        this.name = in.readString();
        this.number = in.readInt();
        this.position = in.readString();
        this.imgUrl = in.readString();
        this.signature = in.readString();
        // readParcelable needs a class loader that can see PersonalData and Career; passing their
        // own loaders lets the parcel find each class's CREATOR. A field written as null by
        // writeParcelable is read back as null here.
        this.personal_data = in.readParcelable(PersonalData.class.getClassLoader());
        this.career = in.readParcelable(Career.class.getClassLoader());
        // Uses Statistic.CREATOR directly because writeTypedList stores no class names, only each
        // element's fields.
        this.statistics = in.createTypedArrayList(Statistic.CREATOR);
    }

    public static final Creator<PlayerDetail> CREATOR = new Creator<PlayerDetail>() {
        @Override
        public PlayerDetail createFromParcel(Parcel in) {
            return new PlayerDetail(in);
        }

        @Override
        public PlayerDetail[] newArray(int size) {
            return new PlayerDetail[size];
        }
    };

    /**
     * There is no setter for player_id, so it is fixed once the instance is built.
     */
    public String getPlayer_id() {
        return player_id;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getPosition() {
        return position;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSignature() {
        return signature;
    }

    public PersonalData getPersonal_data() {
        return personal_data;
    }

    public Career getCareer() {
        return career;
    }

    public ArrayList<Statistic> getStatistics() {
        return statistics;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setPersonal_data(PersonalData personal_data) {
        this.personal_data = personal_data;
    }

    public void setCareer(Career career) {
        this.career = career;
    }

    public void setStatistics(ArrayList<Statistic> statistics) {
        this.statistics = statistics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.player_id);
        dest.writeString(this.name);
        dest.writeInt(this.number);
        dest.writeString(this.position);
        dest.writeString(this.imgUrl);
        dest.writeString(this.signature);
        dest.writeParcelable(this.personal_data, flags);
        dest.writeParcelable(this.career, flags);
        dest.writeTypedList(this.statistics);
    }
}
