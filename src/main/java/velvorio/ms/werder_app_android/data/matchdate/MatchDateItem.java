/*
 * Holds one match as a MatchDayElement, built from a MatchDto or rebuilt from a Parcel. The
 * MatchDto constructor also attaches scores and goals to the two teams. Several values are kept
 * under more than one field: three start dates, two end dates, three home teams and three away
 * teams. The getters return the first non-null field in a fixed order, so callers get one value
 * whichever field was filled. writeToParcel and the Parcel constructor move every field in the
 * same order, using -1 for a null date or result type.
 */
package velvorio.ms.werder_app_android.data.matchdate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Date;

import velvorio.ms.werder_app_android.data.enums.ResultType;
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod;
import velvorio.ms.werder_app_android.data.matchcenter.Goal;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.team.team.Team;

public class MatchDateItem implements Parcelable, MatchDayElement {
    private String id;
    /**
     * getStartDate prefers this field, then beginDate, then begin.
     */
    private Date startDate;
    private Date endDate;
    private Date begin;
    private Date beginDate;
    /**
     * getEndDate prefers this field over endDate.
     */
    private Date end;
    private String stadion;
    private String competitionId;
    private ResultType resultType;
    private String city;
    private String place;
    private String season;
    private String matchType;
    private int matchDay;
    private String period;
    /**
     * home_team and guest_team are the only team fields the MatchDto constructor fills and the
     * only ones assignGoalsToTeams adds goals to. The other four are read only through the getter
     * fallbacks and the Parcel.
     */
    private Team home_team;
    private Team guest_team;
    private Team host_team;
    private Team guestTeam;
    private Team homeTeam;
    private Team awayTeam;
    // match center
    private Integer minute;
    private Integer minute_secondhalf;
    private Integer minute_firsthalf;
    private Integer minute_extra_time_first_half;
    private Integer minute_extra_time_second_half;
    private String seasonName;
    /**
     * Parcelled as one byte, 1 for true and 0 for false.
     */
    private boolean hasTable;

    public MatchDateItem() {
    }

    /**
     * Copies a MatchDto. Its teams go into home_team and guest_team, the half and total scores are
     * set on those Team objects, and any goals are shared out between them. Both DTO teams must be
     * non-null, because their setters are called at once. begin, beginDate and end stay null.
     */
    public MatchDateItem(@NonNull MatchDto match) {
        this.id = match.getId();
        // The DTO's season lands in seasonName; the season field stays null.
        this.seasonName = match.getSeason();
        this.startDate = match.getStartDate();
        this.endDate = match.getEndDate();
        // The DTO's place becomes stadion and its location becomes city, so the place field stays
        // null.
        this.stadion = match.getPlace();
        this.home_team = match.getHomeTeam();
        this.guest_team = match.getAwayOrGuestTeam();
        this.home_team.setGoals_shot(match.getHomeTotalScore());
        this.home_team.setGoals_shot_half_time(match.getHomeFirstHalfScore());
        this.home_team.setGoals_shot_second_half_time(match.getHomeSecondHalfScore());
        this.guest_team.setGoals_shot(match.getAwayTotalScore());
        this.guest_team.setGoals_shot_half_time(match.getAwayFirstHalfScore());
        this.guest_team.setGoals_shot_second_half_time(match.getAwaySecondHalfScore());
        // Goals are assigned only after both team fields are set, since each goal is matched
        // against their ids.
        if (match.getGoals() != null) {
            assignGoalsToTeams(match.getGoals());
        }
        this.competitionId = match.getCompetitionId();
        this.city = match.getLocation();
        this.period = match.getPeriod();
        this.matchDay = match.getMatchDay();
    }

