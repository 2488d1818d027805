/*
 * Describes one column of a standings table as a read-only Parcelable: its index, field name, long
 * and short labels, and whether it shows on desktop and on mobile. Every field is a wrapper type
 * or a string, so any of them may be null, and the parcel round trip keeps those nulls.
 */
package velvorio.ms.werder_app_android.data.standings;

import android.os.Parcel;
import android.os.Parcelable;

public class ManagedSportStandingViewColumnDto implements Parcelable    {

	private Integer columnIndex;
	private Boolean desktop;
	private String fieldName;
	private String longDescription;
	private Boolean mobile;
	private String shortDescription;

	public ManagedSportStandingViewColumnDto()	{
	}

	/**
	 * Reads the three wrapper values first and the three strings after, matching writeToParcel;
	 * this order differs from the order in which the fields are declared.
	 */
	public ManagedSportStandingViewColumnDto(Parcel in)	{
		// readValue returns the boxed value, or null where writeValue wrote null, so a missing
		// index or flag survives the round trip.
		columnIndex = (Integer) in.readValue(Integer.class.getClassLoader());
		desktop = (Boolean) in.readValue(Boolean.class.getClassLoader());
		mobile = (Boolean) in.readValue(Boolean.class.getClassLoader());
		fieldName = in.readString();
		longDescription = in.readString();
		shortDescription = in.readString();
	}

	public static final Creator<ManagedSportStandingViewColumnDto> CREATOR = new Creator<ManagedSportStandingViewColumnDto>() {
		@Override
		public ManagedSportStandingViewColumnDto createFromParcel(Parcel in) {
			return new ManagedSportStandingViewColumnDto(in);
		}

		@Override
		public ManagedSportStandingViewColumnDto[] newArray(int size) {
			return new ManagedSportStandingViewColumnDto[size];
		}
	};

	public static Creator<ManagedSportStandingViewColumnDto> getCREATOR() {
		return CREATOR;
	}

	public Integer getColumnIndex() {
		return columnIndex;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	/**
	 * Returns a Boolean that may be null; unboxing it to boolean would then throw
	 * NullPointerException.
	 */
	public Boolean isDesktop() {
		return desktop;
	}

	public Boolean isMobile() {
		return mobile;
	}

	public int describeContents() {
		int contens = 0;
		return contens;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(columnIndex);
		dest.writeValue(desktop);
		dest.writeValue(mobile);
		dest.writeString(fieldName);
		dest.writeString(longDescription);
		dest.writeString(shortDescription);
	}

}
