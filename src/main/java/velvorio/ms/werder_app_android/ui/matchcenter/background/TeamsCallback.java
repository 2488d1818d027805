/*
 * Handles the reply to the team request started by TeamHandler.checkLoading. On success it
 * installs the body as the shared teams list and filters it. It then starts the per-team
 * competitions chain. An error status or a failed call posts a failure event. In every case the
 * in-flight marker is cleared first, so a later checkLoading can retry.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.background;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.team.ManagedTeamDto;
import velvorio.ms.werder_app_android.util.Mandant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TeamsCallback implements Callback<ArrayList<ManagedTeamDto>> {

    public final TeamHandler teamHandler;

    public TeamsCallback(TeamHandler teamHandler) {
        this.teamHandler = teamHandler;
    }

    @Override
    public final void onFailure(@NonNull Call<ArrayList<ManagedTeamDto>> call, @NonNull Throwable e) {
        teamHandler.teamInfoCall = null;
        Log.w(TeamHandler.class.getCanonicalName(), e);
        BusProvider.getInstance().post(new OttoEvent.TeamHandlerEvent(RequestStatus.STATUS_FAILURE));
    }

    @Override
    public final void onResponse(@NonNull Call<ArrayList<ManagedTeamDto>> call, @NonNull Response<ArrayList<ManagedTeamDto>> response) {
        teamHandler.teamInfoCall = null;

        if (response.isSuccessful()) {
            TeamHandler.teams = response.body();

            // drop teams whose provided id is not one of the app's team ids
            ArrayList<ManagedTeamDto> unsupportedTeams = new ArrayList<>();
            for (ManagedTeamDto dto : TeamHandler.teams) {
                boolean supported = false;
                // An entry is kept only if it is non-null, has a team with a provided id, and that
                // id is one of the app's configured team ids.
                if (dto != null && dto.getTeam() != null && dto.getTeam().getProvidedId() != null) {
                    String providedId = dto.getTeam().getProvidedId();
                    for (String appTeamOptaId : Mandant.getAppTeamOptaIds()) {
                        if (providedId.equals(appTeamOptaId)) {
                            supported = true;
                            break;
                        }
                    }
                }
                if (!supported) {
                    unsupportedTeams.add(dto);
                }
            }
            // Removal is collected and done after the loop, because removing during a for-each
            // over the same list throws ConcurrentModificationException.
            TeamHandler.teams.removeAll(unsupportedTeams);

            // The return value is ignored. If no team remains, nothing further is posted from
            // here.
            teamHandler.fetchNextCompetitions();
        } else {
            BusProvider.getInstance().post(new OttoEvent.TeamHandlerEvent(RequestStatus.STATUS_FAILURE));
        }
    }
}
