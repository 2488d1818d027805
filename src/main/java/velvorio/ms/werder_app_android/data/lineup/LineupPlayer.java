/*
 * Builds the display model of one player in a match lineup and parcels it between components.
 * createLineupPlayerById picks the home or away lineup from a StageDto, copies name, image and
 * jersey number from the matching entry, and checks membership in player group "2". It gives
 * formation coordinates only to players outside that group, then scans the live ticker to add
 * cards, goals and substitutions. A substitution into the game builds the outgoing player through
 * the same factory, and the private setters take the player explicitly but are only invoked on
 * that same object.
 */
package velvorio.ms.werder_app_android.data.lineup;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.data.enums.CardType;
import velvorio.ms.werder_app_android.data.matchcenter.StageDto;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.EventDTO;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent;
import velvorio.ms.werder_app_android.data.matchcenter.match.Formation;
import velvorio.ms.werder_app_android.data.matchcenter.match.LineupDto;
import velvorio.ms.werder_app_android.data.matchcenter.match.Position;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;
import velvorio.ms.werder_app_android.util.data_utils.LineupUtil;

public class LineupPlayer implements Parcelable {
    public static final Parcelable.Creator<LineupPlayer> CREATOR = new Parcelable.Creator<LineupPlayer>() {
        @Override
        public LineupPlayer createFromParcel(Parcel source) {
            return new LineupPlayer(source);
        }

        @Override
        public LineupPlayer[] newArray(int size) {
            return new LineupPlayer[size];
        }
    };

    // first name of the player to display
    private String firstName;

    // last name of the player to display
    private String lastName;

    // color of the card, only set if the player got a card
    private String cardColor;

    // url for the pictures from the players
    private String imgUrl;

    // id of the player to identify
    private String id;

    // the jersey number of the player
    private Integer number;

    // the period in which the player got the card
    private Integer cardPeriod;

    // the minute in which the player leaves the game
    private Integer minute_exit_game;

    // the minute in which the player enters the game
    private Integer minute_entered_game;

    // the period (halftime) in which the player is substituted
    private Integer substitutePeriod;

    // the current amount of goals the player has shot
    private Integer goals_shot;

    // the player who left the game when this player came in
    private LineupPlayer substitutePlayer;

    // marks the Player as a kaderPlayer if he is listed in the lineup's player group "2"
    private Boolean isKaderPlayer;

    // the y-coordinate in which the player is placed
    private Float positionBottom;

    // the x-coordinate in which the player is placed
    private Float positionLeft;

    // the configured X coordinate of the player in the formation (display panel)
    private Float configuredDisplayX;

    // the configured Y coordinate of the player in the formation (display panel)
    private Float configuredDisplayY;

    public LineupPlayer() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; numeric fields go through
     * readValue so that null boxed values survive the round trip.
     */
    public LineupPlayer(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.cardColor = in.readString();
        this.imgUrl = in.readString();
        this.id = in.readString();
        this.number = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardPeriod = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minute_exit_game = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minute_entered_game = (Integer) in.readValue(Integer.class.getClassLoader());
        this.substitutePeriod = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goals_shot = (Integer) in.readValue(Integer.class.getClassLoader());
        // The substituted player is restored recursively through this same constructor via
        // CREATOR.
        this.substitutePlayer = in.readParcelable(LineupPlayer.class.getClassLoader());
        this.positionBottom = (Float) in.readValue(Float.class.getClassLoader());
        this.positionLeft = (Float) in.readValue(Float.class.getClassLoader());
        this.configuredDisplayX = (Float) in.readValue(Float.class.getClassLoader());
        this.configuredDisplayY = (Float) in.readValue(Float.class.getClassLoader());
    }

    /**
     * Routes one ticker event that names this player to the matching setter; event types other
     * than card, goal and substitution leave the player unchanged. indexPlayer is the player's
     * position in the event's player list.
     */
    private void assignEventAttributeToPlayer(@NonNull LineupPlayer player, @NonNull StageDto stageDto, @NonNull EventDTO eventDTO, @NonNull LiveTickerEvent event, boolean isHome, int indexPlayer) {

        switch (eventDTO.getEventType()) {
            case CARD:
                player.setCardAttributes(player, eventDTO, event);
                break;

            case GOAL:
                player.setGoalAttributes(player, eventDTO);
                break;

            case SUBSTITUTION:
                // the first player of a substitution leaves the game, the others enter it
                if (indexPlayer == 0) {
                    player.setSubstitutionOutAttributes(player, eventDTO);
                } else {
                    player.setSubstitutionInAttributes(player, eventDTO, stageDto, isHome);
                }
                break;
        }
    }

