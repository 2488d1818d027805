/*
 * Holds one season entry, an id, a numeric season id and a season name, and lets it travel through
 * an Android Parcel; writeToParcel and the Parcel constructor must handle the three fields in the
 * same order: id, then name, then season id.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

public class ManagedSeason implements Parcelable
{
    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; newArray backs
     * typed array creation.
     */
    public static final Parcelable.Creator<ManagedSeason> CREATOR = new Parcelable.Creator<ManagedSeason>()
    {
        public ManagedSeason createFromParcel(Parcel source)
        {
            return new ManagedSeason(source);
        }

        public ManagedSeason[] newArray(int size)
        {
            return new ManagedSeason[size];
        }
    };
    private String  id;
    private Integer seasonId;
    private String  seasonName;

    public ManagedSeason()
    {
    }

    public ManagedSeason(Parcel in)
    {
        this.id = in.readString();
        this.seasonName = in.readString();
        // readValue pairs with writeValue, which stores a type tag first, so a null seasonId comes
        // back as null instead of failing the way a plain int read would.
        this.seasonId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getId()
    {
        return id;
    }

    public Integer getSeasonId()
    {
        return seasonId;
    }

    public String getSeasonName()
    {
        return seasonName;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setSeasonId(Integer seasonId)
    {
        this.seasonId = seasonId;
    }

    public void setSeasonName(String seasonName)
    {
        this.seasonName = seasonName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.id);
        dest.writeString(this.seasonName);
        dest.writeValue(this.seasonId);
    }
}
