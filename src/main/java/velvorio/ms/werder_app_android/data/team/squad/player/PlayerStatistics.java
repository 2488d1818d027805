/*
 * Holds one record of per-player match statistics as 114 boxed Integer counters plus two String
 * identifiers, and lets Android pass that record between components as a Parcel. Values come in
 * only through the Parcel constructor; the class has no setters, and each field is exposed by a
 * plain getter. writeToParcel and the Parcel constructor must walk the fields in exactly the same
 * order, because a Parcel carries no field names, only a sequence of values. CREATOR is the entry
 * point the platform uses to rebuild instances from a Parcel, and it delegates to that
 * constructor.
 */
package velvorio.ms.werder_app_android.data.team.squad.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable from the outside: every field is private, and the only code that assigns fields is the
 * Parcel constructor. An instance built with the no-argument constructor therefore keeps every
 * field null for its whole life, as far as this class is concerned. Fields are declared in roughly
 * alphabetical order, but the parcel layout does not follow that order for the two String fields.
 * Parcel order is set by writeToParcel and the Parcel constructor alone.
 */
public class PlayerStatistics implements Parcelable {
    /**
     * Every counter is a boxed Integer rather than an int, so "no value" (null) is kept apart from
     * zero. Parcel.writeValue and readValue preserve that null across a round trip. Code that
     * unboxes a getter result into an int must check for null first, or it throws
     * NullPointerException. Each counter holds a 32-bit signed value, so it ranges from
     * -2147483648 to 2147483647.
     */
    private Integer aerialDuels;
    private Integer aerialDuelsLost;
    private Integer aerialDuelsWon;
    private Integer appearances;
    private Integer assists;
    private Integer assistsIntentional;
    private Integer attemptsFromSetPieces;
    private Integer backwardPasses;
    private Integer blockedDistribution;
    private Integer blockedDistributionWon;
    private Integer blockedShots;
    private Integer blocks;
    private Integer catches;
    private Integer cleanSheets;
    private Integer clearancesOffTheLine;
    /**
     * String, not a counter. It sits between clearancesOffTheLine and cornersWon here, but it is
     * written with writeString after all 114 Integer fields, not at this position.
     */
    private String competitionId;
    private Integer cornersWon;
    private Integer crossesNotClaimed;
    private Integer drops;
    private Integer duels;
    private Integer duelsLost;
    private Integer duelsWon;
    private Integer fiftyFifty;
    private Integer forwardPasses;
    private Integer foulAttemptedTackle;
    private Integer foulWonPenalty;
    private Integer gkSuccessfulDistribution;
    private Integer gkUnsuccessfulDistribution;
    private Integer goalkeeperSmother;
    private Integer goals;
    private Integer goalsConceded;
    private Integer goalsConcededInsideBox;
    private Integer goalsConcededOutsideBox;
    private Integer goalsfromInsideBox;
    private Integer goalsfromOutsideBox;
    private Integer groundDuels;
    private Integer groundDuelsLost;
    private Integer groundDuelsWon;
    private Integer handballsConceded;
    private Integer headedGoals;
    private Integer hitWoodwork;
    /**
     * Second of the two String fields and the very last value in the parcel layout. It is written
     * after competitionId and read back after it.
     */
    private String id;
    /**
     * Although it is named like a position, it is parcelled exactly like the other counters: it is
     * the 41st Integer in the sequence, between hitWoodwork and interceptions.
     */
    private Integer index;
    private Integer interceptions;
    private Integer keyPassesAttemptAssists;
    private Integer leftFootGoals;
    private Integer leftsidePasses;
    private Integer offsides;
    private Integer openPlayPasses;
    private Integer otherGoals;
    private Integer ownGoalScored;
    private Integer passes;
    private Integer penaltiesConceded;
    private Integer penaltiesFaced;
    private Integer penaltiesSaved;
    private Integer penaltiesTaken;
    private Integer penaltyGoals;
    private Integer playTime;
    private Integer punches;
    private Integer recoveries;
    private Integer redCards;
    private Integer rightFootGoals;
    private Integer rightsidePasses;
    private Integer savesMade;
    private Integer savesMadeCaught;
    private Integer savesMadeFromInsideBox;
    private Integer savesMadeFromOutsideBox;
    private Integer savesMadeParried;
    private Integer savesfromPenalty;
    /**
     * Stored as an Integer counter, not a String. It is the 68th Integer in the parcel sequence,
     * between savesfromPenalty and setPiecesGoals.
     */
    private Integer season;
    private Integer setPiecesGoals;
    private Integer shots;
    private Integer shotsOffTargetIncWoodwork;
    private Integer shotsOnTargetIncGoals;
    private Integer starts;
    private Integer substituteOff;
    private Integer substituteOn;
    private Integer successfulCornersIntoBox;
    private Integer successfulCrossesAndCorners;
    private Integer successfulCrossesOpenPlay;
    private Integer successfulDribbles;
    private Integer successfulFiftyFifty;
    private Integer successfulLaunches;
    private Integer successfulLayOffs;
    private Integer successfulLongPasses;
    private Integer successfulOpenPlayPasses;
    private Integer successfulPassesOppositionHalf;
    private Integer successfulPassesOwnHalf;
    private Integer successfulShortPasses;
    private Integer tacklesLost;
    private Integer tacklesWon;
    private Integer throughBalls;
    private Integer throwInsToOppositionPlayer;
    private Integer timesPlayed;
    private Integer totalClearances;
    private Integer totalFoulsConceded;
    private Integer totalFoulsWon;
    private Integer totalLossesOfPossession;
    private Integer totalRedCards;
    private Integer totalSuccessfulPasses;
    private Integer totalTackles;
    private Integer totalTouchesInOppositionBox;
    private Integer totalUnsuccessfulPassesExclCrossesAndCorners;
    private Integer touches;
    private Integer unsuccessfulCornersIntoBox;
    private Integer unsuccessfulCrossesAndCorners;
    private Integer unsuccessfulCrossesOpenPlay;
    private Integer unsuccessfulDribbles;
    private Integer unsuccessfulLaunches;
    private Integer unsuccessfulLayOffs;
    private Integer unsuccessfulLongPasses;
    private Integer unsuccessfulPassesOppositionHalf;
    private Integer unsuccessfulPassesOwnHalf;
    private Integer unsuccessfulShortPasses;
    private Integer yellowCards;
    /**
     * Last of the 114 Integer fields. In the parcel it is directly followed by the two String
     * values.
     */
    private Integer yellowRedCards;

