/*
 * Holds the detail of a ticker event: the assisting and involved players, the home and away score
 * as strings, the foul id and description, a situation text and an optional subtype. It has a
 * no-argument constructor with setters and is parcelled so it can travel inside EventDTO, which
 * writes it with writeParcelable.
 */
package velvorio.ms.werder_app_android.data.matchcenter.Ticker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.team.squad.player.Player;

public class EventDetail implements Parcelable {
    private ArrayList<Player> assists;
    private String homeScore;
    private String foulDescription;
    private ArrayList<Player> players;
    private String situation;
    private String foulId;
    private String awayScore;
    /**
     * Read by LiveTickerEvent.isMissedPenaltyInShootout, which treats MISSED as a missed penalty
     * when the event type is PENALTY_SHOOTOUT.
     */
    private EventSubType eventSubType;

    public EventDetail() {

    }

    /**
     * Order must match writeToParcel: assists, homeScore, foulDescription, players, situation,
     * foulId, awayScore, eventSubType.
     */
    public EventDetail(Parcel in) {
        // createTypedArrayList rebuilds each Player with Player.CREATOR. A list written as null
        // comes back as null, not as an empty list.
        assists = in.createTypedArrayList(Player.CREATOR);
        homeScore = in.readString();
        foulDescription = in.readString();
        players = in.createTypedArrayList(Player.CREATOR);
        situation = in.readString();
        foulId = in.readString();
        awayScore = in.readString();
        // readValue returns whatever writeValue stored, including null when no subtype was set.
        eventSubType = (EventSubType) in.readValue(EventSubType.class.getClassLoader());
    }

    public static final Creator<EventDetail> CREATOR = new Creator<EventDetail>() {
        @Override
        public EventDetail createFromParcel(Parcel in) {
            return new EventDetail(in);
        }

        @Override
        public EventDetail[] newArray(int size) {
            return new EventDetail[size];
        }
    };

    public ArrayList<Player> getAssists() {
        return assists;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public EventSubType getEventSubType() {
        return eventSubType;
    }

    public String getFoulDescription() {
        return foulDescription;
    }

    public String getFoulId() {
        return foulId;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public ArrayList<Player> getPlayers() {
        return players;
    }

    public String getSituation() {
        return situation;
    }

    public void setAssists(ArrayList<Player> assists) {
        this.assists = assists;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public void setEventSubType(EventSubType eventSubType) {
        this.eventSubType = eventSubType;
    }

    public void setFoulDescription(String foulDescription) {
        this.foulDescription = foulDescription;
    }

    public void setFoulId(String foulId) {
        this.foulId = foulId;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public void setPlayers(ArrayList<Player> players) {
        this.players = players;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList has each Player write itself, so a change to Player's parcel layout also
        // changes this stream.
        dest.writeTypedList(assists);
        dest.writeString(homeScore);
        dest.writeString(foulDescription);
        dest.writeTypedList(players);
        dest.writeString(situation);
        dest.writeString(foulId);
        dest.writeString(awayScore);
        // Tagged write of the enum, read back by readValue as the last value of this object.
        dest.writeValue(eventSubType);
    }
}
