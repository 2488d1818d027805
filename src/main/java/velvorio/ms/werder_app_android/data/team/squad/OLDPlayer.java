/*
 * Holds a player's uid, list index, name, number, position, image URL and signature, and copies
 * them into and out of an Android Parcel. Values come in through the all-field constructor, the
 * setters, or the public uid, name and position fields, which callers may also assign directly.
 */
package velvorio.ms.werder_app_android.data.team.squad;

import android.os.Parcel;
import android.os.Parcelable;

public class OLDPlayer implements Parcelable {
    public static final Parcelable.Creator<OLDPlayer> CREATOR = new Parcelable.Creator<OLDPlayer>() {
        public OLDPlayer createFromParcel(Parcel source) {
            return new OLDPlayer(source);
        }

        public OLDPlayer[] newArray(int size) {
            return new OLDPlayer[size];
        }
    };

    /**
     * index is a primitive int, so it defaults to 0 and is parcelled with writeInt, while number
     * is a boxed Integer that may be null.
     */
    private int index;
    private Integer number;
    private String imageUrl;
    private String signature;

    public String uid;
    public String name;
    public String position;

    public OLDPlayer() {
    }

    /**
     * Arguments are taken in the same order the fields are parcelled: uid, index, name, number,
     * position, imageUrl, signature.
     */
    public OLDPlayer(String uid, int index, String name, Integer number, String position, String imageUrl, String signature) {
        this.uid = uid;
        this.index = index;
        this.name = name;
        this.number = number;
        this.position = position;
        this.imageUrl = imageUrl;
        this.signature = signature;
    }

    public OLDPlayer(Parcel in) {
        this.uid = in.readString();
        this.index = in.readInt();
        this.name = in.readString();
        // readValue matches the writeValue call for number, which writes a type tag so that a null
        // number round-trips as null.
        this.number = (Integer) in.readValue(Integer.class.getClassLoader());
        this.position = in.readString();
        this.imageUrl = in.readString();
        this.signature = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay identical to the read order in the Parcel constructor,
        // since Parcel entries carry no names.
        dest.writeString(this.uid);
        dest.writeInt(this.index);
        dest.writeString(this.name);
        dest.writeValue(this.number);
        dest.writeString(this.position);
        dest.writeString(this.imageUrl);
        dest.writeString(this.signature);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public Integer getNumber() {
        return number;
    }

    public String getPosition() {
        return position;
    }

    public String getSignature() {
        return signature;
    }

    public String getUid() {
        return uid;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
