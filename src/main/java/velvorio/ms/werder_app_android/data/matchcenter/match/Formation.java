/*
 * Describes a team formation: an id, a display name, a background image URL and a list of Position
 * entries, and lets it pass through an Android Parcel. Writing and reading follow one fixed layout
 * of id, positions, background URL, then name, which differs from the field declaration order.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressWarnings({"DefaultFileTemplate", "WeakerAccess"})
public class Formation implements Parcelable {
    public static final Parcelable.Creator<Formation> CREATOR = new Parcelable.Creator<Formation>() {
        public Formation createFromParcel(Parcel in) {
            return new Formation(in);
        }

        public Formation[] newArray(int size) {
            return new Formation[size];
        }
    };
    private String id;
    private String backgroundImageUrl;
    private String formationName;
    // The getter and setter hand this list over by reference, so callers share it rather than
    // working on a copy.
    private ArrayList<Position> positions;

    public Formation() {
    }

    public Formation(Parcel in) {
        id = in.readString();
        // Each element is rebuilt through Position.CREATOR; a null list written by writeTypedList
        // comes back as null, not as an empty list.
        positions = in.createTypedArrayList(Position.CREATOR);
        backgroundImageUrl = in.readString();
        formationName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        // Must stay second so it matches the constructor's read order.
        out.writeTypedList(positions);
        out.writeString(backgroundImageUrl);
        out.writeString(formationName);
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public String getFormationName() {
        return formationName;
    }

    public void setFormationName(String formationName) {
        this.formationName = formationName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<Position> getPositions() {
        return positions;
    }

    public void setPositions(ArrayList<Position> positions) {
        this.positions = positions;
    }
}
