package velvorio.ms.werder_app_android.data.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class contains all information about user premium.
 */
public class UserPremium implements Parcelable {

    /**
     * Rebuilds through the Parcel constructor, which reads back the single byte written by
     * writeToParcel.
     */
    public static final Creator<UserPremium> CREATOR = new Creator<UserPremium>() {
        @Override
        public UserPremium createFromParcel(Parcel in) {
            return new UserPremium(in);
        }

        @Override
        public UserPremium[] newArray(int size) {
            return new UserPremium[size];
        }
    };

    /**
     * Public and defaults to false, so direct assignment bypasses setIsPremium.
     */
    public boolean valid;

    public UserPremium() {

    }

    public UserPremium(Parcel in) {
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        valid = in.readByte() != 0;
    }

    /**
     * Returns whether this user has premium or not.
     *
     * @return True if the user has premium, false otherwise.
     */
    public boolean isValid() {
        return valid;
    }

    public void setIsPremium(boolean valid) {
        this.valid = valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (valid ? 1 : 0));
    }
}