    /**
     * Returns a player with only id set when the chosen lineup has no entry for playerId;
     * otherwise it fills every attribute derived from lineup, formation and ticker.
     */
    public static LineupPlayer createLineupPlayerById(@NonNull StageDto stageDto, @NonNull String playerId, boolean isHome) {
        LineupDto lineupDto;
        Formation formation;

        LineupPlayer player = new LineupPlayer();
        player.id = playerId;

        // isHome picks the side whose lineup and formation are used, and the same flag is passed
        // on so a substituted teammate is looked up on the same side.
        if (isHome) {
            lineupDto = stageDto.getMatchDto().getHomeLineup();
            formation = stageDto.getMatchDto().getHomeLineup().getFormation();
        } else {
            lineupDto = stageDto.getMatchDto().getAwayLineup();
            formation = stageDto.getMatchDto().getAwayLineup().getFormation();
        }

        final LineupPlayerDto lineupPlayerDto = lineupDto.findLineupPlayerDto(player.getId(), lineupDto);

        if (lineupPlayerDto != null) {
            player.setPlayerAttributes(player, lineupPlayerDto);

            // Group membership must be known before placement, because only players outside group
            // "2" receive formation coordinates; group players keep null positions.
            player.setIsKaderPlayer(player, lineupDto);

            if (!player.isKaderPlayer) {
                player.setPositionAttributes(player, lineupPlayerDto, formation);
            }
            // Ticker events are applied last and only for players found in the lineup.
            player.setEventAttributes(player, stageDto, isHome);
        }

        return player;
    }

    private void setCardAttributes(LineupPlayer player, EventDTO eventDTO, LiveTickerEvent event) {


        // Revoked cards are ignored. Events are processed in ticker order, so when there are
        // several non-revoked cards the last one sets the colour and period.
        if (!eventDTO.isRevoked()) {
            player.cardColor = CardType.getColorStringByEventType(eventDTO.getEventDetail().getEventSubType());

            // The period comes from the LiveTickerEvent, not the EventDTO, and must be a numeric
            // string, since parseInt throws NumberFormatException otherwise.
            player.cardPeriod = Integer.parseInt(event.getPeriod());
        }
    }

    private void setEventAttributes(@NonNull LineupPlayer player, @NonNull StageDto stageDto, boolean isHome) {

        // Without a live ticker the player keeps only lineup data.
        if (stageDto.getLiveticker() != null) {
            for (LiveTickerEvent event : stageDto.getLiveticker().getEvents()) {
                if (event == null) {
                    continue;
                }

                EventDTO eventDTO = event.getEventDTO();

                // Events lacking a DTO, detail or player list are skipped instead of failing the
                // whole scan.
                if (eventDTO == null || eventDTO.getEventDetail() == null || eventDTO.getEventDetail().getPlayers() == null) {
                    continue;
                }

                for (int i = 0; i < eventDTO.getEventDetail().getPlayers().size(); i++) {

                    Player liveTickerPlayer = eventDTO.getEventDetail().getPlayers().get(i);

                    // A player listed more than once in an event is handled once per occurrence,
                    // each time with its own index.
                    if (liveTickerPlayer.getId().equals(player.getId())) {
                        assignEventAttributeToPlayer(player, stageDto, eventDTO, event, isHome, i);
                    }
                }
            }
        }
    }

    private void setGoalAttributes(@NonNull LineupPlayer player, @NonNull EventDTO eventDTO) {
        // A revoked goal is simply not counted; earlier counts are never reduced.
        if (!eventDTO.isRevoked()) {
            // goals_shot starts as null, so on the first goal unboxing throws NullPointerException
            // and the catch sets 1; a second goal then gives 2.
            try {
                player.goals_shot = player.goals_shot + 1;
            } catch (NullPointerException e) {
                player.goals_shot = 1;
            }
        }
    }

    private void setIsKaderPlayer(LineupPlayer player, LineupDto lineupDto) {

        if (lineupDto != null) {
            // Group "2" of the lineup's player map decides isKaderPlayer: it is true exactly when
            // LineupUtil finds this id in that list.
            final List<LineupPlayerDto> kaderPlayers = lineupDto.getPlayers().get("2");
            player.isKaderPlayer = (LineupUtil.findPlayer(player.getId(), kaderPlayers) != null);
        }
    }

