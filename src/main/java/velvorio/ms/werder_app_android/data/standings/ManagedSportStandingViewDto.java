/*
 * Bundles one standings view (its sport, whether it has a knockout stage, a list of tabs and a
 * list of columns) and passes it between Android components as a Parcelable. Instances are built
 * only from a parcel here, and the getters return the stored lists themselves, so changes made by
 * callers show up in this object.
 */
package velvorio.ms.werder_app_android.data.standings;

import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenterObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.matchcenter.match.SportType;

public class ManagedSportStandingViewDto implements Parcelable, MatchCenterObject {

	private ArrayList<ManagedSportStandingViewColumnDto> columns;
	private boolean hasKnockOut;
	private SportType sportType;
	private ArrayList<ManagedSportStandingViewTabDto> tabs;

	public ManagedSportStandingViewDto(Parcel in)	{
		int tmpSportType = in.readInt();
		// The sport travels as its enum ordinal, with -1 for null; e.g. ordinal 2 reads back as
		// SportType.values()[2], so reordering SportType constants changes what existing parcels
		// decode to.
		sportType = tmpSportType == -1 ? null : SportType.values()[tmpSportType];
		hasKnockOut = (in.readByte() != 0);
		tabs = new ArrayList<>();
		// Tabs are read before columns because writeToParcel writes them in that order; the class
		// loaders let list entries be recreated as their Parcelable types.
		in.readList(tabs, ManagedSportStandingViewTabDto.class.getClassLoader());
		columns = new ArrayList<>();
		in.readList(columns, ManagedSportStandingViewColumnDto.class.getClassLoader());
	}

	public static final Creator<ManagedSportStandingViewDto> CREATOR = new Creator<ManagedSportStandingViewDto>() {
		@Override
		public ManagedSportStandingViewDto createFromParcel(Parcel in) {
			return new ManagedSportStandingViewDto(in);
		}

		@Override
		public ManagedSportStandingViewDto[] newArray(int size) {
			return new ManagedSportStandingViewDto[size];
		}
	};

	public static Creator<ManagedSportStandingViewDto> getCREATOR() {
		return CREATOR;
	}

	public ArrayList<ManagedSportStandingViewColumnDto> getColumns() {
		return columns;
	}

	public SportType getSportType() {
		return sportType;
	}

	public ArrayList<ManagedSportStandingViewTabDto> getTabs() {
		return tabs;
	}

	public boolean isHasKnockOut() {
		return hasKnockOut;
	}

	public int describeContents() {
		int contens = 0;
		return contens;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// Must stay in step with the constructor: the sport ordinal, one byte for the knockout
		// flag, then tabs and columns.
		dest.writeInt(sportType == null ? -1 : sportType.ordinal());
		dest.writeByte((byte) (hasKnockOut ? 1 : 0));
		dest.writeList(tabs);
		dest.writeList(columns);
	}
}
