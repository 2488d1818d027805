/*
 * Holds a club's identifiers, names, two club colors and logo references, plus an optional nested
 * Team, and makes it Parcelable. The nested team is written with writeParcelable and read with
 * readParcelable, so a chain of teams is serialized recursively until a null team ends it.
 */
package velvorio.ms.werder_app_android.data.standings;

import android.os.Parcel;
import android.os.Parcelable;

public class Team implements Parcelable
{
	private String id;
	private String optaId;
	private String clubColorTwo;
	private String clubColorOne;
	private String symId;
	private String shortName;
	private String name;
	private String pngLogo;
	private String logo;
	private Team team;

	public Team()	{
		super();
	}

	/**
	 * Reads the strings in writeToParcel's order (id, optaId, name, shortName, symId, the two
	 * colors, logo, pngLogo), which is not the order of the declarations, and reads the nested
	 * team last.
	 */
	public Team(Parcel in)	{
		id = in.readString();
		optaId = in.readString();
		name = in.readString();
		shortName = in.readString();
		symId = in.readString();
		clubColorOne = in.readString();
		clubColorTwo = in.readString();
		logo = in.readString();
		pngLogo = in.readString();
		team = in.readParcelable(Team.class.getClassLoader());
	}

	public static final Creator<Team> CREATOR = new Creator<Team>() {
		@Override
		public Team createFromParcel(Parcel in) {
			return new Team(in);
		}

		@Override
		public Team[] newArray(int size) {
			return new Team[size];
		}
	};

	public static Creator<Team> getCREATOR()
	{
		return CREATOR;
	}

	public String getClubColorOne()
	{
		return clubColorOne;
	}

	public String getClubColorTwo()
	{
		return clubColorTwo;
	}

	public String getId()
	{
		return id;
	}

	public String getLogo()
	{
		return logo;
	}

	public String getName()
	{
		return name;
	}

	public String getOptaId()
	{
		return optaId;
	}

	public String getPngLogo()
	{
		return pngLogo;
	}

	public String getShortName()
	{
		return shortName;
	}

	public String getSymId()
	{
		return symId;
	}

	public Team getTeam()
	{
		return team;
	}

	public int describeContents() {
		int contens = 0;
		return contens;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(optaId);
		dest.writeString(name);
		dest.writeString(shortName);
		dest.writeString(symId);
		dest.writeString(clubColorOne);
		dest.writeString(clubColorTwo);
		dest.writeString(logo);
		dest.writeString(pngLogo);
		// Passes the same flags on to the nested team; a null team is written as a null marker,
		// which readParcelable turns back into null.
		dest.writeParcelable(team, flags);
	}
}
