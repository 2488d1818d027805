/*
 * Keeps the app's teams and their competitions loaded from the backend, as one shared instance.
 * init must run first: it creates the call queue, replaces the static teams list with an empty one
 * and calls checkLoading, which requests the teams. TeamsCallback filters that result and calls
 * fetchNextCompetitions, which requests competitions for the first team that has none.
 * CompetitionsCallback stores them and calls it again, so teams are filled one at a time until it
 * returns false. teamInfoCall and competitionsCall are non-null only while a request is in flight
 * and act as the loading flags.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.background;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.data.team.ManagedTeamDto;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.rest.CallQueue;
import velvorio.ms.werder_app_android.rest.RestClient;
import velvorio.ms.werder_app_android.rest.RestClientFactory;
import velvorio.ms.werder_app_android.util.Mandant;

import retrofit2.Call;

public class TeamHandler {

    /**
     * Static and shared by all lookups. It is null until init runs, and TeamsCallback replaces it
     * wholesale.
     */
    public static ArrayList<ManagedTeamDto> teams;
    public CallQueue callQueue;
    public Call<ArrayList<ManagedTeamDto>> teamInfoCall;
    public Call<ArrayList<ManagedCompetitionSeasonRelationDto>> competitionsCall;
    public RestClient restClient;
    /**
     * Starts at the first configured team id. The value may match either a team's provided id or
     * its id, see getSelectedTeam.
     */
    public String selectedTeamId = Mandant.getAppTeamOptaIds()[0];

    @Nullable
    public static Team getTeamByProvidedId(String providedId) {
        // Needs init to have run, because iterating a null teams list throws.
        for (ManagedTeamDto dto : teams) {
            if (dto.getTeam().getProvidedId().equals(providedId)) {
                return dto.getTeam();
            }
        }
        return null;
    }

    /*
     * For accessing teams list:
     * getInstance().getTeams()
     */
    public static TeamHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A second call resets teams to empty, so checkLoading fetches them again unless a request is
     * still in flight. The queue is created only once.
     */
    public static TeamHandler init(Context ctx) {
        TeamHandler instance = getInstance();

        if (instance.callQueue == null) {
            instance.callQueue = new CallQueue(ctx);
        }

        // The length only sizes the list; it starts empty.
        teams = new ArrayList<>(Mandant.getAppTeamOptaIds().length);

        instance.checkLoading();

        return instance;
    }

    public final boolean fetchNextCompetitions() {
        // Teams are checked in list order, and only the first one without competitions is
        // requested. The rest client is created lazily, as in checkLoading.
        for (ManagedTeamDto dto : teams) {
            if (null == dto.getTeam().getManagedCompetitions()) {
                if (null == restClient) {
                    RestClientFactory restClientFactory = new RestClientFactory();
                    restClient = restClientFactory.create(Mandant.getBackendBaseUrl());
                }

                competitionsCall = restClient.getApiService().getCompetitions(dto.getId());

                BusProvider.getInstance().post(new OttoEvent.TeamHandlerEvent(RequestStatus.STATUS_RUNNING));
                callQueue.enqueue(competitionsCall, new CompetitionsCallback(this, dto));
                // Returning true tells CompetitionsCallback that the chain continues. False means
                // every team already has competitions.
                return true;
            }
        }
        return false;
    }

    public void cancelPendingCallbacks() {
        callQueue.cancelAll();
    }

    /**
     * checks whether teams are fetched from backend
     *
     * @return true if loading, false if cached backend response
     */
    public boolean checkLoading() {
        // While either request is in flight it returns true and starts nothing. Otherwise an empty
        // list triggers the team request and a filled list resumes fetching missing competitions;
        // the return value then reports whether a request was started.
        if (teamInfoCall == null && competitionsCall == null) {

            if (teams.isEmpty()) {
                BusProvider.getInstance().post(new OttoEvent.TeamHandlerEvent(RequestStatus.STATUS_RUNNING));
                if (null == restClient) {
                    RestClientFactory restClientFactory = new RestClientFactory();
                    restClient = restClientFactory.create(Mandant.getBackendBaseUrl());
                }

                teamInfoCall = restClient.getApiService().getTeamInfo();
                callQueue.enqueue(teamInfoCall, new TeamsCallback(this));
            } else {
                fetchNextCompetitions();
            }

            return teamInfoCall != null || competitionsCall != null;
        }
        return true;
    }

    /**
     * This method returns the managed competition season
     *
     * @param competitionId of the competition
     */
    public ManagedCompetitionSeasonRelationDto getCompetitionFromId(String competitionId) {
        // Returns the first match across all teams in list order, comparing ids without regard to
        // case. Every team needs its competitions loaded, because a null list in the inner loop
        // throws.
        for (ManagedTeamDto dto : getTeams()) {
            for (ManagedCompetitionSeasonRelationDto competitionSeasonRelationDto : dto.getTeam().getManagedCompetitions()) {
                if (competitionSeasonRelationDto.getManagedCompetition().getCompetitionId().equalsIgnoreCase(competitionId)) {
                    return competitionSeasonRelationDto;
                }
            }
        }
        return null;
    }

    public String getSeasonFromSelectedTeam() {
        Team selectedTeam = getSelectedTeam();
        if (selectedTeam != null && selectedTeam.getManagedCompetitions() != null && selectedTeam.getManagedCompetitions().size() > 0 &&
                selectedTeam.getManagedCompetitions().get(0).getManagedSeason() != null) {
            // Only the first competition's season is used.
            return String.valueOf(selectedTeam.getManagedCompetitions().get(0).getManagedSeason().getSeasonId());
        }
        // Fixed fallback when the selected team, its competitions or their season are not
        // available.
        return "2018";
    }

    @Nullable
    public Team getSelectedTeam() {
        // The selected id is tried as a provided id first, then as a team id.
        Team currentTeam = getTeamByProvidedId(selectedTeamId);
        return currentTeam == null ? getTeamByTeamId(selectedTeamId) : currentTeam;
    }

    @Nullable
    public Team getTeamByTeamId(String teamId) {
        for (ManagedTeamDto dto : teams) {
            if (dto.getTeam().getId().equals(teamId)) {
                return dto.getTeam();
            }
        }
        return null;
    }

    public ArrayList<ManagedTeamDto> getTeams() {
        return teams;
    }

    /**
     * returns valid competitions of a team
     *
     * @return List of ManagedCompetitionSeasonRelationDto
     */
    @NonNull
    public ArrayList<ManagedCompetitionSeasonRelationDto> getValidCompetitionsForTeam(@NonNull Team team) {
        // Keeps a competition only if the match center returns at least one match for it. The
        // team's competitions must be non-null.
        MatchCenter matchCenter = BackgroundHandler.getInstance().matchCenter;

        ArrayList<ManagedCompetitionSeasonRelationDto> candidates = team.getManagedCompetitions();
        ArrayList<ManagedCompetitionSeasonRelationDto> confirmedCompetitions = new ArrayList<>();

        for (ManagedCompetitionSeasonRelationDto relationDto : candidates) {
            if (!matchCenter.getMatchesForCompetition(relationDto).isEmpty()) {
                confirmedCompetitions.add(relationDto);
            }
        }

        return confirmedCompetitions;
    }

    public boolean isAppMainTeam(String opta2ProvidedId) {
        return opta2ProvidedId.contentEquals(Mandant.getAppTeamMainOptaId());
    }

    /**
     * Despite the parameter name, this matches against team ids through getTeamByTeamId, not
     * against provided ids.
     */
    public boolean isAppTeam(String opta2ProvidedId) {
        return getTeamByTeamId(opta2ProvidedId) != null;
    }

    public boolean isLoading() {
        return teamInfoCall != null || competitionsCall != null;
    }

    public boolean isSelectedTeam(String teamId) {
        Team selectedTeam = getSelectedTeam();
        // A missing selected team counts as a match, so every id is "selected" before teams load.
        // Otherwise the id may equal the team's id or its provided id.
        return selectedTeam == null || selectedTeam.getId().equals(teamId) || selectedTeam.getProvidedId().equals(teamId);
    }

    public void swapTeamId() {
        // Takes the first configured id that differs from the current one. With two ids this
        // toggles; with one it changes nothing.
        for (int i = 0; i < Mandant.getAppTeamOptaIds().length; i++) {
            if (!selectedTeamId.equals(Mandant.getAppTeamOptaIds()[i])) {
                selectedTeamId = Mandant.getAppTeamOptaIds()[i];
                break;
            }
        }

        // The match center is reset and pending calls are cancelled only when the new id names a
        // loaded team.
        if (getTeamByProvidedId(selectedTeamId) != null) {
            BackgroundHandler.getInstance().matchCenter.reset();
            cancelPendingCallbacks();
        }
    }

    /**
     * Holder idiom: the JVM creates INSTANCE the first time this class is used, which is
     * thread-safe without locking.
     */
    public static final class InstanceHolder {
        public static final TeamHandler INSTANCE = new TeamHandler();
    }
}
