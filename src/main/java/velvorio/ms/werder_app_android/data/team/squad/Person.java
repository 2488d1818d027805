/*
 * Holds a person's id, provided id, names, birth place, nationality, position, join and birth
 * dates, list index, image and signature image, and parcels them. Inside this class the fields are
 * set only by the Parcel constructor and setIndex, so a no-argument instance has null fields and
 * index 0 apart from what setIndex assigns.
 */
package velvorio.ms.werder_app_android.data.team.squad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Person implements Parcelable {
    public static final Parcelable.Creator<Person> CREATOR = new Parcelable.Creator<Person>() {
        public Person createFromParcel(Parcel source) {
            return new Person(source);
        }

        public Person[] newArray(int size) {
            return new Person[size];
        }
    };
    private String id;
    private String firstName;
    private String lastName;
    private String providedId;
    private String birthPlace;
    private String nationality;
    private String position;
    private Date joinDate;
    private Date birthDate;
    private int index;
    private String image;
    private String signatureImage;

    public Person() {
    }

    public Person(Parcel in) {
        this.id = in.readString();
        this.providedId = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.birthPlace = in.readString();
        this.nationality = in.readString();
        this.position = in.readString();
        // Dates travel as epoch milliseconds in a long, with -1 standing for null. A written value
        // of -1 yields a null joinDate, and any other value, for example 0, becomes a Date at that
        // millisecond.
        long tmpJoinDate = in.readLong();
        this.joinDate = tmpJoinDate == -1 ? null : new Date(tmpJoinDate);
        long tmpBirthDate = in.readLong();
        this.birthDate = tmpBirthDate == -1 ? null : new Date(tmpBirthDate);
        // image is read before index and signatureImage after it, matching writeToParcel; the
        // field declaration order plays no part.
        this.image = in.readString();
        this.index = in.readInt();
        this.signatureImage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIndex() {
        return index;
    }

    public Date getJoinDate() {
        return joinDate;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPosition() {
        return position;
    }

    public String getProvidedId() {
        return providedId;
    }

    public String getSignatureImage() {
        return signatureImage;
    }

    /**
     * index is the only field with a setter here, which lets callers renumber a person after it
     * has been built or unparcelled.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.providedId);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.birthPlace);
        dest.writeString(this.nationality);
        dest.writeString(this.position);
        // getTime gives milliseconds since the epoch, which the Parcel constructor reads back with
        // new Date(long).
        dest.writeLong(this.joinDate != null ? this.joinDate.getTime() : -1);
        dest.writeLong(this.birthDate != null ? this.birthDate.getTime() : -1);
        dest.writeString(this.image);
        dest.writeInt(this.index);
        dest.writeString(this.signatureImage);
    }
}
