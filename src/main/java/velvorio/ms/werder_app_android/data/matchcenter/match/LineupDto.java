/*
 * Carries one team's lineup for a match: ids, side, captain, top scorer, formation name and
 * Formation object, the people involved, and players grouped into lists under string keys. The
 * class moves through an Android Parcel in a fixed layout shared by the Parcel constructor and
 * writeToParcel, so the two must change together. Besides plain accessors, it offers one lookup
 * that uses LineupUtil to search the player lists stored under the keys "1" and "2" of a given
 * lineup.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import velvorio.ms.werder_app_android.data.lineup.LineupPlayerDto;
import velvorio.ms.werder_app_android.data.team.squad.Person;
import velvorio.ms.werder_app_android.util.data_utils.LineupUtil;

@SuppressWarnings({"DefaultFileTemplate", "WeakerAccess"})
public class LineupDto implements Parcelable {
    public static final Parcelable.Creator<LineupDto> CREATOR = new Parcelable.Creator<LineupDto>() {
        public LineupDto createFromParcel(Parcel in) {
            return new LineupDto(in);
        }

        public LineupDto[] newArray(int size) {
            return new LineupDto[size];
        }
    };
    private String id;
    private boolean enabled;
    private String matchId;
    private String teamId;
    private String side;
    private String topscorer;
    private String captain;
    private String formationName;
    private Formation formation;
    // Player lists grouped by string key; findLineupPlayerDto reads only the keys "1" and "2".
    private Map<String, List<LineupPlayerDto>> players;
    private List<Person> persons;

    public LineupDto() {
    }

    public LineupDto(Parcel in) {
        this.id = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.enabled = in.readByte() != 0;
        this.side = in.readString();
        // The map is stored as a count followed by that many key and list pairs, and the count
        // also sets the new HashMap's initial capacity.
        int playersSize = in.readInt();
        this.players = new HashMap<>(playersSize);
        for (int i = 0; i < playersSize; i++) {
            String playerKey = in.readString();
            ArrayList<LineupPlayerDto> value = in.createTypedArrayList(LineupPlayerDto.CREATOR);
            this.players.put(playerKey, value);
        }
        this.matchId = in.readString();
        this.formationName = in.readString();
        this.topscorer = in.readString();
        this.teamId = in.readString();
        this.persons = in.createTypedArrayList(Person.CREATOR);
        // Formation's class loader lets the class name written by writeParcelable be resolved, and
        // a null formation that was written out comes back as null.
        this.formation = in.readParcelable(Formation.class.getClassLoader());
        this.captain = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public LineupPlayerDto findLineupPlayerDto(@NonNull String playerFirstAndLastname, @NonNull LineupDto lineup) {
        LineupPlayerDto lineupPlayerDto = LineupUtil.findPlayer(playerFirstAndLastname, lineup.getPlayers().get("1"));
        if (lineupPlayerDto != null) {
            return lineupPlayerDto;
        }

        return LineupUtil.findPlayer(playerFirstAndLastname, lineup.getPlayers().get("2"));
    }

    public String getCaptain() {
        return captain;
    }

    public void setCaptain(String captain) {
        this.captain = captain;
    }

    public Formation getFormation() {
        return formation;
    }

    public void setFormation(Formation formation) {
        this.formation = formation;
    }

    public String getFormationName() {
        return formationName;
    }

    public void setFormationName(String formationName) {
        this.formationName = formationName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public List<Person> getPersons() {
        return persons;
    }

    public void setPersons(ArrayList<Person> persons) {
        this.persons = persons;
    }

    public Map<String, List<LineupPlayerDto>> getPlayers() {
        return players;
    }

    public void setPlayers(Map<String, List<LineupPlayerDto>> players) {
        this.players = players;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTopscorer() {
        return topscorer;
    }

    public void setTopscorer(String topscorer) {
        this.topscorer = topscorer;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        out.writeString(this.side);
        // The players map must be non-null here because its size is read directly. Example: {"1":
        // [a, b], "2": [c]} is written as 2, then "1" with a two-element list and "2" with a
        // one-element list, in the map's iteration order; reading puts the lists back by key, so
        // that order does not matter.
        int playersSize = this.players.size();
        out.writeInt(playersSize);
        for (Map.Entry<String, List<LineupPlayerDto>> pair : this.players.entrySet()) {
            out.writeString(pair.getKey());
            out.writeTypedList(pair.getValue());
        }
        out.writeString(this.matchId);
        out.writeString(this.formationName);
        out.writeString(this.topscorer);
        out.writeString(this.teamId);
        out.writeTypedList(this.persons);
        out.writeParcelable(this.formation, flags);
        out.writeString(captain);
    }
}
