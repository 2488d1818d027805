/*
 * Holds one competition record (ids, name, code, logo link, primary flag and its sport) and lets
 * Android pass it between components as a Parcel. writeToParcel and the Parcel constructor must
 * stay in step: they handle the same seven fields in the same order. CREATOR routes framework
 * unparceling to that constructor. getType derives a CompetitionType from competitionId on each
 * call rather than storing one.
 */
package velvorio.ms.werder_app_android.data.team;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import velvorio.ms.werder_app_android.data.enums.CompetitionType;

public class ManagedCompetition implements Parcelable {
    private String id;
    /**
     * Kept as a String, not a boolean; the getter and setter pass it through unchanged, so any
     * parsing is left to the caller.
     */
    private String isPrimary;
    private String competitionName;
    private ManagedSport managedSport;
    private String logoUrl;
    private String competitionCode;
    private String competitionId;

    /**
     * Leaves every field null; values are then set through the setters.
     */
    public ManagedCompetition() {
    }

    public ManagedCompetition(@NonNull Parcel in) {
        this.id = in.readString();
        this.isPrimary = in.readString();
        this.competitionName = in.readString();
        // The nested sport is read with ManagedSport's class loader so its own CREATOR can be
        // found; a null written by writeParcelable comes back as null.
        this.managedSport = in.readParcelable(ManagedSport.class.getClassLoader());
        this.logoUrl = in.readString();
        this.competitionCode = in.readString();
        this.competitionId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor exactly; inserting or moving
        // a field here without doing the same there shifts every later value.
        dest.writeString(this.id);
        dest.writeString(this.isPrimary);
        dest.writeString(this.competitionName);
        dest.writeParcelable(this.managedSport, flags);
        dest.writeString(this.logoUrl);
        dest.writeString(this.competitionCode);
        dest.writeString(this.competitionId);
    }

    public static final Creator<ManagedCompetition> CREATOR = new Creator<ManagedCompetition>() {
        @Override
        public ManagedCompetition createFromParcel(Parcel source) {
            return new ManagedCompetition(source);
        }

        @Override
        public ManagedCompetition[] newArray(int size) {
            return new ManagedCompetition[size];
        }
    };

    public String getCompetitionCode() {
        return competitionCode;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public String getId() {
        return id;
    }

    public String getIsPrimary() {
        return isPrimary;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public ManagedSport getManagedSport() {
        return managedSport;
    }

    /**
     * Not backed by a field and not parceled: the type is looked up from competitionId on each
     * call, so changing competitionId changes the result.
     */
    public CompetitionType getType() {
        return CompetitionType.getCompetitionType(competitionId);
    }

    public void setCompetitionCode(String competitionCode) {
        this.competitionCode = competitionCode;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPrimary(String isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setManagedSport(ManagedSport managedSport) {
        this.managedSport = managedSport;
    }
}
