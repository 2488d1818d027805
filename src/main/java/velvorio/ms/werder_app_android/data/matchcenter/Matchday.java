/*
 * Parcelable description of a matchday: CompetitionType, matchday number, tournament progress text
 * and a live flag. The Parcel carries competitionType as an ordinal, with -4711 standing for null,
 * then matchDayNo, isLive as a byte and tournamentProgress, in the same order on both sides. The
 * CompetitionId and CompetitionType getters and setters all act on the same competitionType field.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;

import velvorio.ms.werder_app_android.data.enums.CompetitionType;

public class Matchday implements Parcelable {

	public static final Creator<Matchday> CREATOR =
		new Creator<Matchday>() {

			@Override
			public Matchday createFromParcel(Parcel parcel) {
				return new Matchday(parcel);
			}

			@Override
			public Matchday[] newArray(int size) {
				return new Matchday[size];
			}
		};

	// atributes

	private CompetitionType competitionType;
	private String tournamentProgress;
	private String matchDayNo;
	private boolean isLive;

	// life circle

	public Matchday() {

	}

	public Matchday(Parcel parcel) {
		int competitionType = parcel.readInt();
		// -4711 is the null marker. Any other value indexes CompetitionType.values(), so 0, for
		// example, maps to the first declared constant. The enum order must therefore be the same
		// for writer and reader.
		this.competitionType = competitionType == -4711 ? null : CompetitionType.values()[competitionType];
		this.matchDayNo = parcel.readString();
		// Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
		this.isLive = parcel.readByte() != 0;
		this.tournamentProgress = parcel.readString();
	}

	// Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(competitionType == null ? -4711 : competitionType.ordinal());
		dest.writeString(this.matchDayNo);
		dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
		dest.writeString(this.tournamentProgress);
	}

	// interface

	public String getTournamentProgress() {
		return tournamentProgress;
	}

	public void setTournamentProgress(String tournamentProgress) {
		this.tournamentProgress = tournamentProgress;
	}

	/**
	 * Returns the CompetitionType, the same as getCompetitionType, not a separate id.
	 */
	public CompetitionType getCompetitionId() {
		return competitionType;
	}

	public void setCompetitionId(CompetitionType competitionType) {
		this.competitionType = competitionType;
	}

	public CompetitionType getCompetitionType() {
		return competitionType;
	}

	public void setCompetitionType(CompetitionType competitionType) {
		this.competitionType = competitionType;
	}
}
