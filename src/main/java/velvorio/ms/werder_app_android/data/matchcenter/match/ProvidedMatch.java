/*
 * Holds one match's data in plain fields and lets it travel between Android components as a
 * Parcelable. Dates are kept as Date, both teams as Team, attendance as a boxed Integer, and
 * everything else, scores and times included, as strings. Getters and setters only store and
 * return values, with no checks or conversion. writeToParcel writes every field in declaration
 * order and the Parcel constructor reads them back in that same order, so the two must change
 * together. CREATOR is what the platform calls to rebuild instances and arrays.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import velvorio.ms.werder_app_android.data.team.team.Team;

public class ProvidedMatch implements Parcelable {

    /**
     * Start of the match; a null value is parcelled as -1 and read back as null.
     */
    private Date startDate;
    private String result;
    private String location;
    private String secondHalfTime;
    private String homeTotalScore;
    private String type;
    private String matchTime;
    private String awaySecondHalfScore;
    private String id;
    private String subTitle;
    private String title;
    private String firstHalfExtraTime;
    private String awayFirstHalfScore;
    private String homeFirstHalfScore;
    private String place;
    private String homeSecondHalfScore;
    /**
     * Both Team fields travel as nested Parcelables, so Team's own writeToParcel and CREATOR take
     * part in every round trip.
     */
    private velvorio.ms.werder_app_android.data.team.team.Team homeTeam;
    private String awayTotalScore;
    private velvorio.ms.werder_app_android.data.team.team.Team awayTeam;
    /**
     * Boxed so a missing attendance can stay null; writeValue records the null, which writeInt
     * could not.
     */
    private Integer attendance;
    private String matchType;
    private String competitionId;
    private String period;
    private String providedId;
    private String secondHalfExtraTime;
    private String firstHalfTime;
    private String season;
    private String referee;
    private String resultType;
    private String matchDay;
    /**
     * End of the match, written last under the same -1-for-null rule as startDate.
     */
    private Date end;

    /**
     * Leaves every field null so the object can be filled through the setters.
     */
    public ProvidedMatch() {
    }

    /**
     * Rebuilds a match from writeToParcel output. Parcel reads are positional, so every read here
     * must sit at the same index as its write. Adding a field means adding it to both methods at
     * the same spot, or every later field is read from the wrong bytes.
     */
    public ProvidedMatch(Parcel in) {
        // -1 maps back to null; any other value is epoch milliseconds, e.g. 1000 becomes a Date
        // one second after the epoch.
        long tmpStartDate = in.readLong();
        startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        result = in.readString();
        location = in.readString();
        secondHalfTime = in.readString();
        homeTotalScore = in.readString();
        type = in.readString();
        matchTime = in.readString();
        awaySecondHalfScore = in.readString();
        id = in.readString();
        subTitle = in.readString();
        title = in.readString();
        firstHalfExtraTime = in.readString();
        awayFirstHalfScore = in.readString();
        homeFirstHalfScore = in.readString();
        place = in.readString();
        homeSecondHalfScore = in.readString();
        // Team's class loader lets the platform find the Team class while unmarshalling; a team
        // written as null comes back as null.
        homeTeam = in.readParcelable(velvorio.ms.werder_app_android.data.team.team.Team.class.getClassLoader());
        awayTotalScore = in.readString();
        awayTeam = in.readParcelable(velvorio.ms.werder_app_android.data.team.team.Team.class.getClassLoader());
        // readValue yields the boxed Integer or null exactly as writeValue stored it, so for a
        // well-formed parcel the cast never sees another type.
        attendance = (Integer) in.readValue(Integer.class.getClassLoader());
        matchType = in.readString();
        competitionId = in.readString();
        period = in.readString();
        providedId = in.readString();
        secondHalfExtraTime = in.readString();
        firstHalfTime = in.readString();
        season = in.readString();
        referee = in.readString();
        resultType = in.readString();
        matchDay = in.readString();
        long tmpEnd = in.readLong();
        end = tmpEnd == -1 ? null : new Date(tmpEnd);
    }

    /**
     * May be null when attendance was never set or was parcelled as null.
     */
    public Integer getAttendance() {
        return attendance;
    }

    public String getAwayFirstHalfScore() {
        return awayFirstHalfScore;
    }

    public String getAwaySecondHalfScore() {
        return awaySecondHalfScore;
    }

    public velvorio.ms.werder_app_android.data.team.team.Team getAwayTeam() {
        return awayTeam;
    }

    public String getAwayTotalScore() {
        return awayTotalScore;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public Date getEnd() {
        return end;
    }

    public String getFirstHalfExtraTime() {
        return firstHalfExtraTime;
    }

    public String getFirstHalfTime() {
        return firstHalfTime;
    }

    public String getHomeFirstHalfScore() {
        return homeFirstHalfScore;
    }

    public String getHomeSecondHalfScore() {
        return homeSecondHalfScore;
    }

    public Team getHomeTeam() {
        return homeTeam;
    }

    public String getHomeTotalScore() {
        return homeTotalScore;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getMatchDay() {
        return matchDay;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getMatchType() {
        return matchType;
    }

    public String getPeriod() {
        return period;
    }

    public String getPlace() {
        return place;
    }

    public String getProvidedId() {
        return providedId;
    }

    public String getReferee() {
        return referee;
    }

    public String getResult() {
        return result;
    }

    public String getResultType() {
        return resultType;
    }

    public String getSeason() {
        return season;
    }

    public String getSecondHalfExtraTime() {
        return secondHalfExtraTime;
    }

    public String getSecondHalfTime() {
        return secondHalfTime;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * Accepts null; the value is parcelled with writeValue, so null survives the round trip.
     */
    public void setAttendance(Integer attendance) {
        this.attendance = attendance;
    }

    public void setAwayFirstHalfScore(String awayFirstHalfScore) {
        this.awayFirstHalfScore = awayFirstHalfScore;
    }

    public void setAwaySecondHalfScore(String awaySecondHalfScore) {
        this.awaySecondHalfScore = awaySecondHalfScore;
    }

    public void setAwayTeam(Team awayTeam) {
        this.awayTeam = awayTeam;
    }

    public void setAwayTotalScore(String awayTotalScore) {
        this.awayTotalScore = awayTotalScore;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setFirstHalfExtraTime(String firstHalfExtraTime) {
        this.firstHalfExtraTime = firstHalfExtraTime;
    }

    public void setFirstHalfTime(String firstHalfTime) {
        this.firstHalfTime = firstHalfTime;
    }

    public void setHomeFirstHalfScore(String homeFirstHalfScore) {
        this.homeFirstHalfScore = homeFirstHalfScore;
    }

    public void setHomeSecondHalfScore(String homeSecondHalfScore) {
        this.homeSecondHalfScore = homeSecondHalfScore;
    }

    public void setHomeTeam(Team homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setHomeTotalScore(String homeTotalScore) {
        this.homeTotalScore = homeTotalScore;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMatchDay(String matchDay) {
        this.matchDay = matchDay;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setProvidedId(String providedId) {
        this.providedId = providedId;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSecondHalfExtraTime(String secondHalfExtraTime) {
        this.secondHalfExtraTime = secondHalfExtraTime;
    }

    public void setSecondHalfTime(String secondHalfTime) {
        this.secondHalfTime = secondHalfTime;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Nothing here writes file descriptors, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 31 fields in declaration order; the Parcel constructor depends on this exact
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Dates go out as epoch milliseconds with -1 for null, because writeLong has no null form.
        dest.writeLong(startDate != null ? startDate.getTime() : -1);
        dest.writeString(result);
        dest.writeString(location);
        dest.writeString(secondHalfTime);
        dest.writeString(homeTotalScore);
        dest.writeString(type);
        dest.writeString(matchTime);
        dest.writeString(awaySecondHalfScore);
        dest.writeString(id);
        dest.writeString(subTitle);
        dest.writeString(title);
        dest.writeString(firstHalfExtraTime);
        dest.writeString(awayFirstHalfScore);
        dest.writeString(homeFirstHalfScore);
        dest.writeString(place);
        dest.writeString(homeSecondHalfScore);
        // flags are passed on so the nested Team is written with the same flags as this object.
        dest.writeParcelable(homeTeam, flags);
        dest.writeString(awayTotalScore);
        dest.writeParcelable(awayTeam, flags);
        // writeValue tags the value with its type, which is what lets readValue return null for a
        // missing attendance.
        dest.writeValue(attendance);
        dest.writeString(matchType);
        dest.writeString(competitionId);
        dest.writeString(period);
        dest.writeString(providedId);
        dest.writeString(secondHalfExtraTime);
        dest.writeString(firstHalfTime);
        dest.writeString(season);
        dest.writeString(referee);
        dest.writeString(resultType);
        dest.writeString(matchDay);
        dest.writeLong(end != null ? end.getTime() : -1);
    }

    /**
     * The platform finds this public static field by its name CREATOR to rebuild matches, e.g.
     * from an Intent extra or a Bundle.
     */
    @SuppressWarnings("unused")
    public static final Creator<ProvidedMatch> CREATOR = new Creator<ProvidedMatch>() {
        @Override
        public ProvidedMatch createFromParcel(Parcel in) {
            return new ProvidedMatch(in);
        }

        @Override
        public ProvidedMatch[] newArray(int size) {
            return new ProvidedMatch[size];
        }
    };
}
