/*
 * Parcelable record of a goal: minute, period, type, running game standing and the scorer's name
 * in several forms. Only minute, temporaryGameStanding, period, type and player go through the
 * Parcel, in the same order on both sides. teamId, firstName, lastName and score are not carried.
 * The name getters return empty strings instead of null, and getFormattedPlayerName builds on
 * that.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import unnamed.MessageBuilder;

public class Goal implements Parcelable {

	public static final Creator<Goal> CREATOR =
		new Creator<Goal>() {

			@Override
			public Goal createFromParcel(Parcel parcel) {
				return new Goal(parcel);
			}

			@Override
			public Goal[] newArray(int size) {
				return new Goal[size];
			}
		};

	// attributes

	private int minute;
	private String temporaryGameStanding;
	private String teamId;
	private int period;
	private String type;
	private String player;

	private String firstName;
	private String lastName;

	private String score;

	// life circle

	public Goal() {

	}

	public Goal(int minute, String player) {
		this.minute = minute;
		this.player = player;
	}

	/**
	 * Reads in the same order writeToParcel writes.
	 */
	public Goal(Parcel parcel) {

		minute = parcel.readInt();
		temporaryGameStanding = parcel.readString();
		period = parcel.readInt();
		type = parcel.readString();
		player = parcel.readString();
	}

	// Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(minute);
		dest.writeString(temporaryGameStanding);
		dest.writeInt(period);
		dest.writeString(type);
		dest.writeString(player);
	}

	// interface

	public int getMinute() {
		return minute;
	}

	public String getTemporaryGameStanding() {
		return temporaryGameStanding;
	}

	public int getPeriod() {
		return period;
	}

	public String getType() {
		return type;
	}

	public String getPlayer() {
		return player;
	}

	public void setPlayer(String player) {
		this.player = player;
	}

	public void setMinute(int minute) {
		this.minute = minute;
	}

	public void setTemporaryGameStanding(String temporaryGameStanding) {
		this.temporaryGameStanding = temporaryGameStanding;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Returns an empty string rather than null, so callers can compare or display the value
	 * without null checks.
	 */
	@NonNull
	public String getTeamId() {
		return teamId == null ? "" : teamId;
	}

	@NonNull
	public String getFirstName() {
		return firstName == null ? "" : firstName;
	}

	@NonNull
	public String getLastName() {
		return lastName == null ? "" : lastName;
	}

	/**
	 * Joins the first letter of the first name plus ". " with the last name. For example,
	 * firstName "Jan" and lastName "Muster" give "J. Muster". An empty first name gives just
	 * "Muster", and both fields null give "".
	 */
	@NonNull
	public String getFormattedPlayerName() {
		return MessageBuilder.create(!TextUtils.isEmpty(getFirstName()) ? getFirstName().substring(0, 1) + ". " : "")
				.append(getLastName()).toString();
	}

}
