/*
 * Describes one structured ticker event: its type, game time and extra time, period, team, match,
 * a detail block and a revoked flag. It is mapped from JSON through Gson annotations and travels
 * between Android components as a Parcel. The enum event type is parcelled as its ordinal. The
 * order of the TickerEventType constants must therefore be the same when the object is read as
 * when it was written.
 */
package velvorio.ms.werder_app_android.data.matchcenter.Ticker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import velvorio.ms.werder_app_android.data.enums.TickerEventType;

public class EventDTO implements Parcelable{

    private String id;
    private Integer gameTimeSeconds;
    private Integer gameExtraTime;
    private String matchId;
    private TickerEventType eventType;
    private String period;
    private Integer gameTime;
    private String teamId;
    private EventDetail eventDetail;

    /**
     * The JSON key is revoked while the field is isRevoked, so under default field naming this
     * annotation is what lets Gson set the flag.
     */
    @SerializedName(value = "revoked")
    private boolean isRevoked;

    public EventDTO() {

    }

    public EventDTO(Parcel in) {
        id = in.readString();
        gameTimeSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
        gameExtraTime = (Integer) in.readValue(Integer.class.getClassLoader());
        matchId = in.readString();
        // -1 marks a null type. Any other value indexes values(); for example, ordinal 2 becomes
        // the third constant declared in TickerEventType.
        int tmpEventType = in.readInt();
        eventType = tmpEventType == -1 ? null : TickerEventType.values()[tmpEventType];
        period = in.readString();
        gameTime = (Integer) in.readValue(Integer.class.getClassLoader());
        teamId = in.readString();
        eventDetail = in.readParcelable(EventDetail.class.getClassLoader());
        // One byte holds the flag: 0 means false and any other value means true.
        isRevoked = in.readByte() != 0;
    }

    public static final Creator<EventDTO> CREATOR = new Creator<EventDTO>() {
        @Override
        public EventDTO createFromParcel(Parcel in) {
            return new EventDTO(in);
        }

        @Override
        public EventDTO[] newArray(int size) {
            return new EventDTO[size];
        }
    };

    public EventDetail getEventDetail() {
        return eventDetail;
    }

    public TickerEventType getEventType() {
        return eventType;
    }

    public Integer getGameExtraTime() {
        return gameExtraTime;
    }

    public Integer getGameTime() {
        return gameTime;
    }

    public Integer getGameTimeSeconds() {
        return gameTimeSeconds;
    }

    public String getId() {
        return id;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getPeriod() {
        return period;
    }

    public String getTeamId() {
        return teamId;
    }

    public boolean isRevoked() {
        return isRevoked;
    }

    public void setEventDetail(EventDetail eventDetail) {
        this.eventDetail = eventDetail;
    }

    public void setEventType(TickerEventType eventType) {
        this.eventType = eventType;
    }

    public void setGameExtraTime(Integer gameExtraTime) {
        this.gameExtraTime = gameExtraTime;
    }

    public void setGameTime(Integer gameTime) {
        this.gameTime = gameTime;
    }

    public void setGameTimeSeconds(Integer gameTimeSeconds) {
        this.gameTimeSeconds = gameTimeSeconds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRevoked(boolean revoked) {
        isRevoked = revoked;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // writeValue tags each boxed Integer, so a null game time survives the round trip, which a
        // plain writeInt could not do.
        dest.writeValue(gameTimeSeconds);
        dest.writeValue(gameExtraTime);
        dest.writeString(matchId);
        // Writes the ordinal, or -1 for null, and the Parcel constructor turns it back into a
        // constant. Adding or reordering constants between write and read changes which constant
        // comes back.
        dest.writeInt(eventType == null ? -1 : eventType.ordinal());
        dest.writeString(period);
        dest.writeValue(gameTime);
        dest.writeString(teamId);
        dest.writeParcelable(eventDetail, flags);
        dest.writeByte((byte) (isRevoked ? 1 : 0));
    }
}
