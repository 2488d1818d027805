/*
 * Carries one slot of a lineup formation, with its id and its left and bottom placement values as
 * in the JSON sample on positionId, and parcels them as three ints. The class is package-private,
 * so only code in the lineup package can use it directly.
 */
package velvorio.ms.werder_app_android.data.lineup;

import android.os.Parcel;
import android.os.Parcelable;

class LineupFormationPositionDto implements Parcelable {
    public static final Parcelable.Creator<LineupFormationPositionDto> CREATOR = new Parcelable.Creator<LineupFormationPositionDto>() {
        @Override
        public LineupFormationPositionDto createFromParcel(Parcel source) {
            return new LineupFormationPositionDto(source);
        }

        @Override
        public LineupFormationPositionDto[] newArray(int size) {
            return new LineupFormationPositionDto[size];
        }
    };

    /**
     * {
     * "positionId": 1,
     * "positionLeft": 44,
     * "positionBottom": 6
     * },
     */
    private int positionId;
    private int positionLeft;
    private int positionBottom;

    public LineupFormationPositionDto() {
    }

    public LineupFormationPositionDto(Parcel in) {
        // Fields are read bottom, id, left, which differs from declaration order but matches
        // writeToParcel; reordering one side alone would swap the values.
        this.positionBottom = in.readInt();
        this.positionId = in.readInt();
        this.positionLeft = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getPositionBottom() {
        return positionBottom;
    }

    public int getPositionId() {
        return positionId;
    }

    public int getPositionLeft() {
        return positionLeft;
    }

    public void setPositionBottom(final int positionBottom) {
        this.positionBottom = positionBottom;
    }

    public void setPositionId(final int positionId) {
        this.positionId = positionId;
    }

    public void setPositionLeft(final int positionLeft) {
        this.positionLeft = positionLeft;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeInt(this.positionBottom);
        dest.writeInt(this.positionId);
        dest.writeInt(this.positionLeft);
    }
}
