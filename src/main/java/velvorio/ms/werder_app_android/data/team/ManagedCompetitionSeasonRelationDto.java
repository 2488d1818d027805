/*
 * Links a competition to a season and carries that pairing's settings: dates, matchday count,
 * timing of regular and extra time, squad and substitution limits, scoring, mode and knockout
 * flags, a background image link and an optional list of phases. Every scalar value is kept as a
 * String, so callers parse numbers, flags and dates themselves. The object crosses Android
 * component boundaries as a Parcel, with the nested ManagedCompetition and ManagedSeason written
 * as child Parcelables. The Parcel constructor and writeToParcel must keep the same field order,
 * and toString joins the fields into one line.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class ManagedCompetitionSeasonRelationDto implements Parcelable {
	/**
	 * Dates are held as Strings exactly as received; nothing here parses or checks their format.
	 */
	private String startDate;
	private String matchdays;
	private String squadSize;
	private String substitutionsPlayers;
	private String extraTimeBreakLength;
	/**
	 * This flag, like hasExtraTime, hasShootout and hasKnockout, is a String rather than a
	 * boolean, so a null, empty or unexpected text value is stored as it is.
	 */
	private String hasScoringPoints;
	private String scoringSystemType;
	private String substitutionsAllowed;
	private String endDate;
	private String intervals;
	private ManagedCompetition managedCompetition;
	private String id;
	private String hasExtraTime;
	private String hasShootout;
	private ManagedSeason managedSeason;
	private String intervalLength;
	private String breakLength;
	private String competitionModeType;
	private String hasKnockout;
	private String extraTimeIntervalLength;
	private String extraTimeIntervals;
	private String backgroundFieldImageUrl;
	/**
	 * Starts null and within this class only setPhases assigns it, which is why getPhases is
	 * marked Nullable.
	 */
	private ArrayList<ManagedCompetitionPhaseDto> phases;

	/**
	 * Leaves every field, including phases, null.
	 */
	public ManagedCompetitionSeasonRelationDto() {
	}

	/**
	 * Reads follow the declaration order of the fields and must match writeToParcel entry for
	 * entry; adding a field means adding it at the same position in both.
	 */
	public ManagedCompetitionSeasonRelationDto(@NonNull Parcel in) {
		this.startDate = in.readString();
		this.matchdays = in.readString();
		this.squadSize = in.readString();
		this.substitutionsPlayers = in.readString();
		this.extraTimeBreakLength = in.readString();
		this.hasScoringPoints = in.readString();
		this.scoringSystemType = in.readString();
		this.substitutionsAllowed = in.readString();
		this.endDate = in.readString();
		this.intervals = in.readString();
		// Nested objects are read with their own class loaders so the framework can find their
		// CREATOR fields; a null written by writeParcelable reads back as null.
		this.managedCompetition = in.readParcelable(ManagedCompetition.class.getClassLoader());
		this.id = in.readString();
		this.hasExtraTime = in.readString();
		this.hasShootout = in.readString();
		this.managedSeason = in.readParcelable(ManagedSeason.class.getClassLoader());
		this.intervalLength = in.readString();
		this.breakLength = in.readString();
		this.competitionModeType = in.readString();
		this.hasKnockout = in.readString();
		this.extraTimeIntervalLength = in.readString();
		this.extraTimeIntervals = in.readString();
		this.backgroundFieldImageUrl = in.readString();
	}

	/**
	 * Required by Parcelable: the framework looks up this public static final CREATOR field to
	 * rebuild single instances and arrays.
	 */
	public static final Creator<ManagedCompetitionSeasonRelationDto> CREATOR = new Creator<ManagedCompetitionSeasonRelationDto>() {
		@Override
		public ManagedCompetitionSeasonRelationDto createFromParcel(Parcel source) {
			return new ManagedCompetitionSeasonRelationDto(source);
		}

		@Override
		public ManagedCompetitionSeasonRelationDto[] newArray(int size) {
			return new ManagedCompetitionSeasonRelationDto[size];
		}
	};


	/**
	 * Returns 0 because no file descriptors are written into the Parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getBackgroundFieldImageUrl() {
		return backgroundFieldImageUrl;
	}

	public String getBreakLength() {
		return breakLength;
	}

	public String getCompetitionModeType() {
		return competitionModeType;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getExtraTimeBreakLength() {
		return extraTimeBreakLength;
	}

	public String getExtraTimeIntervalLength() {
		return extraTimeIntervalLength;
	}

	public String getExtraTimeIntervals() {
		return extraTimeIntervals;
	}

	public String getHasExtraTime() {
		return hasExtraTime;
	}

	public String getHasKnockout() {
		return hasKnockout;
	}

	public String getHasScoringPoints() {
		return hasScoringPoints;
	}

	public String getHasShootout() {
		return hasShootout;
	}

	public String getId() {
		return id;
	}

	public String getIntervalLength() {
		return intervalLength;
	}

	public String getIntervals() {
		return intervals;
	}

	public ManagedCompetition getManagedCompetition() {
		return managedCompetition;
	}

	public ManagedSeason getManagedSeason() {
		return managedSeason;
	}

	public String getMatchdays() {
		return matchdays;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
	 * this object.
	 */
	@Nullable
	public ArrayList<ManagedCompetitionPhaseDto> getPhases() {
		return phases;
	}

	public String getScoringSystemType() {
		return scoringSystemType;
	}

	public String getSquadSize() {
		return squadSize;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getSubstitutionsAllowed() {
		return substitutionsAllowed;
	}

	public String getSubstitutionsPlayers() {
		return substitutionsPlayers;
	}

	public void setBackgroundFieldImageUrl(String backgroundFieldImageUrl) {
		this.backgroundFieldImageUrl = backgroundFieldImageUrl;
	}

	public void setBreakLength(String breakLength) {
		this.breakLength = breakLength;
	}

	public void setCompetitionModeType(String competitionModeType) {
		this.competitionModeType = competitionModeType;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setExtraTimeBreakLength(String extraTimeBreakLength) {
		this.extraTimeBreakLength = extraTimeBreakLength;
	}

	public void setExtraTimeIntervalLength(String extraTimeIntervalLength) {
		this.extraTimeIntervalLength = extraTimeIntervalLength;
	}

	public void setExtraTimeIntervals(String extraTimeIntervals) {
		this.extraTimeIntervals = extraTimeIntervals;
	}

	public void setHasExtraTime(String hasExtraTime) {
		this.hasExtraTime = hasExtraTime;
	}

	public void setHasKnockout(String hasKnockout) {
		this.hasKnockout = hasKnockout;
	}

	public void setHasScoringPoints(String hasScoringPoints) {
		this.hasScoringPoints = hasScoringPoints;
	}

	public void setHasShootout(String hasShootout) {
		this.hasShootout = hasShootout;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIntervalLength(String intervalLength) {
		this.intervalLength = intervalLength;
	}

	public void setIntervals(String intervals) {
		this.intervals = intervals;
	}

	/**
	 * Setters store references as given; a ManagedCompetition or ManagedSeason set here is the
	 * same object the caller holds.
	 */
	public void setManagedCompetition(ManagedCompetition managedCompetition) {
		this.managedCompetition = managedCompetition;
	}

	public void setManagedSeason(ManagedSeason managedSeason) {
		this.managedSeason = managedSeason;
	}

	public void setMatchdays(String matchdays) {
		this.matchdays = matchdays;
	}

	public void setPhases(ArrayList<ManagedCompetitionPhaseDto> phases) {
		this.phases = phases;
	}

	public void setScoringSystemType(String scoringSystemType) {
		this.scoringSystemType = scoringSystemType;
	}

	public void setSquadSize(String squadSize) {
		this.squadSize = squadSize;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setSubstitutionsAllowed(String substitutionsAllowed) {
		this.substitutionsAllowed = substitutionsAllowed;
	}

	public void setSubstitutionsPlayers(String substitutionsPlayers) {
		this.substitutionsPlayers = substitutionsPlayers;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeString(this.startDate);
		dest.writeString(this.matchdays);
		dest.writeString(this.squadSize);
		dest.writeString(this.substitutionsPlayers);
		dest.writeString(this.extraTimeBreakLength);
		dest.writeString(this.hasScoringPoints);
		dest.writeString(this.scoringSystemType);
		dest.writeString(this.substitutionsAllowed);
		dest.writeString(this.endDate);
		dest.writeString(this.intervals);
		// flags is passed down so the nested objects see the same write context, for example
		// PARCELABLE_WRITE_RETURN_VALUE.
		dest.writeParcelable(this.managedCompetition, flags);
		dest.writeString(this.id);
		dest.writeString(this.hasExtraTime);
		dest.writeString(this.hasShootout);
		dest.writeParcelable(this.managedSeason, flags);
		dest.writeString(this.intervalLength);
		dest.writeString(this.breakLength);
		dest.writeString(this.competitionModeType);
		dest.writeString(this.hasKnockout);
		dest.writeString(this.extraTimeIntervalLength);
		dest.writeString(this.extraTimeIntervals);
		dest.writeString(this.backgroundFieldImageUrl);
	}

	@Override
	public String toString() {
		// Lists every field except phases. The nested competition and season print through their
		// own toString, and ManagedCompetition has no override, so it shows the default class name
		// and hash code.
		return "ClassPojo [startDate = " + startDate + ", matchdays = " + matchdays + ", squadSize = " + squadSize + ", substitutionsPlayers = " + substitutionsPlayers + ", extraTimeBreakLength = " + extraTimeBreakLength + ", hasScoringPoints = " + hasScoringPoints + ", scoringSystemType = " + scoringSystemType + ", substitutionsAllowed = " + substitutionsAllowed + ", endDate = " + endDate + ", intervals = " + intervals + ", managedCompetition = " + managedCompetition + ", id = " + id + ", hasExtraTime = " + hasExtraTime + ", hasShootout = " + hasShootout + ", managedSeason = " + managedSeason + ", intervalLength = " + intervalLength + ", breakLength = " + breakLength + ", competitionModeType = " + competitionModeType + ", hasKnockout = " + hasKnockout + ", extraTimeIntervalLength = " + extraTimeIntervalLength + ", extraTimeIntervals = " + extraTimeIntervals + ", backgroundFieldImageUrl = " + backgroundFieldImageUrl + "]";
	}
}
