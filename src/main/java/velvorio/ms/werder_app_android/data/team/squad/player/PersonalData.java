/*
 * Holds a person's biographical data, two dates and eight strings, and parcels it. writeToParcel
 * writes the two dates as epoch milliseconds, using -1 for a null date, and then the strings; the
 * Parcel constructor reverses this in the same order. The setters and getters store and return the
 * very Date objects passed in, so a caller that mutates a returned Date changes this object's
 * state.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PersonalData implements Parcelable {

    private Date date_of_birth;

    private Date at_club_since;

    /**
     * Height and weight are kept as free-form strings, not numbers, so no unit or range is
     * enforced here.
     */
    private String height;

    private String weight;

    private String nationality;

    private String born_in;

    private String family_status;

    private String children;

    private String education;

    private String hobbies;


    public PersonalData(Date date_of_birth,
                        Date at_club_since,
                        String height,
                        String weight,
                        String nationality,
                        String born_in,
                        String family_status,
                        String children,
                        String education,
                        String hobbies) {
        this.date_of_birth = date_of_birth;
        this.at_club_since = at_club_since;
        this.height = height;
        this.weight = weight;
        this.nationality = nationality;
        this.born_in = born_in;
        this.family_status = family_status;
        this.children = children;
        this.education = education;
        this.hobbies = hobbies;
    }

    /**
     * Leaves every field null, which writeToParcel handles: both dates become -1 and each string
     * is written as null.
     */
    public PersonalData() {
    }

    // Parcelling part
    public PersonalData(Parcel in){
        // The long read back is the getTime() value written earlier. For example, 631152000000
        // becomes new Date(631152000000), and the -1 marker becomes null.
        long tmpDateOfBirth = in.readLong();
        this.date_of_birth = tmpDateOfBirth == -1 ? null : new Date(tmpDateOfBirth);
        long tmpAtClubSince = in.readLong();
        this.at_club_since = tmpAtClubSince == -1 ? null : new Date(tmpAtClubSince);
        // The eight strings follow the dates in a fixed order, height through hobbies, that must
        // match writeToParcel line for line. A swap would, for instance, put the weight into
        // height with no error.
        this.height = in.readString();
        this.weight = in.readString();
        this.nationality = in.readString();
        this.born_in = in.readString();
        this.family_status = in.readString();
        this.children = in.readString();
        this.education = in.readString();
        this.hobbies = in.readString();
    }


    /**
     * Rebuilds PersonalData from a parcel; PlayerDetail reaches it through readParcelable with
     * this class's loader.
     */
    public static final Creator<PersonalData> CREATOR = new Creator<PersonalData>() {
        @Override
        public PersonalData createFromParcel(Parcel in) {
            return new PersonalData(in);
        }

        @Override
        public PersonalData[] newArray(int size) {
            return new PersonalData[size];
        }
    };

    public Date getDate_of_birth() {
        return date_of_birth;
    }

    public Date getAt_club_since() {
        return at_club_since;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getNationality() {
        return nationality;
    }

    public String getBorn_in() {
        return born_in;
    }

    public String getFamily_status() {
        return family_status;
    }

    public String getChildren() {
        return children;
    }

    public String getEducation() {
        return education;
    }

    public String getHobbies() {
        return hobbies;
    }

    public void setDate_of_birth(Date date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public void setAt_club_since(Date at_club_since) {
        this.at_club_since = at_club_since;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setBorn_in(String born_in) {
        this.born_in = born_in;
    }

    public void setFamily_status(String family_status) {
        this.family_status = family_status;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setHobbies(String hobbies) {
        this.hobbies = hobbies;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes both dates before any string because the Parcel constructor reads them first. A null
     * date is written as -1 so the reader can restore it as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Date
        dest.writeLong(date_of_birth != null ? date_of_birth.getTime() : -1);
        dest.writeLong(at_club_since != null ? at_club_since.getTime() : -1);

        dest.writeString(this.height);
        dest.writeString(this.weight);
        dest.writeString(this.nationality);
        dest.writeString(this.born_in);
        dest.writeString(this.family_status);
        dest.writeString(this.children);
        dest.writeString(this.education);
        dest.writeString(this.hobbies);
    }
}
