/*
 * Bundles the state of one match stage: the live ticker, the match itself, light summaries of the
 * previous and next match with their ids and titles, and a real match time. It travels between
 * Android components as a Parcel. writeToParcel and the Parcel constructor agree field by field on
 * a fixed order that is not the declaration order. The nested ticker, match and summary objects
 * are written by their own parcel code, so a change there also changes this object's stream.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenterObject;

import android.os.Parcel;
import android.os.Parcelable;

import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTicker;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;

public class StageDto implements Parcelable, MatchCenterObject {


    private LiveTicker liveticker;
    private MatchDto match;
    private MatchLightStageDto nextMatch;
    private String nextMatchId;
    private String nextMatchTitle;
    private String prevMatchTitle;
    private MatchLightStageDto prevMatch;
    private String prevMatchId;
    /**
     * Boxed so that a missing time (null) can be told apart from zero. The parcel code writes it
     * with writeValue to keep that null.
     */
    private Integer realMatchTime;

    public StageDto() {

    }

    /**
     * Reads in write order: ticker, match, next match, next id, next title, previous title,
     * previous match, previous id, match time. Each nested object is read with its own class
     * loader so that its CREATOR can be found.
     */
    public StageDto(Parcel in) {
        liveticker = in.readParcelable(LiveTicker.class.getClassLoader());
        match = in.readParcelable(MatchDto.class.getClassLoader());
        nextMatch = in.readParcelable(MatchLightStageDto.class.getClassLoader());
        nextMatchId = in.readString();
        nextMatchTitle = in.readString();
        prevMatchTitle = in.readString();
        prevMatch = in.readParcelable(MatchLightStageDto.class.getClassLoader());
        prevMatchId = in.readString();
        // readValue returns a boxed Integer or null, matching the tagged writeValue call.
        realMatchTime = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<StageDto> CREATOR = new Creator<StageDto>() {
        @Override
        public StageDto createFromParcel(Parcel in) {
            return new StageDto(in);
        }

        @Override
        public StageDto[] newArray(int size) {
            return new StageDto[size];
        }
    };

    public LiveTicker getLiveticker() {
        return liveticker;
    }

    public MatchDto getMatchDto() {
        return match;
    }

    public MatchLightStageDto getNextMatch() {
        return nextMatch;
    }

    public String getNextMatchId() {
        return nextMatchId;
    }

    public String getNextMatchTitle() {
        return nextMatchTitle;
    }

    public MatchLightStageDto getPrevMatch() {
        return prevMatch;
    }
    public String getPrevMatchId() {
        return prevMatchId;
    }

    public String getPrevMatchTitle() {
        return prevMatchTitle;
    }

    public Integer getRealMatchTime() {
        return realMatchTime;
    }

    public void setLiveticker(LiveTicker liveticker) {
        this.liveticker = liveticker;
    }

    public void setMatchDto(MatchDto match) {
        this.match = match;
    }

    public void setNextMatch(MatchLightStageDto nextMatch) {
        this.nextMatch = nextMatch;
    }

    public void setNextMatchId(String nextMatchId) {
        this.nextMatchId = nextMatchId;
    }

    public void setNextMatchTitle(String nextMatchTitle) {
        this.nextMatchTitle = nextMatchTitle;
    }

    public void setPrevMatch(MatchLightStageDto prevMatch) {
        this.prevMatch = prevMatch;
    }

    public void setPrevMatchId(String prevMatchId) {
        this.prevMatchId = prevMatchId;
    }

    public void setPrevMatchTitle(String prevMatchTitle) {
        this.prevMatchTitle = prevMatchTitle;
    }

    public void setRealMatchTime(Integer realMatchTime) {
        this.realMatchTime = realMatchTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here must also be read at the same position in the Parcel constructor, or
     * every later field is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(liveticker, flags);
        dest.writeParcelable(match, flags);
        dest.writeParcelable(nextMatch, flags);
        dest.writeString(nextMatchId);
        dest.writeString(nextMatchTitle);
        dest.writeString(prevMatchTitle);
        dest.writeParcelable(prevMatch, flags);
        dest.writeString(prevMatchId);
        dest.writeValue(realMatchTime);
    }
}
