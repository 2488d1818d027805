/*
 * Holds two Player lists, players and trainer, and parcels both with writeTypedList and
 * Player.CREATOR. getTrainer never returns null because it creates and keeps an empty list on its
 * first call, while getPlayers returns the field as it is.
 */
package velvorio.ms.werder_app_android.data.team.squad;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.data.team.squad.player.Player;

public class Squad implements Parcelable
{
    public static final Parcelable.Creator<Squad> CREATOR = new Parcelable.Creator<Squad>()
    {
        public Squad createFromParcel(Parcel source)
        {
            return new Squad(source);
        }

        public Squad[] newArray(int size)
        {
            return new Squad[size];
        }
    };
    private ArrayList<Player> players;
    private ArrayList<Player> trainer;

    public Squad()
    {
    }

    public Squad(Parcel in)
    {
        this.players = in.createTypedArrayList(Player.CREATOR);
        // A trainer list written as null comes back null here; getTrainer then turns that into an
        // empty list.
        this.trainer = in.createTypedArrayList(Player.CREATOR);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public List<Player> getPlayers()
    {
        return players;
    }

    public ArrayList<Player> getTrainer()
    {
        // The new list is stored in the field, so later calls and writeToParcel see the same
        // instance and additions to it persist.
        if (trainer == null)
        {
            trainer = new ArrayList<>();
        }
        return trainer;
    }

    public void setPlayers(ArrayList<Player> players)
    {
        this.players = players;
    }

    public void setTrainer(ArrayList<Player> trainer)
    {
        this.trainer = trainer;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeTypedList(this.players);
        dest.writeTypedList(this.trainer);
    }
}
