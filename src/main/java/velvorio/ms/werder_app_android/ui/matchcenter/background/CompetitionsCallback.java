/*
 * Handles the reply to one competitions request for a single team. It clears the handler's
 * in-flight marker and stores the returned competitions on that team. It then asks the handler to
 * request the next team still missing competitions, and posts a success event only when none
 * remain. A failed call, or a response with an error status or an empty body, posts a failure
 * event and starts no further request.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.background;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.data.team.ManagedTeamDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CompetitionsCallback implements Callback<ArrayList<ManagedCompetitionSeasonRelationDto>> {

    public final TeamHandler teamHandler;
    public final ManagedTeamDto dto;

    public CompetitionsCallback(TeamHandler teamHandler, ManagedTeamDto dto) {
        this.teamHandler = teamHandler;
        this.dto = dto;
    }

    @Override
    public final void onFailure(@NonNull Call<ArrayList<ManagedCompetitionSeasonRelationDto>> call, @NonNull Throwable e) {
        teamHandler.competitionsCall = null;
        BusProvider.getInstance().post(new OttoEvent.TeamHandlerEvent(RequestStatus.STATUS_FAILURE));
    }

    @Override
    public final void onResponse(@NonNull Call<ArrayList<ManagedCompetitionSeasonRelationDto>> call, @NonNull Response<ArrayList<ManagedCompetitionSeasonRelationDto>> response) {
        // Clearing the marker first lets isLoading and checkLoading treat the handler as idle
        // again, even when the response is an error.
        teamHandler.competitionsCall = null;

        if (response.isSuccessful() && response.body() != null) {
            dto.getTeam().setManagedCompetitions(response.body());
            // fetchNextCompetitions returns true when it enqueued another team's request, so
            // success is posted once, after the last team.
            if (!teamHandler.fetchNextCompetitions()) {
                BusProvider.getInstance().post(new OttoEvent.TeamHandlerEvent(RequestStatus.STATUS_SUCCESS));
            }
        } else {
            BusProvider.getInstance().post(new OttoEvent.TeamHandlerEvent(RequestStatus.STATUS_FAILURE));
        }
    }
}
