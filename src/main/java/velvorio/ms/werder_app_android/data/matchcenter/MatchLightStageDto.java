/*
 * Parcelable summary of a match: sport type, id, period, competition id, season, start date,
 * result string, title and two TeamLightStageDto sides. writeToParcel and the Parcel constructor
 * use one fixed field order. Nulls are encoded by markers: -1 for a missing SportType ordinal or
 * start date, and writeValue for the nullable season. The remaining members are plain getters and
 * setters.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import velvorio.ms.werder_app_android.data.matchcenter.match.SportType;

public class MatchLightStageDto implements Parcelable {

    private SportType sportType;

    private String id;

    private String period;

    private String competitionId;

    /**
     * Boxed so that a missing season can be kept as null through the parcel.
     */
    private Integer season;

    private Date startDate;

    private String result;

    private TeamLightStageDto awayTeam;

    private String title;

    private TeamLightStageDto homeTeam;

    public MatchLightStageDto() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The nested teams are rebuilt with
     * TeamLightStageDto's class loader.
     */
    public MatchLightStageDto(Parcel parcel) {
        this.awayTeam = parcel.readParcelable(TeamLightStageDto.class.getClassLoader());
        this.homeTeam = parcel.readParcelable(TeamLightStageDto.class.getClassLoader());
        this.competitionId = parcel.readString();
        this.id = parcel.readString();
        this.period = parcel.readString();
        this.result = parcel.readString();
        // -1 marks a null sportType. Any other value indexes SportType.values(), so ordinal 2, for
        // example, becomes the third declared constant. The writer and the reader therefore need
        // the same enum declaration order.
        int ordinal = parcel.readInt();
        this.sportType = ordinal == -1 ? null : SportType.values()[ordinal];
        this.season = (Integer) parcel.readValue(Integer.class.getClassLoader());
        // -1 marks a null startDate; any other value is the millisecond time passed to new Date.
        long start = parcel.readLong();
        this.startDate = start == -1 ? null : new Date(start);
        this.title = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.awayTeam, flags);
        dest.writeParcelable(this.homeTeam, flags);
        dest.writeString(this.competitionId);
        dest.writeString(this.id);
        dest.writeString(this.period);
        dest.writeString(this.result);
        // The enum is stored by its ordinal, not by its name, which ties the stored value to the
        // declaration order.
        dest.writeInt(this.sportType == null ? -1 : this.sportType.ordinal());
        dest.writeValue(this.season);
        dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
        dest.writeString(this.title);
    }

    public static final Creator<MatchLightStageDto> CREATOR = new Creator<MatchLightStageDto>() {
        @Override
        public MatchLightStageDto createFromParcel(Parcel source) {
            return new MatchLightStageDto(source);
        }

        @Override
        public MatchLightStageDto[] newArray(int size) {
            return new MatchLightStageDto[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public SportType getSportType() {
        return sportType;
    }

    public void setSportType(SportType sportType) {
        this.sportType = sportType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public Integer getSeason() {
        return season;
    }

    public void setSeason(Integer season) {
        this.season = season;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public TeamLightStageDto getAwayTeam() {
        return awayTeam;
    }

    public TeamLightStageDto getHomeTeam() {
        return this.homeTeam;
    }

    public void setAwayTeam(TeamLightStageDto awayTeam) {
        this.awayTeam = awayTeam;
    }

    public void setHomeTeam(TeamLightStageDto homeTeam) {
        this.homeTeam = homeTeam;
    }

}
