/*
 * Holds one match's live ticker: its id, enabled flag, match id, publish date and the list of
 * LiveTickerEvent entries. It is parcelled field by field. The event list is written through each
 * entry's own writeToParcel, and the date is written as epoch milliseconds.
 */
package velvorio.ms.werder_app_android.data.matchcenter.Ticker;

import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenterObject;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

public class LiveTicker implements Parcelable, MatchCenterObject {

    private String id;
    private boolean enabled;
    private ArrayList<LiveTickerEvent> events;
    private String matchId;
    private Date publishDate;


    public LiveTicker() {

    }

    public LiveTicker(Parcel in) {
        id = in.readString();
        enabled = in.readByte() != 0;
        events = in.createTypedArrayList(LiveTickerEvent.CREATOR);
        matchId = in.readString();
        // -1 is the marker that writeToParcel uses for a null date. Any other long becomes a Date
        // of that many milliseconds since the epoch.
        long tmpPublishDate = in.readLong();
        publishDate = tmpPublishDate == -1 ? null : new Date(tmpPublishDate);
    }

    public static final Creator<LiveTicker> CREATOR = new Creator<LiveTicker>() {
        @Override
        public LiveTicker createFromParcel(Parcel in) {
            return new LiveTicker(in);
        }

        @Override
        public LiveTicker[] newArray(int size) {
            return new LiveTicker[size];
        }
    };

    public ArrayList<LiveTickerEvent> getEvents() {
        return events;
    }

    public String getId() {
        return id;
    }

    public String getMatchId() {
        return matchId;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Takes a boxed Boolean but stores a primitive, so passing null throws a NullPointerException
     * on unboxing.
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setEvents(ArrayList<LiveTickerEvent> events) {
        this.events = events;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeByte((byte) (enabled ? 1 : 0));
        // A null list is written in a form that makes createTypedArrayList return null again
        // rather than an empty list.
        dest.writeTypedList(events);
        dest.writeString(matchId);
        dest.writeLong(publishDate != null ? publishDate.getTime() : -1);
    }
}
