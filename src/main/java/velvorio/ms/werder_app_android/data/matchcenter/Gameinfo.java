/*
 * Parcelable bundle of one match's details: id, teams, matchday, competition, season, start Date,
 * stadium, city, country, viewer and referee strings, result type, period and several minute
 * counters. writeToParcel and the Parcel constructor must keep the same field order. Nullable
 * values use markers: -1 for a missing Date, and Parcel.writeValue/readValue for the nullable
 * Integer minutes. Getters and setters are plain field access except getHost_team, which falls
 * back to home_team.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import velvorio.ms.werder_app_android.data.team.team.Team;

public class Gameinfo implements Parcelable {

	public static final Creator<Gameinfo> CREATOR =
		new Creator<Gameinfo>() {

			@Override
			public Gameinfo createFromParcel(Parcel parcel) {
				return new Gameinfo(parcel);
			}

			@Override
			public Gameinfo[] newArray(int size) {
				return new Gameinfo[size];
			}
		};

	// attributes

	private String game_id;
	private String season;
	private String competition;
	private Date begin;
	private Team guest_team;
	private Team host_team;
	/**
	 * Read only as a fallback by getHost_team; it is neither written to nor read from a Parcel.
	 */
	private Team home_team;
	private String stadion;
	private String viewer;
	private String city;
	private String referee;
	private String resultType;
	private String country;
	private String period;
	private Integer minute;
	private Integer minute_firsthalf;
	private Integer minute_secondhalf;
	private Integer minute_extra_time_first_half;
	private Integer minute_extra_time_second_half;

	/**
	 * This field is a primitive int, so an unset matchday reads as 0 rather than null.
	 */
	private int matchday;

	// life circle

	public Gameinfo() {

	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
	 * shifts every later value.
	 */
	public Gameinfo(Parcel parcel) {

		game_id = parcel.readString();
		host_team = parcel.readParcelable(Team.class.getClassLoader());
		guest_team = parcel.readParcelable(Team.class.getClassLoader());
		matchday = parcel.readInt();
		competition = parcel.readString();
		season = parcel.readString();
		// -1 is the marker writeToParcel uses for a null begin. For example, a begin of 1000 ms
		// since the epoch is stored as 1000 and comes back as new Date(1000).
		long time = parcel.readLong();
		begin = time == -1 ? null : new Date(time);
		stadion = parcel.readString();
		city = parcel.readString();
		country = parcel.readString();
		viewer = parcel.readString();
		referee = parcel.readString();
		// readValue returns null when writeValue was given null, so these Integers keep their null
		// state across the parcel.
		minute_firsthalf = (Integer) parcel.readValue(Integer.class.getClassLoader());
		minute_secondhalf = (Integer) parcel.readValue(Integer.class.getClassLoader());
		minute_extra_time_first_half = (Integer) parcel.readValue(Integer.class.getClassLoader());
		minute_extra_time_second_half = (Integer) parcel.readValue(Integer.class.getClassLoader());
		resultType = parcel.readString();
		period = parcel.readString();
		minute = (Integer) parcel.readValue(Integer.class.getClassLoader());
	}

	// Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeString(game_id);
		// The flags are passed through to the nested Team parcelables.
		dest.writeParcelable(host_team, flags);
		dest.writeParcelable(guest_team, flags);
		dest.writeInt(matchday);
		dest.writeString(competition);
		dest.writeString(season);
		dest.writeLong(begin != null ? begin.getTime() : -1);
		dest.writeString(stadion);
		dest.writeString(city);
		dest.writeString(country);
		dest.writeString(viewer);
		dest.writeString(referee);
		dest.writeValue(minute_firsthalf);
		dest.writeValue(minute_secondhalf);
		dest.writeValue(minute_extra_time_first_half);
		dest.writeValue(minute_extra_time_second_half);
		dest.writeString(resultType);
		dest.writeString(period);
		dest.writeValue(minute);
	}

	// interface

	public String getGame_id() {
		return game_id;
	}

	public Team getHost_team() {
		// Returns host_team, or home_team when host_team is null. For example, with only home_team
		// set, the home team is returned.
		return host_team != null ? host_team : home_team;
	}

	public Team getGuest_team() {
		return guest_team;
	}

	public int getMatchday() {
		return matchday;
	}

	public String getCompetition() {
		return competition;
	}

	public String getSeason() {
		return season;
	}

	public Date getBegin() {
		return begin;
	}

	public String getStadion() {
		return stadion;
	}

	public String getCity() {
		return city;
	}

	public String getCountry() {
		return country;
	}

	public String getViewer() {
		return viewer;
	}

	public String getReferee() {
		return referee;
	}

	public String getResultType() {
		return resultType;
	}

	public String getPeriod() {
		return period;
	}

	public Integer getMinute() {
		return minute;
	}

	public Integer getMinute_firsthalf() {
		return minute_firsthalf;
	}

	public Integer getMinute_secondhalf() {
		return minute_secondhalf;
	}

	public Integer getMinute_extra_time_first_half() {
		return minute_extra_time_first_half;
	}

	public Integer getMinute_extra_time_second_half() {
		return minute_extra_time_second_half;
	}

	/**
	 * Reads the same field as getGuest_team.
	 */
	public Team getGuesst_team() {
		return guest_team;
	}

	public void setGame_id(String game_id) {
		this.game_id = game_id;
	}

	public void setHost_team(Team host_team) {
		this.host_team = host_team;
	}

	public void setGuest_team(Team guest_team) {
		this.guest_team = guest_team;
	}

	public void setMatchday(int matchday) {
		this.matchday = matchday;
	}

	public void setCompetition(String competition) {
		this.competition = competition;
	}

	public void setSeason(String season) {
		this.season = season;
	}

	public void setBegin(Date begin) {
		this.begin = begin;
	}

	public void setStadion(String stadion) {
		this.stadion = stadion;
	}

	public void setViewer(String viewer) {
		this.viewer = viewer;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setReferee(String referee) {
		this.referee = referee;
	}

	public void setResultType(String resultType) {
		this.resultType = resultType;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public void setMinute(Integer minute) {
		this.minute = minute;
	}

	public void setMinute_firsthalf(Integer minute_firsthalf) {
		this.minute_firsthalf = minute_firsthalf;
	}

	public void setMinute_secondhalf(Integer minute_secondhalf) {
		this.minute_secondhalf = minute_secondhalf;
	}

	public void setMinute_extra_time_first_half(Integer minute_extra_time_first_half) {
		this.minute_extra_time_first_half = minute_extra_time_first_half;
	}

	public void setMinute_extra_time_second_half(Integer minute_extra_time_second_half) {
		this.minute_extra_time_second_half = minute_extra_time_second_half;
	}

	/**
	 * Sets the same guest_team field as setGuest_team.
	 */
	public void setGuesst_team(Team guest_team) {
		this.guest_team = guest_team;
	}
}