    /**
     * Leaves every field at its default of null. Because the class declares no setters, this
     * constructor yields an instance whose getters all return null.
     */
    public PlayerStatistics() {
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. It reads the 114 Integer values
     * in write order, then competitionId, then id. The read order is the whole contract. For
     * example, if aerialDuelsLost were read before aerialDuels here while the write order stayed
     * the same, aerialDuels would receive the aerialDuelsLost value and the other way round. A
     * one-slot shift would also propagate to every later field, and at the end it would make a
     * readString consume an Integer entry. Adding or removing a field therefore needs the same
     * change at the same position in writeToParcel.
     */
    public PlayerStatistics(Parcel in) {
        // Integer.class.getClassLoader() returns null because Integer comes from the bootstrap
        // loader. readValue then uses its default loader, which is enough for a boxed Integer.
        // readValue returns Object, and the cast succeeds for either an Integer or null. If the
        // parcel held a different type at this slot, the cast would throw ClassCastException.
        aerialDuels = (Integer) in.readValue(Integer.class.getClassLoader());
        aerialDuelsLost = (Integer) in.readValue(Integer.class.getClassLoader());
        aerialDuelsWon = (Integer) in.readValue(Integer.class.getClassLoader());
        appearances = (Integer) in.readValue(Integer.class.getClassLoader());
        assists = (Integer) in.readValue(Integer.class.getClassLoader());
        assistsIntentional = (Integer) in.readValue(Integer.class.getClassLoader());
        attemptsFromSetPieces = (Integer) in.readValue(Integer.class.getClassLoader());
        backwardPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        blockedDistribution = (Integer) in.readValue(Integer.class.getClassLoader());
        blockedDistributionWon = (Integer) in.readValue(Integer.class.getClassLoader());
        blockedShots = (Integer) in.readValue(Integer.class.getClassLoader());
        blocks = (Integer) in.readValue(Integer.class.getClassLoader());
        catches = (Integer) in.readValue(Integer.class.getClassLoader());
        cleanSheets = (Integer) in.readValue(Integer.class.getClassLoader());
        clearancesOffTheLine = (Integer) in.readValue(Integer.class.getClassLoader());
        // competitionId is declared between these two fields, but it is deliberately not read
        // here. It is read as a String at the end, which mirrors its late position in
        // writeToParcel.
        cornersWon = (Integer) in.readValue(Integer.class.getClassLoader());
        crossesNotClaimed = (Integer) in.readValue(Integer.class.getClassLoader());
        drops = (Integer) in.readValue(Integer.class.getClassLoader());
        duels = (Integer) in.readValue(Integer.class.getClassLoader());
        duelsLost = (Integer) in.readValue(Integer.class.getClassLoader());
        duelsWon = (Integer) in.readValue(Integer.class.getClassLoader());
        fiftyFifty = (Integer) in.readValue(Integer.class.getClassLoader());
        forwardPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        foulAttemptedTackle = (Integer) in.readValue(Integer.class.getClassLoader());
        foulWonPenalty = (Integer) in.readValue(Integer.class.getClassLoader());
        gkSuccessfulDistribution = (Integer) in.readValue(Integer.class.getClassLoader());
        gkUnsuccessfulDistribution = (Integer) in.readValue(Integer.class.getClassLoader());
        goalkeeperSmother = (Integer) in.readValue(Integer.class.getClassLoader());
        goals = (Integer) in.readValue(Integer.class.getClassLoader());
        goalsConceded = (Integer) in.readValue(Integer.class.getClassLoader());
        goalsConcededInsideBox = (Integer) in.readValue(Integer.class.getClassLoader());
        goalsConcededOutsideBox = (Integer) in.readValue(Integer.class.getClassLoader());
        goalsfromInsideBox = (Integer) in.readValue(Integer.class.getClassLoader());
        goalsfromOutsideBox = (Integer) in.readValue(Integer.class.getClassLoader());
        groundDuels = (Integer) in.readValue(Integer.class.getClassLoader());
        groundDuelsLost = (Integer) in.readValue(Integer.class.getClassLoader());
        groundDuelsWon = (Integer) in.readValue(Integer.class.getClassLoader());
        handballsConceded = (Integer) in.readValue(Integer.class.getClassLoader());
        headedGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        hitWoodwork = (Integer) in.readValue(Integer.class.getClassLoader());
        // Read 41st, matching dest.writeValue(index) in writeToParcel, which sits between
        // hitWoodwork and interceptions there too.
        index = (Integer) in.readValue(Integer.class.getClassLoader());
        interceptions = (Integer) in.readValue(Integer.class.getClassLoader());
        keyPassesAttemptAssists = (Integer) in.readValue(Integer.class.getClassLoader());
        leftFootGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        leftsidePasses = (Integer) in.readValue(Integer.class.getClassLoader());
        offsides = (Integer) in.readValue(Integer.class.getClassLoader());
        openPlayPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        otherGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        ownGoalScored = (Integer) in.readValue(Integer.class.getClassLoader());
        passes = (Integer) in.readValue(Integer.class.getClassLoader());
        penaltiesConceded = (Integer) in.readValue(Integer.class.getClassLoader());
        penaltiesFaced = (Integer) in.readValue(Integer.class.getClassLoader());
        penaltiesSaved = (Integer) in.readValue(Integer.class.getClassLoader());
        penaltiesTaken = (Integer) in.readValue(Integer.class.getClassLoader());
        penaltyGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        playTime = (Integer) in.readValue(Integer.class.getClassLoader());
        punches = (Integer) in.readValue(Integer.class.getClassLoader());
        recoveries = (Integer) in.readValue(Integer.class.getClassLoader());
        redCards = (Integer) in.readValue(Integer.class.getClassLoader());
        rightFootGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        rightsidePasses = (Integer) in.readValue(Integer.class.getClassLoader());
        savesMade = (Integer) in.readValue(Integer.class.getClassLoader());
        savesMadeCaught = (Integer) in.readValue(Integer.class.getClassLoader());
        savesMadeFromInsideBox = (Integer) in.readValue(Integer.class.getClassLoader());
        savesMadeFromOutsideBox = (Integer) in.readValue(Integer.class.getClassLoader());
        savesMadeParried = (Integer) in.readValue(Integer.class.getClassLoader());
        savesfromPenalty = (Integer) in.readValue(Integer.class.getClassLoader());
        // season is the 68th Integer read, matching the 68th writeValue in writeToParcel. Both sit
        // between savesfromPenalty and setPiecesGoals.
        season = (Integer) in.readValue(Integer.class.getClassLoader());
        setPiecesGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        shots = (Integer) in.readValue(Integer.class.getClassLoader());
        shotsOffTargetIncWoodwork = (Integer) in.readValue(Integer.class.getClassLoader());
        shotsOnTargetIncGoals = (Integer) in.readValue(Integer.class.getClassLoader());
        starts = (Integer) in.readValue(Integer.class.getClassLoader());
        substituteOff = (Integer) in.readValue(Integer.class.getClassLoader());
        substituteOn = (Integer) in.readValue(Integer.class.getClassLoader());
        successfulCornersIntoBox = (Integer) in.readValue(Integer.class.getClassLoader());
        successfulCrossesAndCorners = (Integer) in.readValue(Integer.class.getClassLoader());
        successfulCrossesOpenPlay = (Integer) in.readValue(Integer.class.getClassLoader());
        successfulDribbles = (Integer) in.readValue(Integer.class.getClassLoader());
        successfulFiftyFifty = (Integer) in.readValue(Integer.class.getClassLoader());
        successfulLaunches = (Integer) in.readValue(Integer.class.getClassLoader());
        successfulLayOffs = (Integer) in.readValue(Integer.class.getClassLoader());
        successfulLongPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        successfulOpenPlayPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        successfulPassesOppositionHalf = (Integer) in.readValue(Integer.class.getClassLoader());
        successfulPassesOwnHalf = (Integer) in.readValue(Integer.class.getClassLoader());
        successfulShortPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        tacklesLost = (Integer) in.readValue(Integer.class.getClassLoader());
        tacklesWon = (Integer) in.readValue(Integer.class.getClassLoader());
        throughBalls = (Integer) in.readValue(Integer.class.getClassLoader());
        throwInsToOppositionPlayer = (Integer) in.readValue(Integer.class.getClassLoader());
        timesPlayed = (Integer) in.readValue(Integer.class.getClassLoader());
        totalClearances = (Integer) in.readValue(Integer.class.getClassLoader());
        totalFoulsConceded = (Integer) in.readValue(Integer.class.getClassLoader());
        totalFoulsWon = (Integer) in.readValue(Integer.class.getClassLoader());
        totalLossesOfPossession = (Integer) in.readValue(Integer.class.getClassLoader());
        totalRedCards = (Integer) in.readValue(Integer.class.getClassLoader());
        totalSuccessfulPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        totalTackles = (Integer) in.readValue(Integer.class.getClassLoader());
        totalTouchesInOppositionBox = (Integer) in.readValue(Integer.class.getClassLoader());
        totalUnsuccessfulPassesExclCrossesAndCorners = (Integer) in.readValue(Integer.class.getClassLoader());
        touches = (Integer) in.readValue(Integer.class.getClassLoader());
        unsuccessfulCornersIntoBox = (Integer) in.readValue(Integer.class.getClassLoader());
        unsuccessfulCrossesAndCorners = (Integer) in.readValue(Integer.class.getClassLoader());
        unsuccessfulCrossesOpenPlay = (Integer) in.readValue(Integer.class.getClassLoader());
        unsuccessfulDribbles = (Integer) in.readValue(Integer.class.getClassLoader());
        unsuccessfulLaunches = (Integer) in.readValue(Integer.class.getClassLoader());
        unsuccessfulLayOffs = (Integer) in.readValue(Integer.class.getClassLoader());
        unsuccessfulLongPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        unsuccessfulPassesOppositionHalf = (Integer) in.readValue(Integer.class.getClassLoader());
        unsuccessfulPassesOwnHalf = (Integer) in.readValue(Integer.class.getClassLoader());
        unsuccessfulShortPasses = (Integer) in.readValue(Integer.class.getClassLoader());
        yellowCards = (Integer) in.readValue(Integer.class.getClassLoader());
        // Final Integer read. After it, the parcel cursor is positioned at the two strings, so the
        // next reads must be readString calls.
        yellowRedCards = (Integer) in.readValue(Integer.class.getClassLoader());
        // readString returns null when writeString was given null, so a null competitionId
        // survives the round trip just as the Integer fields do.
        competitionId = in.readString();
        // Last value in the layout. Any later addition to writeToParcel must be appended after id,
        // with a matching read added after this line.
        id = in.readString();
    }

    /**
     * Returns the stored object without copying; Integer is immutable, so callers cannot alter the
     * field through it. The result can be null when the value was absent when written, or when the
     * instance came from the no-argument constructor.
     */
    public Integer getAerialDuels() {
        return aerialDuels;
    }

    public Integer getAerialDuelsLost() {
        return aerialDuelsLost;
    }

    public Integer getAerialDuelsWon() {
        return aerialDuelsWon;
    }

    public Integer getAppearances() {
        return appearances;
    }

    public Integer getAssists() {
        return assists;
    }

    public Integer getAssistsIntentional() {
        return assistsIntentional;
    }

    public Integer getAttemptsFromSetPieces() {
        return attemptsFromSetPieces;
    }

    public Integer getBackwardPasses() {
        return backwardPasses;
    }

    public Integer getBlockedDistribution() {
        return blockedDistribution;
    }

    public Integer getBlockedDistributionWon() {
        return blockedDistributionWon;
    }

    public Integer getBlockedShots() {
        return blockedShots;
    }

    public Integer getBlocks() {
        return blocks;
    }

    public Integer getCatches() {
        return catches;
    }

    public Integer getCleanSheets() {
        return cleanSheets;
    }

    public Integer getClearancesOffTheLine() {
        return clearancesOffTheLine;
    }

    /**
     * One of only two getters returning a String. Null is possible in the same cases as for the
     * Integer getters.
     */
    public String getCompetitionId() {
        return competitionId;
    }

    public Integer getCornersWon() {
        return cornersWon;
    }

    public Integer getCrossesNotClaimed() {
        return crossesNotClaimed;
    }

    public Integer getDrops() {
        return drops;
    }

    public Integer getDuels() {
        return duels;
    }

    public Integer getDuelsLost() {
        return duelsLost;
    }

    public Integer getDuelsWon() {
        return duelsWon;
    }

    public Integer getFiftyFifty() {
        return fiftyFifty;
    }

    public Integer getForwardPasses() {
        return forwardPasses;
    }

    public Integer getFoulAttemptedTackle() {
        return foulAttemptedTackle;
    }

    public Integer getFoulWonPenalty() {
        return foulWonPenalty;
    }

    public Integer getGkSuccessfulDistribution() {
        return gkSuccessfulDistribution;
    }

    public Integer getGkUnsuccessfulDistribution() {
        return gkUnsuccessfulDistribution;
    }

    public Integer getGoalkeeperSmother() {
        return goalkeeperSmother;
    }

    public Integer getGoals() {
        return goals;
    }

    public Integer getGoalsConceded() {
        return goalsConceded;
    }

    public Integer getGoalsConcededInsideBox() {
        return goalsConcededInsideBox;
    }

    public Integer getGoalsConcededOutsideBox() {
        return goalsConcededOutsideBox;
    }

    public Integer getGoalsfromInsideBox() {
        return goalsfromInsideBox;
    }

    public Integer getGoalsfromOutsideBox() {
        return goalsfromOutsideBox;
    }

    public Integer getGroundDuels() {
        return groundDuels;
    }

    public Integer getGroundDuelsLost() {
        return groundDuelsLost;
    }

    public Integer getGroundDuelsWon() {
        return groundDuelsWon;
    }

    public Integer getHandballsConceded() {
        return handballsConceded;
    }

    public Integer getHeadedGoals() {
        return headedGoals;
    }

    public Integer getHitWoodwork() {
        return hitWoodwork;
    }

    /**
     * Returns the String read last from the parcel. Null is possible when none was written or the
     * no-argument constructor was used.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the boxed Integer field, which can be null. Unboxing it to use it, for example as an
     * array or list position, needs a null check first.
     */
    public Integer getIndex() {
        return index;
    }

    public Integer getInterceptions() {
        return interceptions;
    }

    public Integer getKeyPassesAttemptAssists() {
        return keyPassesAttemptAssists;
    }

    public Integer getLeftFootGoals() {
        return leftFootGoals;
    }

    public Integer getLeftsidePasses() {
        return leftsidePasses;
    }

    public Integer getOffsides() {
        return offsides;
    }

    public Integer getOpenPlayPasses() {
        return openPlayPasses;
    }

    public Integer getOtherGoals() {
        return otherGoals;
    }

    public Integer getOwnGoalScored() {
        return ownGoalScored;
    }

    public Integer getPasses() {
        return passes;
    }

    public Integer getPenaltiesConceded() {
        return penaltiesConceded;
    }

    public Integer getPenaltiesFaced() {
        return penaltiesFaced;
    }

    public Integer getPenaltiesSaved() {
        return penaltiesSaved;
    }

    public Integer getPenaltiesTaken() {
        return penaltiesTaken;
    }

    public Integer getPenaltyGoals() {
        return penaltyGoals;
    }

    public Integer getPlayTime() {
        return playTime;
    }

    public Integer getPunches() {
        return punches;
    }

    public Integer getRecoveries() {
        return recoveries;
    }

    public Integer getRedCards() {
        return redCards;
    }

    public Integer getRightFootGoals() {
        return rightFootGoals;
    }

    public Integer getRightsidePasses() {
        return rightsidePasses;
    }

    public Integer getSavesMade() {
        return savesMade;
    }

    public Integer getSavesMadeCaught() {
        return savesMadeCaught;
    }

    public Integer getSavesMadeFromInsideBox() {
        return savesMadeFromInsideBox;
    }

    public Integer getSavesMadeFromOutsideBox() {
        return savesMadeFromOutsideBox;
    }

    public Integer getSavesMadeParried() {
        return savesMadeParried;
    }

    public Integer getSavesfromPenalty() {
        return savesfromPenalty;
    }

    /**
     * The value is an Integer counter-style field, not text. Callers comparing seasons should
     * compare with equals or unbox after a null check, since == on boxed Integers compares
     * references outside the small cached range.
     */
    public Integer getSeason() {
        return season;
    }

    public Integer getSetPiecesGoals() {
        return setPiecesGoals;
    }

    public Integer getShots() {
        return shots;
    }

    public Integer getShotsOffTargetIncWoodwork() {
        return shotsOffTargetIncWoodwork;
    }

    public Integer getShotsOnTargetIncGoals() {
        return shotsOnTargetIncGoals;
    }

    public Integer getStarts() {
        return starts;
    }

    public Integer getSubstituteOff() {
        return substituteOff;
    }

    public Integer getSubstituteOn() {
        return substituteOn;
    }

    public Integer getSuccessfulCornersIntoBox() {
        return successfulCornersIntoBox;
    }

    public Integer getSuccessfulCrossesAndCorners() {
        return successfulCrossesAndCorners;
    }

    public Integer getSuccessfulCrossesOpenPlay() {
        return successfulCrossesOpenPlay;
    }

    public Integer getSuccessfulDribbles() {
        return successfulDribbles;
    }

    public Integer getSuccessfulFiftyFifty() {
        return successfulFiftyFifty;
    }

    public Integer getSuccessfulLaunches() {
        return successfulLaunches;
    }

    public Integer getSuccessfulLayOffs() {
        return successfulLayOffs;
    }

    public Integer getSuccessfulLongPasses() {
        return successfulLongPasses;
    }

    public Integer getSuccessfulOpenPlayPasses() {
        return successfulOpenPlayPasses;
    }

    public Integer getSuccessfulPassesOppositionHalf() {
        return successfulPassesOppositionHalf;
    }

    public Integer getSuccessfulPassesOwnHalf() {
        return successfulPassesOwnHalf;
    }

    public Integer getSuccessfulShortPasses() {
        return successfulShortPasses;
    }

    public Integer getTacklesLost() {
        return tacklesLost;
    }

    public Integer getTacklesWon() {
        return tacklesWon;
    }

    public Integer getThroughBalls() {
        return throughBalls;
    }

    public Integer getThrowInsToOppositionPlayer() {
        return throwInsToOppositionPlayer;
    }

    public Integer getTimesPlayed() {
        return timesPlayed;
    }

    public Integer getTotalClearances() {
        return totalClearances;
    }

    public Integer getTotalFoulsConceded() {
        return totalFoulsConceded;
    }

    public Integer getTotalFoulsWon() {
        return totalFoulsWon;
    }

    public Integer getTotalLossesOfPossession() {
        return totalLossesOfPossession;
    }

    public Integer getTotalRedCards() {
        return totalRedCards;
    }

    public Integer getTotalSuccessfulPasses() {
        return totalSuccessfulPasses;
    }

    public Integer getTotalTackles() {
        return totalTackles;
    }

    public Integer getTotalTouchesInOppositionBox() {
        return totalTouchesInOppositionBox;
    }

    public Integer getTotalUnsuccessfulPassesExclCrossesAndCorners() {
        return totalUnsuccessfulPassesExclCrossesAndCorners;
    }

    public Integer getTouches() {
        return touches;
    }

    public Integer getUnsuccessfulCornersIntoBox() {
        return unsuccessfulCornersIntoBox;
    }

    public Integer getUnsuccessfulCrossesAndCorners() {
        return unsuccessfulCrossesAndCorners;
    }

    public Integer getUnsuccessfulCrossesOpenPlay() {
        return unsuccessfulCrossesOpenPlay;
    }

    public Integer getUnsuccessfulDribbles() {
        return unsuccessfulDribbles;
    }

    public Integer getUnsuccessfulLaunches() {
        return unsuccessfulLaunches;
    }

    public Integer getUnsuccessfulLayOffs() {
        return unsuccessfulLayOffs;
    }

    public Integer getUnsuccessfulLongPasses() {
        return unsuccessfulLongPasses;
    }

    public Integer getUnsuccessfulPassesOppositionHalf() {
        return unsuccessfulPassesOppositionHalf;
    }

    public Integer getUnsuccessfulPassesOwnHalf() {
        return unsuccessfulPassesOwnHalf;
    }

    public Integer getUnsuccessfulShortPasses() {
        return unsuccessfulShortPasses;
    }

    public Integer getYellowCards() {
        return yellowCards;
    }

    /**
     * Last of the 116 getters; like the others it only returns the stored field.
     */
    public Integer getYellowRedCards() {
        return yellowRedCards;
    }

    /**
     * Part of the Parcelable contract. Returning 0 reports that the flattened form contains no
     * file descriptors. That holds because every value written is a boxed Integer or a String.
     */
    @Override
    public int describeContents() {
        // The CONTENTS_FILE_DESCRIPTOR bit is left clear, so the platform applies no descriptor
        // handling to this object.
        return 0;
    }

    /**
     * Flattens the instance into dest: 114 writeValue calls in a fixed order, then two writeString
     * calls. The Parcel constructor reads them back in that same order. The flags argument is not
     * read; boxed Integers and Strings are written the same way whatever the flags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the payload, and a null field is written as just a
        // null tag. For example, with aerialDuels = 3 and aerialDuelsLost = null, the parcel gets
        // an Integer tag with 3, then a null tag. readValue then gives back 3 and null in that
        // order.
        dest.writeValue(aerialDuels);
        dest.writeValue(aerialDuelsLost);
        dest.writeValue(aerialDuelsWon);
        dest.writeValue(appearances);
        dest.writeValue(assists);
        dest.writeValue(assistsIntentional);
        dest.writeValue(attemptsFromSetPieces);
        dest.writeValue(backwardPasses);
        dest.writeValue(blockedDistribution);
        dest.writeValue(blockedDistributionWon);
        dest.writeValue(blockedShots);
        dest.writeValue(blocks);
        dest.writeValue(catches);
        dest.writeValue(cleanSheets);
        dest.writeValue(clearancesOffTheLine);
        dest.writeValue(cornersWon);
        dest.writeValue(crossesNotClaimed);
        dest.writeValue(drops);
        dest.writeValue(duels);
        dest.writeValue(duelsLost);
        dest.writeValue(duelsWon);
        dest.writeValue(fiftyFifty);
        dest.writeValue(forwardPasses);
        dest.writeValue(foulAttemptedTackle);
        dest.writeValue(foulWonPenalty);
        dest.writeValue(gkSuccessfulDistribution);
        dest.writeValue(gkUnsuccessfulDistribution);
        dest.writeValue(goalkeeperSmother);
        dest.writeValue(goals);
        dest.writeValue(goalsConceded);
        dest.writeValue(goalsConcededInsideBox);
        dest.writeValue(goalsConcededOutsideBox);
        dest.writeValue(goalsfromInsideBox);
        dest.writeValue(goalsfromOutsideBox);
        dest.writeValue(groundDuels);
        dest.writeValue(groundDuelsLost);
        dest.writeValue(groundDuelsWon);
        dest.writeValue(handballsConceded);
        dest.writeValue(headedGoals);
        dest.writeValue(hitWoodwork);
        // index is written 41st, between hitWoodwork and interceptions. The Parcel constructor
        // reads it at the same position.
        dest.writeValue(index);
        dest.writeValue(interceptions);
        dest.writeValue(keyPassesAttemptAssists);
        dest.writeValue(leftFootGoals);
        dest.writeValue(leftsidePasses);
        dest.writeValue(offsides);
        dest.writeValue(openPlayPasses);
        dest.writeValue(otherGoals);
        dest.writeValue(ownGoalScored);
        dest.writeValue(passes);
        dest.writeValue(penaltiesConceded);
        dest.writeValue(penaltiesFaced);
        dest.writeValue(penaltiesSaved);
        dest.writeValue(penaltiesTaken);
        dest.writeValue(penaltyGoals);
        dest.writeValue(playTime);
        dest.writeValue(punches);
        dest.writeValue(recoveries);
        dest.writeValue(redCards);
        dest.writeValue(rightFootGoals);
        dest.writeValue(rightsidePasses);
        dest.writeValue(savesMade);
        dest.writeValue(savesMadeCaught);
        dest.writeValue(savesMadeFromInsideBox);
        dest.writeValue(savesMadeFromOutsideBox);
        dest.writeValue(savesMadeParried);
        dest.writeValue(savesfromPenalty);
        // 68th Integer written, between savesfromPenalty and setPiecesGoals, in step with the read
        // order in the Parcel constructor.
        dest.writeValue(season);
        dest.writeValue(setPiecesGoals);
        dest.writeValue(shots);
        dest.writeValue(shotsOffTargetIncWoodwork);
        dest.writeValue(shotsOnTargetIncGoals);
        dest.writeValue(starts);
        dest.writeValue(substituteOff);
        dest.writeValue(substituteOn);
        dest.writeValue(successfulCornersIntoBox);
        dest.writeValue(successfulCrossesAndCorners);
        dest.writeValue(successfulCrossesOpenPlay);
        dest.writeValue(successfulDribbles);
        dest.writeValue(successfulFiftyFifty);
        dest.writeValue(successfulLaunches);
        dest.writeValue(successfulLayOffs);
        dest.writeValue(successfulLongPasses);
        dest.writeValue(successfulOpenPlayPasses);
        dest.writeValue(successfulPassesOppositionHalf);
        dest.writeValue(successfulPassesOwnHalf);
        dest.writeValue(successfulShortPasses);
        dest.writeValue(tacklesLost);
        dest.writeValue(tacklesWon);
        dest.writeValue(throughBalls);
        dest.writeValue(throwInsToOppositionPlayer);
        dest.writeValue(timesPlayed);
        dest.writeValue(totalClearances);
        dest.writeValue(totalFoulsConceded);
        dest.writeValue(totalFoulsWon);
        dest.writeValue(totalLossesOfPossession);
        dest.writeValue(totalRedCards);
        dest.writeValue(totalSuccessfulPasses);
        dest.writeValue(totalTackles);
        dest.writeValue(totalTouchesInOppositionBox);
        dest.writeValue(totalUnsuccessfulPassesExclCrossesAndCorners);
        dest.writeValue(touches);
        dest.writeValue(unsuccessfulCornersIntoBox);
        dest.writeValue(unsuccessfulCrossesAndCorners);
        dest.writeValue(unsuccessfulCrossesOpenPlay);
        dest.writeValue(unsuccessfulDribbles);
        dest.writeValue(unsuccessfulLaunches);
        dest.writeValue(unsuccessfulLayOffs);
        dest.writeValue(unsuccessfulLongPasses);
        dest.writeValue(unsuccessfulPassesOppositionHalf);
        dest.writeValue(unsuccessfulPassesOwnHalf);
        dest.writeValue(unsuccessfulShortPasses);
        dest.writeValue(yellowCards);
        // Final writeValue; the Parcel constructor's final readValue at the matching position
        // reads yellowRedCards back.
        dest.writeValue(yellowRedCards);
        // The two String fields are written after all the counters. This does not follow their
        // declaration positions, and the constructor mirrors it by reading them last. writeString
        // accepts null, and readString gives null back for it.
        dest.writeString(competitionId);
        // Last entry in the layout, read back by the last statement of the Parcel constructor.
        dest.writeString(id);
    }

    /**
     * Android's Parcelable contract requires a public static field named CREATOR; the platform
     * looks it up by name to rebuild objects. Renaming it, or making it non-public or non-static,
     * stops instances from being unparcelled. The annotation suppresses the unused warning that
     * arises because nothing in this class refers to it directly.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PlayerStatistics> CREATOR = new Parcelable.Creator<PlayerStatistics>() {
        // Called by the platform with a Parcel positioned at the start of this object's data. All
        // layout knowledge stays in the Parcel constructor, which consumes exactly the 116 entries
        // written by writeToParcel.
        @Override
        public PlayerStatistics createFromParcel(Parcel in) {
            // Delegates to the public Parcel constructor, so this creator and direct use of that
            // constructor read the data identically.
            return new PlayerStatistics(in);
        }

        // Used by the platform when unparcelling arrays of this type. It only allocates the array;
        // entries are filled in afterwards.
        @Override
        public PlayerStatistics[] newArray(int size) {
            // Allocates an array of the requested length with every slot null. For size 0 it
            // returns an empty array, and a negative size makes the allocation throw
            // NegativeArraySizeException.
            return new PlayerStatistics[size];
        }
    };

}