    /**
     * Restores an item from writeToParcel output. Reads are positional and follow the write order,
     * not the field order, e.g. seasonName comes second.
     */
    public MatchDateItem(Parcel in) {
        id = in.readString();
        seasonName = in.readString();
        long tmpStartDate = in.readLong();
        startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
        long tmpBegin = in.readLong();
        begin = tmpBegin == -1 ? null : new Date(tmpBegin);
        long tmpBeginDate = in.readLong();
        beginDate = tmpBeginDate == -1 ? null : new Date(tmpBeginDate);
        long tmpEndDate = in.readLong();
        endDate = tmpEndDate == -1 ? null : new Date(tmpEndDate);
        long tmpEnd = in.readLong();
        end = tmpEnd == -1 ? null : new Date(tmpEnd);
        stadion = in.readString();
        homeTeam = in.readParcelable(Team.class.getClassLoader());
        awayTeam = in.readParcelable(Team.class.getClassLoader());
        guest_team = in.readParcelable(Team.class.getClassLoader());
        guestTeam = in.readParcelable(Team.class.getClassLoader());
        host_team = in.readParcelable(Team.class.getClassLoader());
        home_team = in.readParcelable(Team.class.getClassLoader());
        competitionId = in.readString();
        hasTable = in.readByte() != 0;
        int tmpResultType = in.readInt();
        // -1 means no result type; any other value indexes ResultType.values(), so writer and
        // reader need the same constant order.
        resultType = tmpResultType == -1 ? null : ResultType.values()[tmpResultType];
        city = in.readString();
        place = in.readString();
        season = in.readString();
        matchType = in.readString();
        minute = (Integer) in.readValue(Integer.class.getClassLoader());
        minute_firsthalf = (Integer) in.readValue(Integer.class.getClassLoader());
        minute_secondhalf = (Integer) in.readValue(Integer.class.getClassLoader());
        minute_extra_time_first_half = (Integer) in.readValue(Integer.class.getClassLoader());
        minute_extra_time_second_half = (Integer) in.readValue(Integer.class.getClassLoader());
        period = in.readString();
        matchDay = in.readInt();
    }

