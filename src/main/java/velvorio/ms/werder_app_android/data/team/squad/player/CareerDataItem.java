package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a Career list. Career, its only user, reads none of its values.
 */
public class CareerDataItem implements Parcelable {

    public static final Creator<CareerDataItem> CREATOR = new Creator<CareerDataItem>() {
        @Override
        public CareerDataItem createFromParcel(Parcel in) {
            return new CareerDataItem();
        }

        @Override
        public CareerDataItem[] newArray(int size) {
            return new CareerDataItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
