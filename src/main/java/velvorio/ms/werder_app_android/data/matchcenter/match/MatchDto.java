/*
 * Holds one match's data (teams, lineups, per-period scores, dates, officials, links and page ids)
 * and passes it between Android components as a Parcelable, while also serving as a
 * MatchDayElement. The Parcel constructor and writeToParcel form a pair: each field is read back
 * in exactly the order it was written. Nullable dates and the sport type are encoded as -1, and
 * nullable scores are boxed through writeValue. Most remaining members are plain accessors.
 * getResultType, isPostponed and getRepairedMatchDay derive their results from stored strings and
 * indexes instead of returning a field directly.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;

import velvorio.ms.werder_app_android.data.enums.ResultType;
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod;
import velvorio.ms.werder_app_android.data.matchcenter.Goal;
import velvorio.ms.werder_app_android.data.matchdate.MatchDayElement;
import velvorio.ms.werder_app_android.data.team.team.Team;

public class MatchDto implements Parcelable, MatchDayElement {

    /**
     * Android calls this factory to rebuild instances from a Parcel. createFromParcel only
     * delegates to the Parcel constructor, so the read order there is what has to match
     * writeToParcel.
     */
    public static final Creator<MatchDto> CREATOR = new Creator<MatchDto>() {
        @Override
        public MatchDto createFromParcel(Parcel in) {
            return new MatchDto(in);
        }

        @Override
        public MatchDto[] newArray(int size) {
            return new MatchDto[size];
        }
    };
    /**
     * The score fields are boxed Integers so that null can stand for "no value". writeValue and
     * readValue keep that null across the parcel instead of turning it into 0.
     */
    private Integer oneThirdHomeScore;
    private Integer oneThirdAwayScore;
    private Integer twoThirdsHomeScore;
    private Integer twoThirdsAwayScore;
    private Integer threeThirdsHomeScore;
    private Integer threeThirdsAwayScore;
    /**
     * Nested Parcelable. It may be null, since writeParcelable and readParcelable carry a null
     * reference through the parcel.
     */
    private LineupDto awayLineup;
    private Integer awayFirstHalfScore;
    private Integer awaySecondHalfScore;
    private Integer awayTotalScore;
    private Date startDate;
    private String subTitle;
    private Team awayTeam;
    private String image;
    private String link;
    private String id;
    private String title;
    private String providedId;
    private String type;
    private String linkLabel;
    private String result;
    private String qualificationName;
    private String location;
    private Integer homeTotalScore;
    private LineupDto homeLineup;
    private Integer homeFirstHalfScore;
    private Integer homeSecondHalfScore;
    private Date endDate;
    /**
     * Primitive ints such as this one read as 0 until set, so 0 cannot be told apart from "not
     * provided".
     */
    private int qualificationID;
    private String previewPageId;
    private String place;
    /**
     * Kept as the raw string. getResultType converts it to a ResultType on each call rather than
     * caching the enum.
     */
    private String resultType;
    private Team homeTeam;
    private int tournamentID;
    /**
     * Report ids are nullable on the field, getter and setter alike, so callers must handle null.
     */
    @Nullable
    private String postReportId;
    private String matchTime;
    private String phase;
    private String hash;
    private String season;
    private int phaseID;
    private String oldPreviewLink;
    private String attendance;
    private String period;
    private String locationUrl;
    private String competitionId;
    /**
     * Parceled by its ordinal, not by name, so the order of SportType's constants matters to
     * decoding.
     */
    private SportType sportType;
    private ActionGraphic actionGraphic;
    private String reviewPageId;
    private String tournamentName;
    private String oldReviewLink;
    @Nullable
    private String preReportId;
    /**
     * Starts at -1 and is changed only through setDateListIndex. It is never written to the
     * parcel, so a copy rebuilt from a Parcel has -1 here again, and getRepairedMatchDay then
     * falls back to matchDay.
     */
    private int dateListIndex = -1;
    private Integer penaltyHomeScore;
    private Integer penaltyAwayScore;
    private Integer overtimeHomeScore;
    private Integer overtimeAwayScore;
    private String referee;
    private String referee2;
    private String linesman1Name;
    private String linesman2Name;
    private int matchDay;
    /**
     * Not part of the parcel. An instance rebuilt through the Parcel constructor therefore has
     * null goals, even if the sending instance held a list.
     */
    @Nullable
    private ArrayList<Goal> goals;

    private ProvidedMatch providedMatch;

    /**
     * Leaves every object field null and every int 0, except dateListIndex, which starts at -1.
     */
    public MatchDto() {
    }

    /**
     * Parcel data has no field names, only position. Each read here must match writeToParcel in
     * order and type; a swapped, added or removed read shifts every later value and misassigns the
     * rest of the match.
     */
    public MatchDto(Parcel in) {
        // -1 is the marker writeToParcel uses for a null date. Any other long is treated as epoch
        // milliseconds for java.util.Date.
        long tmpStartDate = in.readLong();
        startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        result = in.readString();
        location = in.readString();
        qualificationID = in.readInt();
        qualificationName = in.readString();
        tournamentID = in.readInt();
        tournamentName = in.readString();
        previewPageId = in.readString();
        link = in.readString();
        long tmpEndDate = in.readLong();
        endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        type = in.readString();
        matchTime = in.readString();
        id = in.readString();
        subTitle = in.readString();
        title = in.readString();
        oldPreviewLink = in.readString();
        place = in.readString();
        // readParcelable returns null when null was written, so a missing lineup, team or graphic
        // survives the round trip. Passing the declared type's class loader lets the concrete
        // class be found.
        awayLineup = in.readParcelable(LineupDto.class.getClassLoader());
        phaseID = in.readInt();
        phase = in.readString();
        // The cast relies on writeToParcel having used writeValue for the same field at this
        // position. If a different kind of value ended up here, the cast would throw
        // ClassCastException.
        awayFirstHalfScore = (Integer) in.readValue(Integer.class.getClassLoader());
        awaySecondHalfScore = (Integer) in.readValue(Integer.class.getClassLoader());
        awayTotalScore = (Integer) in.readValue(Integer.class.getClassLoader());
        homeFirstHalfScore = (Integer) in.readValue(Integer.class.getClassLoader());
        homeSecondHalfScore = (Integer) in.readValue(Integer.class.getClassLoader());
        oneThirdHomeScore = (Integer) in.readValue(Integer.class.getClassLoader());
        oneThirdAwayScore = (Integer) in.readValue(Integer.class.getClassLoader());
        twoThirdsHomeScore = (Integer) in.readValue(Integer.class.getClassLoader());
        twoThirdsAwayScore = (Integer) in.readValue(Integer.class.getClassLoader());
        threeThirdsHomeScore = (Integer) in.readValue(Integer.class.getClassLoader());
        threeThirdsAwayScore = (Integer) in.readValue(Integer.class.getClassLoader());
        homeTotalScore = (Integer) in.readValue(Integer.class.getClassLoader());
        // The away penalty score comes before the home one, and homeLineup sits between the two
        // overtime scores. This order only has to stay identical to writeToParcel.
        penaltyAwayScore = (Integer) in.readValue(Integer.class.getClassLoader());
        penaltyHomeScore = (Integer) in.readValue(Integer.class.getClassLoader());
        overtimeAwayScore = (Integer) in.readValue(Integer.class.getClassLoader());
        homeLineup = in.readParcelable(LineupDto.class.getClassLoader());
        overtimeHomeScore = (Integer) in.readValue(Integer.class.getClassLoader());
        homeTeam = in.readParcelable(Team.class.getClassLoader());
        awayTeam = in.readParcelable(Team.class.getClassLoader());
        oldReviewLink = in.readString();
        actionGraphic = in.readParcelable(ActionGraphic.class.getClassLoader());
        locationUrl = in.readString();
        linkLabel = in.readString();
        hash = in.readString();
        attendance = in.readString();
        image = in.readString();
        period = in.readString();
        competitionId = in.readString();
        providedId = in.readString();
        reviewPageId = in.readString();
        preReportId = in.readString();
        season = in.readString();
        referee = in.readString();
        referee2 = in.readString();
        linesman1Name = in.readString();
        linesman2Name = in.readString();
        int tmpSportType = in.readInt();
        // -1 restores null. Any other value indexes SportType.values(), so an ordinal outside the
        // current constants would throw ArrayIndexOutOfBoundsException.
        sportType = tmpSportType == -1 ? null : SportType.values()[tmpSportType];
        providedMatch = in.readParcelable(ProvidedMatch.class.getClassLoader());
        resultType = in.readString();
        postReportId = in.readString();
        matchDay = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date becomes -1L so the reader can distinguish it from a real timestamp.
        dest.writeLong(startDate != null ? startDate.getTime() : -1L);
        dest.writeString(result);
        dest.writeString(location);
        dest.writeInt(qualificationID);
        dest.writeString(qualificationName);
        dest.writeInt(tournamentID);
        dest.writeString(tournamentName);
        dest.writeString(previewPageId);
        dest.writeString(link);
        dest.writeLong(endDate != null ? endDate.getTime() : -1L);
        dest.writeString(type);
        dest.writeString(matchTime);
        dest.writeString(id);
        dest.writeString(subTitle);
        dest.writeString(title);
        dest.writeString(oldPreviewLink);
        dest.writeString(place);
        dest.writeParcelable(awayLineup, flags);
        dest.writeInt(phaseID);
        dest.writeString(phase);
        // writeValue tags each value with its type, which is how a null Integer comes back as
        // null.
        dest.writeValue(awayFirstHalfScore);
        dest.writeValue(awaySecondHalfScore);
        dest.writeValue(awayTotalScore);
        dest.writeValue(homeFirstHalfScore);
        dest.writeValue(homeSecondHalfScore);
        dest.writeValue(oneThirdHomeScore);
        dest.writeValue(oneThirdAwayScore);
        dest.writeValue(twoThirdsHomeScore);
        dest.writeValue(twoThirdsAwayScore);
        dest.writeValue(threeThirdsHomeScore);
        dest.writeValue(threeThirdsAwayScore);
        dest.writeValue(homeTotalScore);
        dest.writeValue(penaltyAwayScore);
        dest.writeValue(penaltyHomeScore);
        dest.writeValue(overtimeAwayScore);
        dest.writeParcelable(homeLineup, flags);
        dest.writeValue(overtimeHomeScore);
        dest.writeParcelable(homeTeam, flags);
        dest.writeParcelable(awayTeam, flags);
        dest.writeString(oldReviewLink);
        dest.writeParcelable(actionGraphic, flags);
        dest.writeString(locationUrl);
        dest.writeString(linkLabel);
        dest.writeString(hash);
        dest.writeString(attendance);
        dest.writeString(image);
        dest.writeString(period);
        dest.writeString(competitionId);
        dest.writeString(providedId);
        dest.writeString(reviewPageId);
        dest.writeString(preReportId);
        dest.writeString(season);
        dest.writeString(referee);
        dest.writeString(referee2);
        dest.writeString(linesman1Name);
        dest.writeString(linesman2Name);
        // Writes the ordinal for a present sport type and -1 for null, mirroring the check in the
        // Parcel constructor.
        dest.writeInt(sportType == null ? -1 : sportType.ordinal());
        dest.writeParcelable(providedMatch, flags);
        dest.writeString(resultType);
        dest.writeString(postReportId);
        dest.writeInt(matchDay);
    }

    public Integer getOneThirdHomeScore() {
        return oneThirdHomeScore;
    }

    public void setOneThirdHomeScore(Integer oneThirdHomeScore) {
        this.oneThirdHomeScore = oneThirdHomeScore;
    }

    public Integer getOneThirdAwayScore() {
        return oneThirdAwayScore;
    }

    public void setOneThirdAwayScore(Integer oneThirdAwayScore) {
        this.oneThirdAwayScore = oneThirdAwayScore;
    }

    public Integer getTwoThirdsHomeScore() {
        return twoThirdsHomeScore;
    }

    public void setTwoThirdsHomeScore(Integer twoThirdsHomeScore) {
        this.twoThirdsHomeScore = twoThirdsHomeScore;
    }

    public Integer getTwoThirdsAwayScore() {
        return twoThirdsAwayScore;
    }

    public void setTwoThirdsAwayScore(Integer twoThirdsAwayScore) {
        this.twoThirdsAwayScore = twoThirdsAwayScore;
    }

    public Integer getThreeThirdsHomeScore() {
        return threeThirdsHomeScore;
    }

    public void setThreeThirdsHomeScore(Integer threeThirdsHomeScore) {
        this.threeThirdsHomeScore = threeThirdsHomeScore;
    }

    public Integer getThreeThirdsAwayScore() {
        return threeThirdsAwayScore;
    }

    public void setThreeThirdsAwayScore(Integer threeThirdsAwayScore) {
        this.threeThirdsAwayScore = threeThirdsAwayScore;
    }

    /**
     * Sets the index read by getRepairedMatchDay. Zero or a negative value makes that method use
     * matchDay instead.
     */
    public void setDateListIndex(int dateListIndex) {
        this.dateListIndex = dateListIndex;
    }

    @Override
    public int getPhaseId() {
        return phaseID;
    }

    /**
     * Despite the parameter name, this writes the int phaseID. The String phase field is changed
     * only by setPhase.
     */
    public void setPhaseId(int phase) {
        this.phaseID = phase;
    }

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPreviewPageId() {
        return previewPageId;
    }

    public void setPreviewPageId(String previewPageId) {
        this.previewPageId = previewPageId;
    }

    /**
     * Returns null when no result type string is stored. Otherwise the string is handed to
     * ResultType.getResultType on every call, so repeated calls repeat the lookup.
     */
    public ResultType getResultType() {
        if (resultType != null) {
            return ResultType.getResultType(resultType);
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ActionGraphic getActionGraphic() {
        return actionGraphic;
    }

    public void setActionGraphic(ActionGraphic actionGraphic) {
        this.actionGraphic = actionGraphic;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOldPreviewLink() {
        return oldPreviewLink;
    }

    public void setOldPreviewLink(String oldPreviewLink) {
        this.oldPreviewLink = oldPreviewLink;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getLinkLabel() {
        return linkLabel;
    }

    public void setLinkLabel(String linkLabel) {
        this.linkLabel = linkLabel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Returns the stored match day as is. getRepairedMatchDay may substitute dateListIndex for it.
     */
    @Override
    public int getMatchDay() {
        return matchDay;
    }

    public void setMatchDay(int matchDay) {
        this.matchDay = matchDay;
    }

    @Override
    public int getQualificationID() {
        return qualificationID;
    }

    public void setQualificationID(int qualificationID) {
        this.qualificationID = qualificationID;
    }

    public String getQualificationName() {
        return qualificationName;
    }

    public void setQualificationName(String qualificationName) {
        this.qualificationName = qualificationName;
    }

    public int getTournamentID() {
        return tournamentID;
    }

    public void setTournamentID(int tournamentID) {
        this.tournamentID = tournamentID;
    }

    /**
     * Implements the interface's away-or-guest accessor from awayTeam, which setAwayTeam assigns.
     */
    @Override
    public Team getAwayOrGuestTeam() {
        return awayTeam;
    }

    public void setAwayTeam(Team awayTeam) {
        this.awayTeam = awayTeam;
    }

    public Integer getAwayFirstHalfScore() {
        return awayFirstHalfScore;
    }

    public void setAwayFirstHalfScore(Integer awayFirstHalfScore) {
        this.awayFirstHalfScore = awayFirstHalfScore;
    }

    public Integer getAwaySecondHalfScore() {
        return awaySecondHalfScore;
    }

    public void setAwaySecondHalfScore(Integer awaySecondHalfScore) {
        this.awaySecondHalfScore = awaySecondHalfScore;
    }

    public Integer getAwayTotalScore() {
        return awayTotalScore;
    }

    public void setAwayTotalScore(Integer awayTotalScore) {
        this.awayTotalScore = awayTotalScore;
    }

    @Override
    public Team getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(Team homeTeam) {
        this.homeTeam = homeTeam;
    }

    public Integer getHomeFirstHalfScore() {
        return homeFirstHalfScore;
    }

    public void setHomeFirstHalfScore(Integer homeFirstHalfScore) {
        this.homeFirstHalfScore = homeFirstHalfScore;
    }

    public Integer getHomeSecondHalfScore() {
        return homeSecondHalfScore;
    }

    public void setHomeSecondHalfScore(Integer homeSecondHalfScore) {
        this.homeSecondHalfScore = homeSecondHalfScore;
    }

    public Integer getHomeTotalScore() {
        return homeTotalScore;
    }

    public void setHomeTotalScore(Integer homeTotalScore) {
        this.homeTotalScore = homeTotalScore;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProvidedId() {
        return providedId;
    }

    public void setProvidedId(String providedId) {
        this.providedId = providedId;
    }

    public String getReviewPageId() {
        return reviewPageId;
    }

    public void setReviewPageId(String reviewPageId) {
        this.reviewPageId = reviewPageId;
    }

    public LineupDto getHomeLineup() {
        return homeLineup;
    }

    public void setHomeLineup(LineupDto homeLineup) {
        this.homeLineup = homeLineup;
    }

    public LineupDto getAwayLineup() {
        return awayLineup;
    }

    public void setAwayLineup(LineupDto awayLineup) {
        this.awayLineup = awayLineup;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    @Nullable
    public String getPostReportId() {
        return postReportId;
    }

    public void setPostReportId(@Nullable String postReportId) {
        this.postReportId = postReportId;
    }

    @Nullable
    public String getPreReportId() {
        return preReportId;
    }

    public void setPreReportId(@Nullable String preReportId) {
        this.preReportId = preReportId;
    }

    public SportType getSportType() {
        return sportType;
    }

    public void setSportType(SportType sportType) {
        this.sportType = sportType;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public Integer getPenaltyHomeScore() {
        return penaltyHomeScore;
    }

    public void setPenaltyHomeScore(Integer penaltyHomeScore) {
        this.penaltyHomeScore = penaltyHomeScore;
    }

    public Integer getPenaltyAwayScore() {
        return penaltyAwayScore;
    }

    public void setPenaltyAwayScore(Integer penaltyAwayScore) {
        this.penaltyAwayScore = penaltyAwayScore;
    }

    public Integer getOvertimeHomeScore() {
        return overtimeHomeScore;
    }

    public void setOvertimeHomeScore(Integer overtimeHomeScore) {
        this.overtimeHomeScore = overtimeHomeScore;
    }

    public Integer getOvertimeAwayScore() {
        return overtimeAwayScore;
    }

    public void setOvertimeAwayScore(Integer overtimeAwayScore) {
        this.overtimeAwayScore = overtimeAwayScore;
    }

    public String getReferee() {
        return referee;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public String getReferee2() {
        return referee2;
    }

    public void setReferee2(String referee2) {
        this.referee2 = referee2;
    }

    public String getLinesman1Name() {
        return linesman1Name;
    }

    public void setLinesman1Name(String linesman1Name) {
        this.linesman1Name = linesman1Name;
    }

    public String getLinesman2Name() {
        return linesman2Name;
    }

    public void setLinesman2Name(String linesman2Name) {
        this.linesman2Name = linesman2Name;
    }

    public String getOldReviewLink() {
        return oldReviewLink;
    }

    public void setOldReviewLink(String oldReviewLink) {
        this.oldReviewLink = oldReviewLink;
    }

    public void setProvidedMatch(ProvidedMatch providedMatch) {
        this.providedMatch = providedMatch;
    }

    public ProvidedMatch getProvidedMatch() {
        return providedMatch;
    }

    @Override
    public boolean isPostponed() {
        // True when either signal says postponed: the period string mapped by
        // SoccerMatchPeriod.getPeriodByString, or the enum from getResultType. A match whose
        // period maps to POSTPONED counts even with a null resultType, and the reverse also holds.
        // Comparing with == means a null from either lookup just fails that test instead of
        // throwing.
        return SoccerMatchPeriod.POSTPONED == SoccerMatchPeriod.getPeriodByString(getPeriod())
                || ResultType.POSTPONED == getResultType();
    }

    // Falls back to the match day when no positive date list index has been set
    public int getRepairedMatchDay() {
        // Worked example: with dateListIndex 3 and matchDay 5 the result is 3. With the default
        // -1, or an index of 0, the result is 5. Only matchDay comes through the parcel.
        return dateListIndex <= 0 ? matchDay : dateListIndex;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this instance.
     * The result is null when no list is held, which is always the case after reconstruction from
     * a Parcel.
     */
    @Nullable
    public ArrayList<Goal> getGoals() {
        return goals;
    }
}
