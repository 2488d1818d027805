/*
 * Carries a team's id and name across Android parcels. writeToParcel writes id and then name, and
 * CREATOR reads them back in that same order into a new instance, so the two sides must always
 * change together.
 */
package velvorio.ms.werder_app_android.data.matchcenter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The home or away team of a stage's match, as far as the stage tells it.
 */
public class TeamLightStageDto implements Parcelable {

    public static final Creator<TeamLightStageDto> CREATOR = new Creator<TeamLightStageDto>() {
        @Override
        public TeamLightStageDto createFromParcel(Parcel in) {
            // CREATOR sits inside the class, so it can fill the private fields directly through
            // the implicit no-argument constructor instead of going through a Parcel constructor.
            TeamLightStageDto team = new TeamLightStageDto();
            team.id = in.readString();
            team.name = in.readString();
            return team;
        }

        @Override
        public TeamLightStageDto[] newArray(int size) {
            return new TeamLightStageDto[size];
        }
    };

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
