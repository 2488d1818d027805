package velvorio.ms.werder_app_android.ui.matchcenter.background;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;

import velvorio.ms.werder_app_android.data.matchcenter.StageDto;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionPhaseDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;

import unnamed.MatchKickoffComparator;

/**
 * The information about the current selected Match (either live or upcoming) to be used in several contexts of the MatchCenter.
 */
public class MatchCenter implements Parcelable {

    public boolean isLive;

    public ManagedCompetitionSeasonRelationDto currentCompetition;
    public MatchDto selectedMatch;
    public MatchDto initialMatch;
    public ArrayList<MatchDto> matchesByCompetitionId = new ArrayList<>();

    @Nullable
    public MatchDto liveMatch;

    public StageDto stage;

    public ManagedSportStandingViewDto standingViewConfig;

    public MatchCenter() {
    }

    /**
     * Checks if selected soccer competition is empty as there exist no matches to the selected competition in memory yet.
     *
     * @return true if matches list within memory is for the current selected competition empty. false otherwise.
     */
    public boolean isEmptyMatchcenter() {
        // Not live: empty when no matches are in memory. Live: empty only when no competition is
        // set. Live with an empty list but a competition set gives false.
        boolean isDataEmpty = !(matchesByCompetitionId != null && !matchesByCompetitionId.isEmpty());
        if (!isLive && isDataEmpty) return true;
        return isLive && currentCompetition == null;
    }

    /**
     * Checks if the match of the stage is the selected match.
     *
     * @return true if selectedMatch is the match of the stage. false otherwise.
     */
    public boolean isStageMatchTheSelectedMatch() {
        if (stage != null && stage.getMatchDto() != null && selectedMatch != null)
            return stage.getMatchDto().getId().equals(selectedMatch.getId());
        return false;
    }

    /**
     * Sets current soccer competition to selected soccer competition and resets selected match and initial match.
     */
    public void setupSelectedCompetition(ManagedCompetitionSeasonRelationDto selectedCompetition) {
        currentCompetition = selectedCompetition;
        selectedMatch = initialMatch = null;
    }

    public void setupSelectedMatchDay(MatchDto selectedMatch) {
        // Cancels the pending refresh and all queued calls before switching, so responses for the
        // previous match do not arrive afterwards. This needs BackgroundHandler.init to have run.
        BackgroundHandler.getInstance().cancelTimers();
        this.selectedMatch = selectedMatch;
    }

    /**
     * Simple null checker to get Phase for ManagedCompetition selectedMatch is in.
     *
     * @return phase if selected match before had a phase. null otherwise if selectedMatch is null, had no phases or match has no phase at all.
     */
    public @Nullable
    ManagedCompetitionPhaseDto getActivePhaseRelation() {
        ManagedCompetitionSeasonRelationDto competition = currentCompetition;
        if (competition == null) {
            return null;
        } else {
            ArrayList<ManagedCompetitionPhaseDto> phaseRelations = competition.getPhases();

            if (phaseRelations == null || selectedMatch == null || selectedMatch.getPhase() == null)
                return null;

            for (ManagedCompetitionPhaseDto phaseRelation : phaseRelations) {
                // The first phase whose phaseId equals the match's phase is returned. Every phase
                // needs a non-null phaseId.
                if (phaseRelation.getPhaseId().equals(selectedMatch.getPhase()))
                    return phaseRelation;
            }

            return null;
        }
    }

    /**
     * Simple null checker to get Season of selected match.
     *
     * @return seasonId if selected match has one. null otherwise if selectedMatch is null or has no season.
     */
    public Integer getActiveSeasonId() {
        try {
            int season;
            if (selectedMatch != null) {
                // A non-numeric or null season string throws NumberFormatException and yields
                // null.
                season = Integer.parseInt(selectedMatch.getSeason());
                return season;
            }
        } catch (NumberFormatException e) {
            Log.d("NMS_LOG", "Exception: " + e.getLocalizedMessage(), e);
        }
        return null;
    }

    /**
     * Resets isLive, currentCompetition, selectedMatch, initialMatch, liveMatch and stage to its initial state.
     */
    public void reset() {
        // matchesByCompetitionId and standingViewConfig are kept.
        isLive = false;
        currentCompetition = null;
        selectedMatch = initialMatch = null;
        liveMatch = null;
        stage = null;
    }

    /**
     * Sets standingViewConfig.
     *
     * @param standingViewConfig is source for all knockout phase configurations. Not to be bmixed with ManagedCompetitionPhaseDto-s
     */
    public void setStandingViewConfig(ManagedSportStandingViewDto standingViewConfig) {
        this.standingViewConfig = standingViewConfig;
    }

    /**
     * Gets all matches which are in memory from desired soccer competition
     *
     * @param competitionId the competition the list should be returned of
     * @return matches which are in memory from desired soccer competition as collection.
     */
    @NonNull
    public ArrayList<MatchDto> getMatchesForCompetition(String competitionId) {
        ArrayList<MatchDto> matches = new ArrayList<>();
        for (MatchDto match : matchesByCompetitionId) {
            if (match.getCompetitionId() != null && match.getCompetitionId().equals(competitionId)) {
                matches.add(match);
            }
        }
        // The sort runs on a new list, so the stored list keeps its order.
        Collections.sort(matches, new MatchKickoffComparator());
        return matches;
    }

    @NonNull
    public ArrayList<MatchDto> getMatchesForCompetition(ManagedCompetitionSeasonRelationDto sCR) {
        // The relation must carry a managed competition.
        return getMatchesForCompetition(sCR.getManagedCompetition().getCompetitionId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in MatchCenter(Parcel). standingViewConfig is
        // not written, so it is null after restore.
        dest.writeByte(this.isLive ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.currentCompetition, flags);
        dest.writeParcelable(this.selectedMatch, flags);
        dest.writeParcelable(this.initialMatch, flags);
        dest.writeTypedList(this.matchesByCompetitionId);
        dest.writeParcelable(this.liveMatch, flags);
        dest.writeParcelable(this.stage, flags);
    }

    @Nullable
    public MatchDto getLiveMatch() {
        return liveMatch;
    }

    public MatchCenter(Parcel in) {
        this.isLive = in.readByte() != 0;
        this.currentCompetition = in.readParcelable(ManagedCompetitionSeasonRelationDto.class.getClassLoader());
        this.selectedMatch = in.readParcelable(MatchDto.class.getClassLoader());
        this.initialMatch = in.readParcelable(MatchDto.class.getClassLoader());
        this.matchesByCompetitionId = in.createTypedArrayList(MatchDto.CREATOR);
        this.liveMatch = in.readParcelable(MatchDto.class.getClassLoader());
        this.stage = in.readParcelable(StageDto.class.getClassLoader());
    }

    public static final Creator<MatchCenter> CREATOR = new Creator<MatchCenter>() {
        @Override
        public MatchCenter createFromParcel(Parcel source) {
            return new MatchCenter(source);
        }

        @Override
        public MatchCenter[] newArray(int size) {
            return new MatchCenter[size];
        }
    };
}
