/*
 * Supplies the qualification standings list for the match center. getListCall requests standings
 * for the current competition, the active season and the selected match's matchday, all read from
 * the shared BackgroundHandler state. setDataList stores the returned list, and getOttoEvent and
 * hasContent publish it with the inherited status. There is no single-object request, so getCall
 * returns null and setData ignores its input. newFragmentInst wraps a
 * StandingsQualificationFragment with the page enum in its arguments.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.table;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.standings.ProvidedStandingWithRoundDto;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

public class StandingsQualificationMCPage extends MatchCenterPage
{
    /**
     * Class-wide and overwritten by every constructor, so newFragmentInst passes the config of the
     * latest constructed instance.
     */
    public static MatchcenterPageEnum pageEnum = MatchcenterPageEnum.STANDINGS;
    public ArrayList<ProvidedStandingWithRoundDto> standings;

    /**
     * Instanziates a StandingsQualificationMCPage
     */

    public StandingsQualificationMCPage(MatchcenterPageEnum config)
    {
        super(config);
        // The title is the same not-live table string whatever config is passed.
        this.titleRessourceId = R.string.tab_title_not_live_matchcenter_table;
        StandingsQualificationMCPage.pageEnum = config;
    }

    @Override
    public <T> Call<T> getCall(ApiService apiService)
    {
        return null;
    }

    @Override
    public Call<List<ProvidedStandingWithRoundDto>> getListCall(ApiService apiService)
    {
        BackgroundHandler backgroundHandler = BackgroundHandler.getInstance();
        MatchCenter matchCenter = backgroundHandler.matchCenter;
        // Nothing is null-checked: currentCompetition, its managed competition and selectedMatch
        // must all be set, or this throws a NullPointerException. The matchday comes from the
        // selected match's getRepairedMatchDay.
        return apiService.getSoccerQualificationStandings(
                matchCenter
                      .currentCompetition
                      .getManagedCompetition()
                      .getCompetitionId(),
                matchCenter.getActiveSeasonId(),
                backgroundHandler.matchCenter.selectedMatch.getRepairedMatchDay()
        );
    }

    @Override
    public void setData(Object object)
    {
    }

    @Override
    public void setDataList(List<?> object)
    {
        // Unchecked cast to ArrayList: any other List implementation passed in throws
        // ClassCastException here, while null is stored as is.
        standings = (ArrayList<ProvidedStandingWithRoundDto>) object;
    }

    @Override
    public OttoEvent getOttoEvent()
    {
        return new OttoEvent.QualificationStandingsEvent(standings, status);
    }

    public ArrayList<ProvidedStandingWithRoundDto> getStandings() {
        return standings;
    }


    @Override
    public boolean isInCompetition(CompetitionType curType)
    {
        return true;
    }

    @Override
    public boolean hasContent()
    {
        // An empty list counts as no content, the same as a list that was never set.
        return this.standings != null && standings.size() > 0;
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst()
    {
        MatchcenterBaseFragment fragment = StandingsQualificationFragment.newInstance();
        Bundle args = fragment.getArguments();
        // Reuses arguments the factory may have set, adding only the pageEnum entry.
        if (args == null) { args = new Bundle(); }
        args.putSerializable("pageEnum", pageEnum);
        fragment.setArguments(args);
        return fragment;
    }

}
