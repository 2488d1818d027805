/*
 * Moves a tag's German and English titles through a Parcel. The Parcel constructor reads titleDe
 * and then titleEn, the same order that writeToParcel writes them, and CREATOR delegates to that
 * constructor.
 */
package velvorio.ms.werder_app_android.data.tag;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A news tag with its German and English title.
 */
public class Tag implements Parcelable {

    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel in) {
            return new Tag(in);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };

    private String titleDe;
    private String titleEn;

    /**
     * Reading in a different order would swap the two titles without any error, because both
     * values are plain strings.
     */
    public Tag(Parcel in) {
        titleDe = in.readString();
        titleEn = in.readString();
    }

    public String getTitleDe() {
        return titleDe;
    }

    public String getTitleEn() {
        return titleEn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(titleDe);
        dest.writeString(titleEn);
    }
}
