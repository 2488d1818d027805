/*
 * Loads the standings view configuration for the selected match's sport and the active competition
 * phase, and has no fragment of its own. getCall builds the request, setData keeps the resulting
 * ManagedSportStandingViewDto, and getOttoEvent wraps it in a StandingsViewConfigEvent with the
 * inherited status. hasContent only checks that a config was stored.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.table;

import java.util.List;

import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionPhaseDto;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

public class StandingsViewConfigPage extends MatchCenterPage
{

    public ManagedSportStandingViewDto viewConfig;

    /**
     * Instanziates a StandingsViewConfigPage
     */

    public StandingsViewConfigPage(MatchcenterPageEnum mpe)
    {
        // Unlike the other pages in this package, no title resource is set here.
        super(mpe);
    }

    @Override
    public Call<ManagedSportStandingViewDto> getCall(ApiService apiService)
    {
        MatchDto matchDto = BackgroundHandler.getInstance().matchCenter.selectedMatch;
        // Read before the sport-type check but used only inside it. If a sport type is present and
        // getActivePhaseRelation returns null, the request line throws a NullPointerException.
        ManagedCompetitionPhaseDto activePhase = BackgroundHandler.getInstance().matchCenter.getActivePhaseRelation();
        // Without a selected match or a sport type there is nothing to request, so null is
        // returned. The sport type is sent as its enum constant name.
        if(matchDto!=null && matchDto.getSportType()!=null)
        {
            return apiService.getStandingsViewConfig(matchDto.getSportType().name(), activePhase.getKnockoutPhase());
        }

        return null;
    }

    @Override
    public <T> Call<List<?>> getListCall(ApiService apiService)
    {
        return null;
    }

    @Override
    public OttoEvent getOttoEvent()
    {
        return new OttoEvent.StandingsViewConfigEvent(viewConfig,status);
    }

    @Override
    public void setData(Object object)
    {
        viewConfig = (ManagedSportStandingViewDto) object;
    }

    @Override
    public void setDataList(List<?> object)
    {

    }

    @Override
    public boolean isInCompetition(CompetitionType curType)
    {
        return true;
    }

    @Override
    public boolean hasContent()
    {
        return viewConfig != null;
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst() {
        // This page creates no fragment. Its config is reachable only through getOttoEvent and the
        // public viewConfig field.
        return null;
    }
}
