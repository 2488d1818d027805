package velvorio.ms.werder_app_android.data.news.VideoProvider;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * Where a news video is hosted, as the JSON names it (e.g. "iframe" for YouTube).
 */
public class Provider implements Parcelable {

    public static final Creator<Provider> CREATOR = new Creator<Provider>() {
        @Override
        public Provider createFromParcel(Parcel in) {
            return new Provider(in);
        }

        @Override
        public Provider[] newArray(int size) {
            return new Provider[size];
        }
    };

    private String type;

    public Provider(Parcel in) {
        type = in.readString();
    }

    /** Null for a missing or unknown provider. */
    @Nullable
    public Type getType() {
        return Type.getType(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }
}
