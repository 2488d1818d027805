/*
 * Parcelable MatchCenterObject holding two lists of News, before and after. Both are parceled as
 * typed lists in that order and exposed through public fields as well as getters and setters.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenterObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.news.News;

public class MatchReport implements Parcelable, MatchCenterObject {

	public static final Creator<MatchReport> CREATOR =
		new Creator<MatchReport>() {

			@Override
			public MatchReport createFromParcel(Parcel parcel) {
				return new MatchReport(parcel);
			}

			@Override
			public MatchReport[] newArray(int size) {
				return new MatchReport[size];
			}
		};

	// attributes

public ArrayList<News> before;
public ArrayList<News> after;

	// life circle

	public MatchReport() {

	}

	public MatchReport(Parcel parcel) {

		// before must be read first because writeToParcel writes it first. A null list comes back
		// as null, and an empty one as an empty ArrayList.
		before = parcel.createTypedArrayList(News.CREATOR);
		after = parcel.createTypedArrayList(News.CREATOR);
	}

	// Parcelable

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each News element is written through its own writeToParcel.
		dest.writeTypedList(before);
		dest.writeTypedList(after);
	}

	// interface

	public ArrayList<News> getBefore() {
		return before;
	}

	public ArrayList<News> getAfter() {
		return after;
	}

	public void setBefore(ArrayList<News> before) {
		this.before = before;
	}

	public void setAfter(ArrayList<News> after) {
		this.after = after;
	}
}
