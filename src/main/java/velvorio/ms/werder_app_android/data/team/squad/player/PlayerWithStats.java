/*
 * Pairs one Player with one PlayerStatistics and parcels both as nested parcelables, player first.
 * Neither field has a setter, and the no-argument constructor leaves both null.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayerWithStats implements Parcelable {
    private Player player;
    private PlayerStatistics requestedPlayerStat;

    public PlayerWithStats() {
    }

    /**
     * Reads in the order writeToParcel writes, player then statistics. Each class loader lets
     * readParcelable locate the matching CREATOR.
     */
    public PlayerWithStats(Parcel in) {
        this.player = in.readParcelable(Player.class.getClassLoader());
        this.requestedPlayerStat = in.readParcelable(PlayerStatistics.class.getClassLoader());

    }

    public static final Creator<PlayerWithStats> CREATOR = new Creator<PlayerWithStats>() {
        @Override
        public PlayerWithStats createFromParcel(Parcel in) {
            return new PlayerWithStats(in);
        }

        @Override
        public PlayerWithStats[] newArray(int size) {
            return new PlayerWithStats[size];
        }
    };

    public Player getPlayer() {
        return player;
    }

    public PlayerStatistics getRequestedPlayerStat() {
        return requestedPlayerStat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.player, flags);
        dest.writeParcelable(this.requestedPlayerStat, flags);

    }
}
