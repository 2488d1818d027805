/*
 * Parcelable team lineup made of ids, a logo, a formation name and an ArrayList of LineupPlayer.
 * Instances come either from the constructors or from a Parcel. writeToParcel writes symId, logo,
 * id, formation and the player list in the same order the Parcel constructor reads them. getPlayer
 * returns the stored list reference itself, so callers that change it change this object's data.
 */
package velvorio.ms.werder_app_android.data.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LineupTeam implements Parcelable {

    public static final Creator<LineupTeam> CREATOR = new Creator<LineupTeam>() {
        @Override
        public LineupTeam createFromParcel(Parcel in) {
            return new LineupTeam(in);
        }

        @Override
        public LineupTeam[] newArray(int size) {
            return new LineupTeam[size];
        }
    };
    private String symId;
    private String logo;
    private String id;
    private String formation;
    private ArrayList<LineupPlayer> player;


    public LineupTeam() {}

    /**
     * symId and logo stay null with this constructor.
     */
    public LineupTeam(String id, String formation, ArrayList<LineupPlayer> player) {
        this.id = id;
        this.formation = formation;
        this.player = player;
    }

    public LineupTeam(String symId, String logo, String id, String formation, ArrayList<LineupPlayer> player) {
        this.symId = symId;
        this.logo = logo;
        this.id = id;
        this.formation = formation;
        this.player = player;
    }

    /**
     * The field order here must match writeToParcel. createTypedArrayList rebuilds each element
     * with LineupPlayer.CREATOR, and it gives null back when a null list was written.
     */
    public LineupTeam(Parcel in){
        symId = in.readString();
        logo = in.readString();
        id = in.readString();
        formation = in.readString();
        player = in.createTypedArrayList(LineupPlayer.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(symId);
        dest.writeString(logo);
        dest.writeString(id);
        dest.writeString(formation);
        // writeTypedList writes a -1 length marker for a null list, which the reading side turns
        // back into null.
        dest.writeTypedList(player);
    }

    public String getFormation() {
        return formation;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public ArrayList<LineupPlayer> getPlayer() {
        return player;
    }

    public String getSymId() {
        return symId;
    }

    public void setFormation(String formation) {
        this.formation = formation;
    }

    public void setPlayer(ArrayList<LineupPlayer> player) {
        this.player = player;
    }

}
