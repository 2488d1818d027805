/*
 * Carries a position id and two strings named left and bottom between Android components as a
 * Parcelable. The Parcel constructor reads the three strings in exactly the order writeToParcel
 * writes them.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

import android.os.Parcel;
import android.os.Parcelable;

public class Position implements Parcelable {

    /**
     * Android calls this to rebuild instances; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Creator<Position> CREATOR = new Creator<Position>() {
        @Override
        public Position createFromParcel(Parcel in) {
            return new Position(in);
        }

        @Override
        public Position[] newArray(int size) {
            return new Position[size];
        }
    };

    private String positionLeft;
    private String positionId;
    private String positionBottom;

    public Position() {
    }

    /**
     * The read order must stay left, id, bottom to match writeToParcel. A parcel has no field
     * names, so swapping two reads silently exchanges their values.
     */
    public Position(Parcel in) {
        positionLeft = in.readString();
        positionId = in.readString();
        positionBottom = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(positionLeft);
        dest.writeString(positionId);
        dest.writeString(positionBottom);
    }

    public String getPositionBottom() {
        return positionBottom;
    }

    public void setPositionBottom(String positionBottom) {
        this.positionBottom = positionBottom;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionLeft() {
        return positionLeft;
    }

    public void setPositionLeft(String positionLeft) {
        this.positionLeft = positionLeft;
    }
}
