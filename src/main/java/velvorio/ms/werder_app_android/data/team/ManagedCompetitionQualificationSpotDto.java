/*
 * Points a qualification at a target competition and phase, with a mark flag and an optional
 * MarkPosition, and carries these four fields through an Android Parcel.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import velvorio.ms.werder_app_android.data.enums.MarkPosition;

public class ManagedCompetitionQualificationSpotDto implements Parcelable {
	private String competitionId;
	private String phaseId;
	private boolean mark;
	private MarkPosition markPosition;

	public ManagedCompetitionQualificationSpotDto() {
	}

	public ManagedCompetitionQualificationSpotDto(@NonNull Parcel in) {
		this.competitionId = in.readString();
		this.phaseId = in.readString();
		// mark travels as a single byte: writeToParcel writes 1 for true and 0 for false, and any
		// nonzero byte reads back as true.
		this.mark = in.readByte() != 0;
		int tmpMarkPosition = in.readInt();
		// -1 stands for a null markPosition; otherwise the value is the enum ordinal, so a
		// position with ordinal 2 is written as 2 and read back as values()[2]. Reordering or
		// removing MarkPosition constants changes what parceled data decodes to, and an index past
		// the end throws ArrayIndexOutOfBoundsException.
		this.markPosition = tmpMarkPosition == -1 ? null : MarkPosition.values()[tmpMarkPosition];
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeString(this.competitionId);
		dest.writeString(this.phaseId);
		dest.writeByte((byte) (this.mark ? 1 : 0));
		dest.writeInt(this.markPosition == null ? -1 : this.markPosition.ordinal());
	}

	public static final Creator<ManagedCompetitionQualificationSpotDto> CREATOR = new Creator<ManagedCompetitionQualificationSpotDto>() {
		@Override
		public ManagedCompetitionQualificationSpotDto createFromParcel(Parcel source) {
			return new ManagedCompetitionQualificationSpotDto(source);
		}

		@Override
		public ManagedCompetitionQualificationSpotDto[] newArray(int size) {
			return new ManagedCompetitionQualificationSpotDto[size];
		}
	};

	/**
	 * There are no setters, so apart from the Parcel constructor the fields can only be set by
	 * reflection.
	 */
	public String getCompetitionId() {
		return competitionId;
	}

	public MarkPosition getMarkPosition() {
		return markPosition;
	}

	public String getPhaseId() {
		return phaseId;
	}

	public boolean isMark() {
		return mark;
	}
}
