/*
 * Bundles a team id, a ManagedSport, a team type string and a Team so the group can cross an
 * Android Parcel. The nested objects are written with writeParcelable, which records their class
 * so the reading constructor can rebuild them with the given class loader. The read order in the
 * constructor mirrors writeToParcel field for field.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

import velvorio.ms.werder_app_android.data.team.team.Team;

public class ManagedTeamDto implements Parcelable
{
    public static final Parcelable.Creator<ManagedTeamDto> CREATOR = new Parcelable.Creator<ManagedTeamDto>()
    {
        public ManagedTeamDto createFromParcel(Parcel source)
        {
            return new ManagedTeamDto(source);
        }

        public ManagedTeamDto[] newArray(int size)
        {
            return new ManagedTeamDto[size];
        }
    };

    private String id;
    private ManagedSport managedSport;
    private String teamType;
    private Team team;

    public ManagedTeamDto()
    {
    }

    public ManagedTeamDto(final Parcel in)
    {
        this.id = in.readString();
        // The class loader lets readParcelable resolve the class name stored by writeParcelable; a
        // null managedSport was written as null and reads back as null.
        this.managedSport = in.readParcelable(ManagedSport.class.getClassLoader());
        this.teamType = in.readString();
        this.team = in.readParcelable(Team.class.getClassLoader());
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

    public ManagedSport getManagedSport()
    {
        return managedSport;
    }

    public Team getTeam()
    {
        return team;
    }

    public String getTeamType()
    {
        return teamType;
    }

    public void setId(final String id)
    {
        this.id = id;
    }

    public void setManagedSport(final ManagedSport managedSport)
    {
        this.managedSport = managedSport;
    }

    public void setTeam(final Team team)
    {
        this.team = team;
    }

    public void setTeamType(final String teamType)
    {
        this.teamType = teamType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.id);
        // flags are passed on so the nested objects see the same write context as this one.
        dest.writeParcelable(this.managedSport, flags);
        dest.writeString(this.teamType);
        dest.writeParcelable(this.team, flags);
    }
}