    private void setPlayerAttributes(LineupPlayer player, LineupPlayerDto lineupPlayerDto) {
        if (lineupPlayerDto != null) {
            player.firstName = lineupPlayerDto.getPlayer().getFirstName();
            player.lastName = lineupPlayerDto.getPlayer().getLastName();
            player.imgUrl = lineupPlayerDto.getPlayer().getMatchcenterImage();
            // Jersey numbers arrive as strings; a non-numeric value makes parseInt throw
            // NumberFormatException.
            player.number = Integer.parseInt(lineupPlayerDto.getPlayer().getJerseyNum());
        }
    }

    private void setPositionAttributes(LineupPlayer player, LineupPlayerDto playerDto, Formation formation) {
        if (playerDto != null) {
            // The formation slot is found by comparing its string id with the player's position as
            // text, e.g. position 5 matches "5". The first match wins, and no match leaves the
            // coordinates null.
            for (Position position : formation.getPositions()) {
                if (!position.getPositionId().equals(String.valueOf(playerDto.getPosition()))) {
                    continue;
                }

                player.positionLeft = Float.parseFloat(position.getPositionLeft());
                player.positionBottom = Float.parseFloat(position.getPositionBottom());
                break;
            }
        }
    }

    private void setSubstitutionInAttributes(@NonNull LineupPlayer player, @NonNull EventDTO eventDTO, @NonNull StageDto stageDto, boolean isHome) {
        // Period and minute record when this player came on; the period string must parse as an
        // integer.
        player.substitutePeriod = Integer.parseInt(eventDTO.getPeriod());
        player.minute_entered_game = eventDTO.getGameTime();

        ArrayList<Player> playersDuringSubstitution = eventDTO.getEventDetail().getPlayers();
        // This method runs only for index 1 and up, so the list holds at least two entries and
        // index 0, the outgoing player, is in range. That player is built through
        // createLineupPlayerById, whose own ticker scan gives them minute_exit_game when they are
        // found in the lineup.
        if (playersDuringSubstitution != null && playersDuringSubstitution.get(0) != null) {
            player.substitutePlayer = LineupPlayer.createLineupPlayerById(stageDto, playersDuringSubstitution.get(0).getId(), isHome);
        }
    }

    private void setSubstitutionOutAttributes(LineupPlayer player, EventDTO eventDTO) {
        // This is the counterpart of the substitution-in path for the player at index 0, recording
        // when they left.
        player.substitutePeriod = Integer.parseInt(eventDTO.getPeriod());
        player.minute_exit_game = eventDTO.getGameTime();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardColor() {
        return cardColor;
    }

    public Integer getCardPeriod() {
        return cardPeriod;
    }

    public Float getConfiguredDisplayX() {
        return configuredDisplayX;
    }

    public Float getConfiguredDisplayY() {
        return configuredDisplayY;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getGoals_shot() {
        return goals_shot;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Boolean isKaderPlayer() {
        return isKaderPlayer;
    }

    public String getLastName() {
        return lastName;
    }

    public Integer getMinute_entered_game() {
        return minute_entered_game;
    }

    public Integer getMinute_exit_game() {
        return minute_exit_game;
    }

    public Integer getNumber() {
        return number;
    }

    public Float getPositionBottom() {
        return positionBottom;
    }

    public Float getPositionLeft() {
        return positionLeft;
    }

    public Integer getSubstitutePeriod() {
        return substitutePeriod;
    }

    public LineupPlayer getSubstitutePlayer() {
        return substitutePlayer;
    }

    public void setConfiguredDisplayX(Float configuredDisplayX) {
        this.configuredDisplayX = configuredDisplayX;
    }

    public void setConfiguredDisplayY(Float configuredDisplayY) {
        this.configuredDisplayY = configuredDisplayY;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor exactly; writeValue stores a type tag, so
        // null Integer and Float fields round-trip as null.
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.cardColor);
        dest.writeString(this.imgUrl);
        dest.writeString(this.id);
        dest.writeValue(this.number);
        dest.writeValue(this.cardPeriod);
        dest.writeValue(this.minute_exit_game);
        dest.writeValue(this.minute_entered_game);
        dest.writeValue(this.substitutePeriod);
        dest.writeValue(this.goals_shot);
        // substitutePlayer is nested with the same flags, so a chain of substitutions is written
        // recursively.
        dest.writeParcelable(this.substitutePlayer, flags);
        dest.writeValue(this.positionBottom);
        dest.writeValue(this.positionLeft);
        dest.writeValue(this.configuredDisplayX);
        dest.writeValue(this.configuredDisplayY);
    }
}