    /**
     * Iterates through all Goals in the given Goals List and adds
     * them to the appropriate team.
     */
    public void assignGoalsToTeams(@Nullable Collection<Goal> goals) {
        // Matching uses the home_team and guest_team fields, not the getters, so goals never reach
        // the other four team fields. A goal whose team id matches neither team is dropped. If
        // both teams share an id, the home team wins because it is checked first. Each goal's team
        // id must be non-null, since equals is called on it.
        if (goals != null) {
            for (Goal goal : goals) {
                if (goal.getTeamId().equals(this.home_team.getId())) {
                    this.home_team.addGoal(goal);
                } else if (goal.getTeamId().equals(this.guest_team.getId())) {
                    this.guest_team.addGoal(goal);
                }
            }
        }
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeason() {
        return this.season;
    }

    public void setSeason(String value) {
        this.season = value;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    /**
     * Returns the first non-null of startDate, beginDate and begin. E.g. with startDate null and
     * beginDate set it returns beginDate, and with all three null it returns null.
     */
    @Override
    public Date getStartDate() {
        if (this.startDate != null) {
            return startDate;
        } else if (this.beginDate != null) {
            return this.beginDate;
        } else {
            return this.begin;
        }
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Prefers end over endDate. end is filled only from a Parcel, so an item built from a MatchDto
     * returns the DTO's end date.
     */
    public Date getEndDate() {
        if (this.end != null) {
            return end;
        } else {
            return this.endDate;
        }
    }

    public String getStadion() {
        return this.stadion;
    }

    public void setStadion(String value) {
        this.stadion = value;
    }

    public String getPlace() {
        return this.place;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    /**
     * Resolves homeTeam, then host_team, then home_team. An item built from a MatchDto returns
     * home_team, the team that carries its scores and goals, until setHomeTeam supplies another.
     */
    public Team getHomeTeam() {
        if (homeTeam != null) {
            return homeTeam;
        } else if (host_team != null) {
            return host_team;
        } else {
            return this.home_team;
        }
    }

    /**
     * Writes the top-priority home field, so getHomeTeam returns this value while home_team and
     * its goals stay untouched.
     */
    public void setHomeTeam(Team homeTeam) {
        this.homeTeam = homeTeam;
    }

    /**
     * Resolves awayTeam, then guest_team, then guestTeam, so guestTeam is reached only when both
     * others are null.
     */
    @Override
    public Team getAwayOrGuestTeam() {
        if (awayTeam != null) {
            return awayTeam;
        } else if (guest_team != null) {
            return guest_team;
        } else {
            return guestTeam;
        }
    }

    public void setAwayTeam(Team awayTeam) {
        this.awayTeam = awayTeam;
    }

    @Override
    public int getMatchDay() {
        return this.matchDay;
    }

    /**
     * day must be non-null; a null Integer throws NullPointerException when unboxed into the int
     * field.
     */
    public void setMatchDay(Integer day) {
        this.matchDay = day;
    }

    /**
     * Fixed at -1 here, as is getQualificationID; neither comes from a field.
     */
    public int getPhaseId() {
        return -1;
    }

    public int getQualificationID() {
        return -1;
    }

    /**
     * True when the period string maps to POSTPONED or the result type is POSTPONED. The constants
     * sit on the left of ==, so a null lookup result or a null resultType compares false instead
     * of throwing.
     */
    @Override
    public boolean isPostponed() {
        return SoccerMatchPeriod.POSTPONED == SoccerMatchPeriod.getPeriodByString(getPeriod())
                || ResultType.POSTPONED == getResultType();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field once, in the order the Parcel constructor reads them; a new field must go
     * into both at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(seasonName);
        // Dates are written as epoch milliseconds with -1 for null, since writeLong has no null
        // form.
        dest.writeLong(startDate != null ? startDate.getTime() : -1);
        dest.writeLong(begin != null ? begin.getTime() : -1);
        dest.writeLong(beginDate != null ? beginDate.getTime() : -1);
        dest.writeLong(endDate != null ? endDate.getTime() : -1);
        dest.writeLong(end != null ? end.getTime() : -1);
        dest.writeString(stadion);
        // All six team fields are written, nulls included, so the reader restores whichever ones
        // were filled.
        dest.writeParcelable(homeTeam, flags);
        dest.writeParcelable(awayTeam, flags);
        dest.writeParcelable(guest_team, flags);
        dest.writeParcelable(guestTeam, flags);
        dest.writeParcelable(host_team, flags);
        dest.writeParcelable(home_team, flags);
        dest.writeString(competitionId);
        dest.writeByte((byte) (hasTable ? 1 : 0));
        dest.writeInt(resultType == null ? -1 : resultType.ordinal());
        dest.writeString(city);
        dest.writeString(place);
        dest.writeString(season);
        dest.writeString(matchType);
        dest.writeValue(minute);
        dest.writeValue(minute_firsthalf);
        dest.writeValue(minute_secondhalf);
        dest.writeValue(minute_extra_time_first_half);
        dest.writeValue(minute_extra_time_second_half);
        dest.writeString(period);
        dest.writeInt(matchDay);
    }

    @SuppressWarnings("unused")
    public static final Creator<MatchDateItem> CREATOR = new Creator<MatchDateItem>() {
        @Override
        public MatchDateItem createFromParcel(Parcel in) {
            return new MatchDateItem(in);
        }

        @Override
        public MatchDateItem[] newArray(int size) {
            return new MatchDateItem[size];
        }
    };

    public ResultType getResultType() {
        return this.resultType;
    }

    /**
     * Unboxes minute_firsthalf, so it throws NullPointerException while that minute is null;
     * getSecondhalftime does the same with minute_secondhalf.
     */
    @SuppressWarnings("unused")
    public int getFirsthalftime() {
        return this.minute_firsthalf;
    }

    @SuppressWarnings("unused")
    public int getSecondhalftime() {
        return this.minute_secondhalf;
    }

    @SuppressWarnings("unused")
    public String getPeriod() {
        return this.period;
    }

    @SuppressWarnings("unused")
    public void setPeriod(String period) {
        this.period = period;
    }

    @SuppressWarnings("unused")
    public Integer getMinute() {
        return minute;
    }

    @SuppressWarnings("unused")
    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    @SuppressWarnings("unused")
    public Integer getMinute_secondhalf() {
        return minute_secondhalf;
    }

    @SuppressWarnings("unused")
    public void setMinute_secondhalf(Integer minute_secondhalf) {
        this.minute_secondhalf = minute_secondhalf;
    }

    public Integer getMinute_firsthalf() {
        return minute_firsthalf;
    }

    @SuppressWarnings("unused")
    public void setMinute_firsthalf(Integer minute_firsthalf) {
        this.minute_firsthalf = minute_firsthalf;
    }

    @SuppressWarnings("unused")
    public Integer getMinute_extra_time_first_half() {
        return minute_extra_time_first_half;
    }

    @SuppressWarnings("unused")
    public void setMinute_extra_time_first_half(Integer minute_extra_time_first_half) {
        this.minute_extra_time_first_half = minute_extra_time_first_half;
    }

    @SuppressWarnings("unused")
    public Integer getMinute_extra_time_second_half() {
        return minute_extra_time_second_half;
    }

    @SuppressWarnings("unused")
    public void setMinute_extra_time_second_half(Integer minute_extra_time_second_half) {
        this.minute_extra_time_second_half = minute_extra_time_second_half;
    }

    /**
     * isTable and hasTable both read the single hasTable field.
     */
    @SuppressWarnings("unused")
    public boolean isTable() {
        return hasTable;
    }

    @SuppressWarnings("unused")
    public boolean hasTable() {
        return hasTable;
    }

    @SuppressWarnings("unused")
    public void setTable(boolean table) {
        hasTable = table;
    }
}
