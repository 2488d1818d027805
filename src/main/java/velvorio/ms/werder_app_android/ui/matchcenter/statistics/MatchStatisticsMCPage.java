/*
 * Backs the match statistics page of the match center. getCall builds a Retrofit request for the
 * stats of the match held in the shared BackgroundHandler's stage. setData wraps the returned
 * MatchStats in a WidgetUrl, and getOttoEvent and hasContent expose that widget URL together with
 * the inherited status. newFragmentInst creates a StatisticFragment whose arguments carry the page
 * enum. There is no list request, so getListCall returns null and setDataList does nothing.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.statistics;

import android.os.Bundle;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.WidgetUrl;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.matchcenter.StageDto;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchStats;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

public class MatchStatisticsMCPage extends MatchCenterPage
{
    /**
     * Class-wide, so each constructor overwrites it. newFragmentInst reads it, so a fragment
     * receives the config of the most recently constructed instance, not necessarily this one's.
     */
    public static MatchcenterPageEnum pageEnum = MatchcenterPageEnum.LIVE_STATISTICS;

    public WidgetUrl widgetUrl;

    public MatchStatisticsMCPage(MatchcenterPageEnum config)
    {
        super(config);
        pageEnum = config;
        // Only LIVE_STATISTICS gets the live title; every other config falls through to the
        // not-live title.
        if (pageEnum == MatchcenterPageEnum.LIVE_STATISTICS)
        {
            titleRessourceId = R.string.tab_title_live_match_statistics;
        } else
        {
            titleRessourceId = R.string.tab_title_not_live_match_statistics;
        }
    }

    @Override
    public <T> Call<T> getCall(ApiService apiService)
    {
        final MatchCenter matchCenter = BackgroundHandler.getInstance().matchCenter;

        StageDto stage = matchCenter.stage;
        // Returns null instead of a request when the stage, its match or the match id is missing.
        if (stage != null && stage.getMatchDto() != null) {
            String matchId = matchCenter.stage.getMatchDto().getId();
            // The cast to Call<T> is unchecked. setData in turn casts whatever it receives to
            // MatchStats.
            return matchId != null
                    ? (Call<T>) apiService.getMatchStats(matchId)
                    : null;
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
        return new OttoEvent.StatisticEvent(widgetUrl,status);
    }

    @Override
    public void setData(Object object)
    {
        widgetUrl = new WidgetUrl((MatchStats) object);
    }

    @Override
    public void setDataList(List<?> object)
    {}

    public WidgetUrl getWidgetURL()
    {
        return widgetUrl;
    }

    @Override
    public boolean isInCompetition(CompetitionType curType)
    {
        return true;
    }

    @Override
    public boolean hasContent()
    {
        // A stored WidgetUrl is not enough: if its getUrl is null, the page still counts as empty.
        return widgetUrl != null && widgetUrl.getUrl() != null;
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst()
    {
        MatchcenterBaseFragment fragment = StatisticFragment.newInstance();
        Bundle args = fragment.getArguments();
        // Keeps any arguments newInstance already set and only adds the pageEnum entry under the
        // "pageEnum" key.
        if (args == null) { args = new Bundle(); }
        args.putSerializable("pageEnum", pageEnum);
        fragment.setArguments(args);
        return fragment;
    }
}
