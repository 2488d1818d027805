/*
 * Represents one entry in a live ticker: headline, description, game time and extra time, period,
 * team, visibility, several timestamps, an optional action graphic and an optional structured
 * EventDTO. The revoked JSON key maps to isRevoked through Gson's SerializedName. The entry moves
 * between Android components as a Parcel whose order is fixed by writeToParcel and mirrored in the
 * Parcel constructor. Two derived checks look into the nested EventDTO: one finds a missed penalty
 * in a shootout, and the other reports the entry as revoked if either it or its generated event is
 * revoked.
 */
package velvorio.ms.werder_app_android.data.matchcenter.Ticker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import velvorio.ms.werder_app_android.data.enums.TickerEventType;
import velvorio.ms.werder_app_android.data.matchcenter.match.ActionGraphic;

public class LiveTickerEvent implements Parcelable {

    private String headline;
    private ActionGraphic actionGraphic;
    private boolean visible;
    private Date pushedAt;
    private String orderNum;
    private Integer gameTime;
    private String period;
    private String teamId;
    private String livetickerId;
    private String id;
    private Integer gameTimeSeconds;
    private Integer gameOverTime;
    private String description;
    /**
     * Structured event behind this entry, exposed as getEventDTO. It may be null, and both derived
     * checks test for that.
     */
    private EventDTO generatedEvent;
    private Date eventCreatedAt;
    private Date publishDate;

    /**
     * Holds only this entry's own flag; isRevoked() also consults generatedEvent.
     */
    @SerializedName(value = "revoked")
    private boolean isRevoked;

    /**
     * Reads must follow writeToParcel exactly. Seventeen values mix strings, bytes, longs, tagged
     * values and nested parcelables, so one misplaced read shifts everything after it.
     */
    public LiveTickerEvent(Parcel in) {
        headline = in.readString();
        actionGraphic = in.readParcelable(ActionGraphic.class.getClassLoader());
        visible = in.readByte() != 0;
        // The revoked byte comes right after visible here, not at its declaration position,
        // because writeToParcel writes it fourth.
        isRevoked = in.readByte() != 0;
        // Each date is a long, with -1 meaning null and any other value meaning milliseconds since
        // the epoch.
        long tmpPushedAt = in.readLong();
        pushedAt = tmpPushedAt == -1 ? null : new Date(tmpPushedAt);
        orderNum = in.readString();
        gameTime = (Integer) in.readValue(Integer.class.getClassLoader());
        period = in.readString();
        teamId = in.readString();
        livetickerId = in.readString();
        id = in.readString();
        gameTimeSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
        gameOverTime = (Integer) in.readValue(Integer.class.getClassLoader());
        description = in.readString();
        generatedEvent = in.readParcelable(EventDTO.class.getClassLoader());
        // This long is the value written from eventCreatedAt, second to last in the stream.
        long tmpUpdatedAt = in.readLong();
        eventCreatedAt = tmpUpdatedAt == -1 ? null : new Date(tmpUpdatedAt);
        long tmpPublishDate = in.readLong();
        // Uses the same -1 convention as the other dates, with the condition written the other way
        // round.
        publishDate = tmpPublishDate != -1 ? new Date(tmpPublishDate) : null;
    }

    public LiveTickerEvent() {

    }

    public static final Creator<LiveTickerEvent> CREATOR = new Creator<LiveTickerEvent>() {
        @Override
        public LiveTickerEvent createFromParcel(Parcel in) {
            return new LiveTickerEvent(in);
        }

        @Override
        public LiveTickerEvent[] newArray(int size) {
            return new LiveTickerEvent[size];
        }
    };

    public ActionGraphic getActionGraphic() {
        return actionGraphic;
    }

    public String getDescription() {
        return description;
    }

    public Date getEventCreatedAt() {
        return eventCreatedAt;
    }

    public EventDTO getEventDTO() {
        return generatedEvent;
    }

    public Integer getGameOverTime() {
        return gameOverTime;
    }

    public Integer getGameTime() {
        return gameTime;
    }

    public Integer getGameTimeSeconds() {
        return gameTimeSeconds;
    }

    public String getHeadline() {
        return headline;
    }

    public String getId() {
        return id;
    }

    public String getLivetickerId() {
        return livetickerId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getPeriod() {
        return period;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public Date getPushedAt() {
        return pushedAt;
    }

    public String getTeamId() {
        return teamId;
    }

    /**
     * True only if a generated event exists, its type is PENALTY_SHOOTOUT, it has a detail, and
     * that detail's subtype is MISSED. Each null check stops the chain before a method is called
     * on null. For example, a shootout event with subtype SCORED, or a regular penalty with
     * MISSED, returns false.
     */
    public boolean isMissedPenaltyInShootout() {
        return getEventDTO() != null
                && getEventDTO().getEventType() == TickerEventType.PENALTY_SHOOTOUT
                && getEventDTO().getEventDetail() != null
                && getEventDTO().getEventDetail().getEventSubType() == EventSubType.MISSED;
    }

    /**
     * An entry counts as revoked if its own flag is set or, when a generated event exists, that
     * event is revoked. An entry whose own isRevoked is false but whose EventDTO is revoked
     * therefore still returns true.
     */
    public boolean isRevoked() {
        return isRevoked || (getEventDTO() != null && getEventDTO().isRevoked());
    }

    public boolean isVisible() {
        return visible;
    }

    public void setActionGraphic(ActionGraphic actionGraphic) {
        this.actionGraphic = actionGraphic;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEventCreatedAt(Date eventCreatedAt) {
        this.eventCreatedAt = eventCreatedAt;
    }

    public void setEventDTO(EventDTO eventDTO) {
        this.generatedEvent = eventDTO;
    }

    public void setGameOverTime(Integer gameOverTime) {
        this.gameOverTime = gameOverTime;
    }

    public void setGameTime(Integer gameTime) {
        this.gameTime = gameTime;
    }

    public void setGameTimeSeconds(Integer gameTimeSeconds) {
        this.gameTimeSeconds = gameTimeSeconds;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLivetickerId(String livetickerId) {
        this.livetickerId = livetickerId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public void setPushedAt(Date pushedAt) {
        this.pushedAt = pushedAt;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every write here has a matching read at the same position in the Parcel constructor. The
     * nested ActionGraphic and EventDTO write themselves, so their layouts are part of this stream
     * too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headline);
        dest.writeParcelable(actionGraphic, flags);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeByte((byte) (isRevoked ? 1 : 0));
        dest.writeLong(pushedAt != null ? pushedAt.getTime() : -1);
        dest.writeString(orderNum);
        // Boxed game times go through writeValue so that null stays distinct from 0.
        dest.writeValue(gameTime);
        dest.writeString(period);
        dest.writeString(teamId);
        dest.writeString(livetickerId);
        dest.writeString(id);
        dest.writeValue(gameTimeSeconds);
        dest.writeValue(gameOverTime);
        dest.writeString(description);
        dest.writeParcelable(generatedEvent, flags);
        dest.writeLong(eventCreatedAt != null ? eventCreatedAt.getTime() : -1);
        dest.writeLong(publishDate != null ? publishDate.getTime() : -1);
    }
}
