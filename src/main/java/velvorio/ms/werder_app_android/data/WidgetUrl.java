/*
 * Holds one relative path string, built from a match's competition, season and match id. The
 * object travels through a Parcel by writing and reading only that string.
 */
package velvorio.ms.werder_app_android.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import velvorio.ms.werder_app_android.data.matchcenter.match.MatchStats;

import unnamed.MessageBuilder;

public class WidgetUrl implements Parcelable {

    private String url;

    public WidgetUrl(@NonNull MatchStats matchStats) {
        // Values are joined in the order competition, season, match; for example competition c,
        // season s and match m give /api/matchcenter/widget/mobile/match/c/s/m.
        url = MessageBuilder.start("/api/matchcenter/widget/mobile/match/")
            .append(matchStats.getCompetitionId())
            .append("/")
            .append(matchStats.getSeason())
            .append("/")
            .append(matchStats.getMatchId())
            .toString();
    }

    public WidgetUrl(Parcel in) {
        // Reads the single string that writeToParcel writes, so the two must stay in step if
        // fields are added.
        url = in.readString();
    }

    public static final Creator<WidgetUrl> CREATOR = new Creator<WidgetUrl>() {
        @Override
        public WidgetUrl createFromParcel(Parcel in) {
            return new WidgetUrl(in);
        }

        @Override
        public WidgetUrl[] newArray(int size) {
            return new WidgetUrl[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
}
