/*
 * Describes one phase of a competition: the timing of regular and extra time, matchday bounds,
 * knockout, shootout and table flags, squad and substitution limits, lineup rows, and where
 * winners, losers and other spots qualify to. The annotated fields bind to JSON keys of the same
 * name through Gson. The class also implements Parcelable so it can be handed between Android
 * components. The Parcel constructor and writeToParcel must read and write the same fields in the
 * same order, and CREATOR, also reachable through getCREATOR, builds instances from a Parcel.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ManagedCompetitionPhaseDto implements Parcelable {
	@SerializedName("phaseId")
	private String phaseId;
	/**
	 * Has no SerializedName, so Gson maps it by field name under the configured naming policy,
	 * which by default is the name itself.
	 */
	private String externalPhaseId;
	@SerializedName("intervalLength")
	private Integer intervalLength;
	@SerializedName("intervals")
	private Integer intervals;
	@SerializedName("breakLength")
	private Integer breakLength;
	@SerializedName("minMatchdays")
	private Integer minMatchdays;
	@SerializedName("maxMatchdays")
	private Integer maxMatchdays;
	@SerializedName("phaseName")
	private String phaseName;
	/**
	 * Stored as a boxed Boolean so that a key missing from the JSON stays null instead of becoming
	 * false; the same holds for the other Boolean and Integer fields.
	 */
	@SerializedName("isKnockoutPhase")
	private Boolean isKnockoutPhase;
	@SerializedName("hasExtraTime")
	private Boolean hasExtraTime;
	@SerializedName("extraTimeBreakLength")
	private Integer extraTimeBreakLength;
	@SerializedName("extraTimeIntervalLength")
	private Integer extraTimeIntervalLength;
	@SerializedName("extraTimeIntervals")
	private Integer extraTimeIntervals;
	@SerializedName("hasShootout")
	private Boolean hasShootout;
	@SerializedName("hasTableHistory")
	private Boolean hasTableHistory;
	@SerializedName("hasScoringPoints")
	private Boolean hasScoringPoints;
	@SerializedName("squadSize")
	private Integer squadSize;
	@SerializedName("substitutionsAllowed")
	private Integer substitutionsAllowed;
	@SerializedName("substitutionsPlayers")
	private Integer substitutionsPlayers;
	@SerializedName("lineupRows")
	private Integer lineupRows;
	/**
	 * Map from a String key to a qualification spot; like the next two fields it has no
	 * SerializedName and has a getter but no setter.
	 */
	private Map<String, ManagedCompetitionQualificationSpotDto> qualificationSpots;
	private ManagedCompetitionQualificationSpotDto winnerQualifiesFor;
	private ManagedCompetitionQualificationSpotDto loserQualifiesFor;


	/**
	 * Leaves every field null; Gson uses a no-arg constructor like this when one is present, and
	 * the setters fill the rest.
	 */
	public ManagedCompetitionPhaseDto() {
	}

	public ManagedCompetitionPhaseDto(@NonNull Parcel in) {
		this.phaseId = in.readString();
		// phaseName is read second, not in declaration order, because writeToParcel writes it
		// second; this sequence must mirror that method line for line.
		this.phaseName = in.readString();
		this.externalPhaseId = in.readString();
		// readValue returns the boxed value or null because writeValue tags each entry with its
		// type, so null Integers and Booleans survive the round trip; each cast must match the
		// type written for that slot.
		this.minMatchdays = (Integer) in.readValue(Integer.class.getClassLoader());
		this.maxMatchdays = (Integer) in.readValue(Integer.class.getClassLoader());
		this.isKnockoutPhase = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.intervalLength = (Integer) in.readValue(Integer.class.getClassLoader());
		this.intervals = (Integer) in.readValue(Integer.class.getClassLoader());
		this.breakLength = (Integer) in.readValue(Integer.class.getClassLoader());
		this.hasExtraTime = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.extraTimeIntervalLength = (Integer) in.readValue(Integer.class.getClassLoader());
		this.extraTimeIntervals = (Integer) in.readValue(Integer.class.getClassLoader());
		this.extraTimeBreakLength = (Integer) in.readValue(Integer.class.getClassLoader());
		this.hasShootout = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.hasTableHistory = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.hasScoringPoints = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.squadSize = (Integer) in.readValue(Integer.class.getClassLoader());
		this.substitutionsAllowed = (Integer) in.readValue(Integer.class.getClassLoader());
		this.substitutionsPlayers = (Integer) in.readValue(Integer.class.getClassLoader());
		this.lineupRows = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	/**
	 * Static accessor that returns the same CREATOR instance as the field below.
	 */
	public static Parcelable.Creator<ManagedCompetitionPhaseDto> getCREATOR() {
		return CREATOR;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeString(this.phaseId);
		dest.writeString(this.phaseName);
		dest.writeString(this.externalPhaseId);
		// writeValue is used instead of writeInt or writeByte because these fields are boxed and
		// may be null; a primitive write would unbox them and throw on null.
		dest.writeValue(this.minMatchdays);
		dest.writeValue(this.maxMatchdays);
		dest.writeValue(this.isKnockoutPhase);
		dest.writeValue(this.intervalLength);
		dest.writeValue(this.intervals);
		dest.writeValue(this.breakLength);
		dest.writeValue(this.hasExtraTime);
		dest.writeValue(this.extraTimeIntervalLength);
		dest.writeValue(this.extraTimeIntervals);
		dest.writeValue(this.extraTimeBreakLength);
		dest.writeValue(this.hasShootout);
		dest.writeValue(this.hasTableHistory);
		dest.writeValue(this.hasScoringPoints);
		dest.writeValue(this.squadSize);
		dest.writeValue(this.substitutionsAllowed);
		dest.writeValue(this.substitutionsPlayers);
		dest.writeValue(this.lineupRows);
	}

	/**
	 * Parcelable requires this public static final field named CREATOR; the framework calls
	 * createFromParcel with a Parcel positioned at the start of this object's data.
	 */
	public static final Creator<ManagedCompetitionPhaseDto> CREATOR = new Creator<ManagedCompetitionPhaseDto>() {
		@Override
		public ManagedCompetitionPhaseDto createFromParcel(Parcel source) {
			return new ManagedCompetitionPhaseDto(source);
		}

		@Override
		public ManagedCompetitionPhaseDto[] newArray(int size) {
			return new ManagedCompetitionPhaseDto[size];
		}
	};

	public Integer getBreakLength() {
		return breakLength;
	}

	public String getExternalPhaseId() {
		return externalPhaseId;
	}

	public Integer getExtraTimeBreakLength() {
		return extraTimeBreakLength;
	}

	public Integer getExtraTimeIntervalLength() {
		return extraTimeIntervalLength;
	}

	public Integer getExtraTimeIntervals() {
		return extraTimeIntervals;
	}

	public Boolean getHasExtraTime() {
		return hasExtraTime;
	}

	public Boolean getHasScoringPoints() {
		return hasScoringPoints;
	}

	public Boolean getHasShootout() {
		return hasShootout;
	}

	public Boolean getHasTableHistory() {
		return hasTableHistory;
	}

	public Integer getIntervalLength() {
		return intervalLength;
	}

	public Integer getIntervals() {
		return intervals;
	}

	/**
	 * The getter and setter for isKnockoutPhase drop the is prefix from their names.
	 */
	public Boolean getKnockoutPhase() {
		return isKnockoutPhase;
	}

	public Integer getLineupRows() {
		return lineupRows;
	}

	public ManagedCompetitionQualificationSpotDto getLoserQualifiesFor() {
		return loserQualifiesFor;
	}

	public Integer getMaxMatchdays() {
		return maxMatchdays;
	}

	public Integer getMinMatchdays() {
		return minMatchdays;
	}

	public String getPhaseId() {
		return phaseId;
	}

	public String getPhaseName() {
		return phaseName;
	}

	public Map<String, ManagedCompetitionQualificationSpotDto> getQualificationSpots() {
		return qualificationSpots;
	}

	public Integer getSquadSize() {
		return squadSize;
	}

	public Integer getSubstitutionsAllowed() {
		return substitutionsAllowed;
	}

	public Integer getSubstitutionsPlayers() {
		return substitutionsPlayers;
	}

	public ManagedCompetitionQualificationSpotDto getWinnerQualifiesFor() {
		return winnerQualifiesFor;
	}

	/**
	 * Setters store the value as given with no range or null check, so a negative or null length
	 * is kept unchanged.
	 */
	public void setBreakLength(Integer breakLength) {
		this.breakLength = breakLength;
	}

	public void setExternalPhaseId(String externalPhaseId) {
		this.externalPhaseId = externalPhaseId;
	}

	public void setExtraTimeBreakLength(Integer extraTimeBreakLength) {
		this.extraTimeBreakLength = extraTimeBreakLength;
	}

	public void setExtraTimeIntervalLength(Integer extraTimeIntervalLength) {
		this.extraTimeIntervalLength = extraTimeIntervalLength;
	}

	public void setExtraTimeIntervals(Integer extraTimeIntervals) {
		this.extraTimeIntervals = extraTimeIntervals;
	}

	public void setHasExtraTime(Boolean hasExtraTime) {
		this.hasExtraTime = hasExtraTime;
	}

	public void setHasScoringPoints(Boolean hasScoringPoints) {
		this.hasScoringPoints = hasScoringPoints;
	}

	public void setHasShootout(Boolean hasShootout) {
		this.hasShootout = hasShootout;
	}

	public void setHasTableHistory(Boolean hasTableHistory) {
		this.hasTableHistory = hasTableHistory;
	}

	public void setIntervalLength(Integer intervalLength) {
		this.intervalLength = intervalLength;
	}

	public void setIntervals(Integer intervals) {
		this.intervals = intervals;
	}

	public void setKnockoutPhase(Boolean knockoutPhase) {
		isKnockoutPhase = knockoutPhase;
	}

	public void setLineupRows(Integer lineupRows) {
		this.lineupRows = lineupRows;
	}

	public void setMaxMatchdays(Integer maxMatchdays) {
		this.maxMatchdays = maxMatchdays;
	}

	public void setMinMatchdays(Integer minMatchdays) {
		this.minMatchdays = minMatchdays;
	}

	public void setPhaseId(String phaseId) {
		this.phaseId = phaseId;
	}

	public void setPhaseName(String phaseName) {
		this.phaseName = phaseName;
	}

	public void setSquadSize(Integer squadSize) {
		this.squadSize = squadSize;
	}

	public void setSubstitutionsAllowed(Integer substitutionsAllowed) {
		this.substitutionsAllowed = substitutionsAllowed;
	}

	public void setSubstitutionsPlayers(Integer substitutionsPlayers) {
		this.substitutionsPlayers = substitutionsPlayers;
	}
}
