/*
 * Represents the match info tab, which needs no request of its own. Both call methods return null,
 * the constructor marks the status as successful up front, and setData stores whatever Gameinfo
 * the caller hands in. hasContent looks at the match selected in the shared BackgroundHandler
 * rather than at the stored game info, so the tab counts as filled as soon as a match is selected.
 * getOttoEvent sends the game info, possibly null, with that status.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo;

import android.os.Bundle;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.matchcenter.Gameinfo;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

/**
 * This class is the representing object of the match info tab in the match center.
 * it consists of the GameInfo which are sent via otto event.
 */

public class MatchInfoMCPage extends MatchCenterPage {

    public static MatchcenterPageEnum pageEnum = MatchcenterPageEnum.GAME_INFO;

    public Gameinfo gameInfo;

    public MatchInfoMCPage(MatchcenterPageEnum groupEnum) {
        super(groupEnum);
        this.titleRessourceId = R.string.tab_title_match_info;
        // gameinfo doesn't require any server call so set manual status at an early point
        this.status = RequestStatus.STATUS_SUCCESS;
    }

    @Override
    public <T> Call<T> getCall(ApiService apiService) {
        return null;
    }

    @Override
    public void setData(Object data) {
        // Casts without a check, so data of another type throws ClassCastException and null clears
        // the stored info.
        gameInfo = (Gameinfo) data;
    }

    @Override
    public void setDataList(List<?> list) {

    }

    @Override
    public <T> Call<List<?>> getListCall(ApiService apiService) {
        return null;
    }

    @Override
    public boolean hasContent() {
        // Only the selected match matters here, so a null gameInfo still reports content.
        if (BackgroundHandler.getInstance().matchCenter.selectedMatch != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst() {
        MatchInfoFragment fragment = MatchInfoFragment.newInstance();

        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        // The static GAME_INFO is passed whatever group was given to the constructor.
        args.putSerializable("pageEnum", pageEnum);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public OttoEvent getOttoEvent() {
        return new OttoEvent.GameInfoEvent(gameInfo, status);
    }

    @Override
    public boolean isInCompetition(CompetitionType compType) {
        // The tab is offered for every competition type.
        return true;
    }

    public Gameinfo getGameInfo() {
        return gameInfo;
    }
}
