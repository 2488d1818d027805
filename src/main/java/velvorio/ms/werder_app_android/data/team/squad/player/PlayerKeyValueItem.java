/*
 * Pairs a name with its text and sends both through a Parcel, written as name and then text, and
 * read back in that order by CREATOR.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A name and its text, e.g. a career section's heading or one of its entries.
 */
public class PlayerKeyValueItem implements Parcelable {

    public static final Creator<PlayerKeyValueItem> CREATOR = new Creator<PlayerKeyValueItem>() {
        @Override
        public PlayerKeyValueItem createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so the first readString becomes
            // name and the second becomes text, matching writeToParcel.
            return new PlayerKeyValueItem(in.readString(), in.readString());
        }

        @Override
        public PlayerKeyValueItem[] newArray(int size) {
            return new PlayerKeyValueItem[size];
        }
    };

    private String name;
    private String text;

    /**
     * Leaves both fields null, so getName and getText then return null.
     */
    public PlayerKeyValueItem() {
    }

    public PlayerKeyValueItem(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(text);
    }
}
