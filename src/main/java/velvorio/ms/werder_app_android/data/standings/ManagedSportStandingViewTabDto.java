/*
 * Describes one tab of a standings view (its index, field name, long and short labels, a prefix
 * and a mobile flag) and makes it Parcelable and editable through setters.
 */
package velvorio.ms.werder_app_android.data.standings;

import android.os.Parcel;
import android.os.Parcelable;

public class ManagedSportStandingViewTabDto implements Parcelable {

	private String fieldName;

	private String longDescription;

	private boolean mobile;
	private String shortDescription;

	/**
	 * Boxed so that it can be null; it is parcelled with writeValue, which keeps the null.
	 */
	private Integer tabIndex;
	private String prefix;

	/**
	 * The only constructor, so every instance comes from a parcel; it reads in writeToParcel's
	 * order: the index, the mobile flag, then fieldName, longDescription, shortDescription and
	 * prefix.
	 */
	public ManagedSportStandingViewTabDto(Parcel in)	{
		tabIndex = (Integer) in.readValue(Integer.class.getClassLoader());
		// mobile is a primitive and travels as a single byte, 1 for true and 0 for false; any
		// nonzero byte reads back as true.
		mobile = (in.readByte() != 0);
		fieldName = in.readString();
		longDescription = in.readString();
		shortDescription = in.readString();
		prefix = in.readString();
	}

	public static final Creator<ManagedSportStandingViewTabDto> CREATOR = new Creator<ManagedSportStandingViewTabDto>() {
		@Override
		public ManagedSportStandingViewTabDto createFromParcel(Parcel in) {
			return new ManagedSportStandingViewTabDto(in);
		}

		@Override
		public ManagedSportStandingViewTabDto[] newArray(int size) {
			return new ManagedSportStandingViewTabDto[size];
		}
	};

	public String getFieldName() {
		return fieldName;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public Integer getTabIndex() {
		return tabIndex;
	}

	public boolean isMobile() {
		return mobile;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	public void setMobile(boolean mobile) {
		this.mobile = mobile;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public void setTabIndex(Integer tabIndex) {
		this.tabIndex = tabIndex;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * A new field has to be written here and read at the same position in the Parcel constructor,
	 * or the values after it shift.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(tabIndex);
		dest.writeByte((byte) (mobile ? 1 : 0));
		dest.writeString(fieldName);
		dest.writeString(longDescription);
		dest.writeString(shortDescription);
		dest.writeString(prefix);
	}
}
