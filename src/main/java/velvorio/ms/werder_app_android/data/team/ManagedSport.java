/*
 * Holds a sport entry with an id, a description and a SportType, and flattens it into an Android
 * Parcel and back. The enum is stored as its ordinal int, so the writer and the reader must see
 * the same SportType declaration order.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

import velvorio.ms.werder_app_android.data.matchcenter.match.SportType;

public class ManagedSport implements Parcelable
{
    public static final Parcelable.Creator<ManagedSport> CREATOR = new Parcelable.Creator<ManagedSport>()
    {
        public ManagedSport createFromParcel(Parcel source)
        {
            return new ManagedSport(source);
        }

        public ManagedSport[] newArray(int size)
        {
            return new ManagedSport[size];
        }
    };
    private String    id;
    private String    description;
    private SportType sportType;

    public ManagedSport()
    {
    }

    public ManagedSport(Parcel in)
    {
        this.id = in.readString();
        this.description = in.readString();
        // -1 marks a null sportType; any other value indexes SportType.values(), so ordinal 2
        // reads back as the third constant.
        int tmpSportType = in.readInt();
        this.sportType = tmpSportType == -1 ? null : SportType.values()[tmpSportType];
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getDescription()
    {
        return description;
    }

    public String getId()
    {
        return id;
    }

    public SportType getSportType()
    {
        return sportType;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setSportType(SportType sportType)
    {
        this.sportType = sportType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.id);
        dest.writeString(this.description);
        // Writes -1 for null because ordinals start at 0 and a primitive int has no null.
        dest.writeInt(this.sportType == null ? -1 : this.sportType.ordinal());
    }
}
