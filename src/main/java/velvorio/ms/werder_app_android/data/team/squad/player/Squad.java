/*
 * Holds three lists of Player (players, officials and trainer) and parcels them one after another.
 * Each list is written with writeTypedList and rebuilt with Player.CREATOR, so every element comes
 * back as a plain Player. The read order in the Parcel constructor must match writeToParcel, or
 * the lists swap contents.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Squad implements Parcelable {

    private List<Player> players;

    private List<Player> officials;

    private List<Player> trainer;

    public Squad(Parcel in) {
        this.players = in.createTypedArrayList(Player.CREATOR);
        this.officials = in.createTypedArrayList(Player.CREATOR);
        this.trainer = in.createTypedArrayList(Player.CREATOR);
    }

    public static final Creator<Squad> CREATOR = new Creator<Squad>() {
        @Override
        public Squad createFromParcel(Parcel in) {
            return new Squad(in);
        }

        @Override
        public Squad[] newArray(int size) {
            return new Squad[size];
        }
    };

    public List<Player> getPlayers() {
        return players;
    }

    public List<Player> getOfficials() {
        return officials;
    }

    public List<Player> getTrainer() {
        return trainer;
    }

    /**
     * Leaves all three lists null. writeToParcel then writes each as a null list, which the Parcel
     * constructor reads back as null.
     */
    public Squad() {

    }

    public void setPlayers(List<Player> players) {
        this.players = players;
    }

    public void setOfficials(List<Player> officials) {
        this.officials = officials;
    }

    public void setTrainer(List<Player> trainer) {
        this.trainer = trainer;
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
    }

}
