/*
 * Groups three OLDPlayer lists, players, officials and trainer, plus an image string, and parcels
 * them. Each list goes out through writeTypedList and comes back through createTypedArrayList with
 * OLDPlayer.CREATOR, so its elements are flattened with OLDPlayer's own writeToParcel rather than
 * being tagged by class name.
 */
package velvorio.ms.werder_app_android.data.team.squad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OLDSquad implements Parcelable {
    public static final Parcelable.Creator<OLDSquad> CREATOR = new Parcelable.Creator<OLDSquad>() {
        public OLDSquad createFromParcel(Parcel source) {
            return new OLDSquad(source);
        }

        public OLDSquad[] newArray(int size) {
            return new OLDSquad[size];
        }
    };
    private ArrayList<OLDPlayer> players;
    private ArrayList<OLDPlayer> officials;
    private ArrayList<OLDPlayer> trainer;
    private String image;

    public OLDSquad() {
    }

    public OLDSquad(Parcel in) {
        // createTypedArrayList returns null when writeTypedList was given a null list, so an unset
        // list stays null after a round trip rather than becoming empty.
        this.players = in.createTypedArrayList(OLDPlayer.CREATOR);
        this.officials = in.createTypedArrayList(OLDPlayer.CREATOR);
        this.trainer = in.createTypedArrayList(OLDPlayer.CREATOR);
        this.image = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.players);
        dest.writeTypedList(this.officials);
        dest.writeTypedList(this.trainer);
        dest.writeString(this.image);
    }

    public String getImage() {
        return image;
    }

    /**
     * The list is returned as a List though the field is an ArrayList; the caller gets the stored
     * instance, so changes to it affect this squad.
     */
    public List<OLDPlayer> getOfficials() {
        return officials;
    }

    public ArrayList<OLDPlayer> getPlayers() {
        return players;
    }

    public ArrayList<OLDPlayer> getTrainer() {
        return trainer;
    }

    public void setOfficials(ArrayList<OLDPlayer> officials) {
        this.officials = officials;
    }

    public void setPlayers(ArrayList<OLDPlayer> players) {
        this.players = players;
    }

    public void setTrainer(ArrayList<OLDPlayer> trainer) {
        this.trainer = trainer;
    }
}
