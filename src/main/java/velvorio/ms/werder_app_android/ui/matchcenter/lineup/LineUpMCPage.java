/*
 * Supplies the lineup tab of the match center. getCall requests the stage of the match selected in
 * the shared BackgroundHandler, setData turns the returned StageDto into an OldLineup, and
 * hasContent reports whether both teams are present. getOttoEvent wraps the lineup with the
 * inherited request status for the fragment that newFragmentInst creates. Only the single-object
 * path is used, and the list methods do nothing.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.lineup;

import android.os.Bundle;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.lineup.OldLineup;
import velvorio.ms.werder_app_android.data.matchcenter.StageDto;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

/**
 * Match center page holding the lineup of the home and the away team.
 * This lineup is sent via otto event.
 */

public class LineUpMCPage extends MatchCenterPage {

    /**
     * Static, so every instance hands LINEUP to its fragment whatever group was passed to the
     * constructor.
     */
    public static MatchcenterPageEnum pageEnum = MatchcenterPageEnum.LINEUP;

    public OldLineup lineup;

    public LineUpMCPage(MatchcenterPageEnum groupEnum) {
        super(groupEnum);
        this.titleRessourceId = R.string.tab_title_lineup;
    }

    @Override
    public <T> Call<T> getCall(ApiService apiService) {
        // The unchecked cast lets the generic caller receive the stage call as Call<T>, and it
        // relies on a match being selected in the shared match center state.
        return (Call<T>) apiService.getStageById(BackgroundHandler.getInstance().matchCenter.selectedMatch.getId(), true);
    }

    @Override
    public void setData(Object data) {
        // Null data, or a stage lacking either team's lineup, leaves the field as it was, so a
        // lineup from an earlier load is kept.
        if (data != null) {
            StageDto stage = (StageDto) data;
            if (stage.getMatchDto().getHomeLineup() == null || stage.getMatchDto().getAwayLineup() == null) {
                // lineup was not found or wasn't set
            } else {
                lineup = new OldLineup(stage).getLineup();
            }
        }
    }

    @Override
    public boolean hasContent() {
        // Both teams must be present, so a lineup with only one side counts as empty.
        if (lineup != null && lineup.getGuest_team() != null && lineup.getHome_team() != null) {
            return true;
        }

        return false;
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst() {
        SoccerLineupFragment fragment = SoccerLineupFragment.newInstance();

        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        // The fragment reads this key to find its page, and any arguments it already had are kept
        // and extended.
        args.putSerializable("pageEnum", pageEnum);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public OttoEvent getOttoEvent() {
        return new OttoEvent.LineupEvent(lineup, status);
    }

    @Override
    public void setDataList(List<?> list) {
    }

    @Override
    public Call<List<?>> getListCall(ApiService apiService) {
        return null;
    }

    @Override
    public boolean isInCompetition(CompetitionType compType) {
        return true;
    }

    public OldLineup getLineup() {
        return lineup;
    }
}
