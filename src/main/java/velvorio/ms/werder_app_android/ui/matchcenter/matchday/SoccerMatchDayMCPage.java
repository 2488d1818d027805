/*
 * Loads every match of the selected match's matchday for the matchday tab. getListCall builds the
 * request from the shared BackgroundHandler state: the competition id, the matchday, and the
 * season parsed from the stage. setDataList converts the returned MatchDto list into MatchDateItem
 * objects, which hasContent, getMatchDateItems and getOttoEvent then expose to MatchDayFragment.
 * The single-object methods getCall and setData are not used, so the page relies on the list path
 * only.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.matchdate.MatchDateItem;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

/**
 * Handles loading of matchday data for {@link MatchDayFragment}
 */

public class SoccerMatchDayMCPage extends MatchCenterPage implements MatchDayMCPage {

    public static MatchcenterPageEnum matchDayPageEnum = MatchcenterPageEnum.MATCHDAY;

    public ArrayList matchDateItems;

    public SoccerMatchDayMCPage(MatchcenterPageEnum pageGroup) {
        super(pageGroup);
        this.titleRessourceId = R.string.tab_title_match_day;
        // The enum is static and overwritten by each new instance, so newFragmentInst of any
        // instance passes the group of the most recently constructed page.
        SoccerMatchDayMCPage.matchDayPageEnum = pageGroup;
    }

    @Override
    public <T> Call<T> getCall(ApiService apiService) {
        // not needed use getListCall instead
        return null;
    }

    @Override
    public Call<List<MatchDto>> getListCall(ApiService apiService) {
        String competitionId = BackgroundHandler.getInstance().matchCenter.currentCompetition.getManagedCompetition().getCompetitionId();
        Integer matchDay = BackgroundHandler.getInstance().matchCenter.selectedMatch.getMatchDay();
        // The season is stored as a string on the stage's match and must parse as an integer,
        // otherwise parseInt throws NumberFormatException before the call is built.
        int season = Integer.parseInt(BackgroundHandler.getInstance().matchCenter.stage.getMatchDto().getSeason());

        return apiService.getMatchDayBySeasonAndCompetition(competitionId, season, matchDay);
    }

    @Override
    public void setData(Object data) {
        // not needed use setDataList instead
    }

    @Override
    public boolean hasContent() {
        // False after a load with a null or empty list, because setDataList always replaces the
        // list with a fresh one.
        if (matchDateItems != null && matchDateItems.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst() {
        MatchDayFragment fragment = MatchDayFragment.newInstance();

        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("pageEnum", matchDayPageEnum);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public OttoEvent getOttoEvent() {
        // Carries the converted items together with the inherited request status.
        return new OttoEvent.SoccerMatchdayEvent(matchDateItems, status);
    }

    @Override
    public void setDataList(List<?> list) {
        // Replaced on every call, so items from a previous load never survive, and a null or empty
        // result leaves an empty list.
        matchDateItems = new ArrayList();
        // list can be null
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                try {
                    MatchDateItem matchItem = new MatchDateItem((MatchDto) list.get(i));
                    matchDateItems.add(matchItem);
                } catch (ClassCastException ex) {
                    Log.e("NMS_LOG", "Expected MatchDto but received " + list.get(i).getClass());
                }
            }
        }
    }

    @Override
    public boolean isInCompetition(CompetitionType compType) {
        return true;
    }

    @Override
    public List<MatchDateItem> getMatchDateItems() {
        return matchDateItems;
    }
}
