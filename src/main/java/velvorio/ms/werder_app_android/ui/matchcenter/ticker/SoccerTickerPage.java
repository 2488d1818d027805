/*
 * Provides the live ticker for the selected match. When the shared BackgroundHandler stage already
 * holds that match, the constructor takes the ticker from the stage and marks the request
 * successful, and getCall then returns null. Otherwise getCall fetches the ticker by match id.
 * setData stores the ticker and keeps only its visible events, which hasContent and getOttoEvent
 * then read. newFragmentInst builds a SoccerTickerFragment carrying the page enum.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTicker;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.MatchCenter;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

public class SoccerTickerPage extends MatchCenterPage
{
    public static MatchcenterPageEnum pageEnum = MatchcenterPageEnum.TICKER;

    /**
     * Kept unfiltered; events holds only the visible subset computed in setData.
     */
    public LiveTicker ticker;
    public ArrayList<LiveTickerEvent> events;

    /**
     * Instanziates a SoccerTickerPage
     */
    public SoccerTickerPage(MatchcenterPageEnum config)
    {
        super(config);
        // Static field: holds the enum of the last constructed instance; each instance passes its
        // own config to its fragment.
        pageEnum = config;
        MatchCenter matchCenter = BackgroundHandler.getInstance().matchCenter;
        // Data preloaded here is why getCall returns null for the same match.
        if(matchCenter.isStageMatchTheSelectedMatch())
        {
            setData(matchCenter.stage.getLiveticker());
            status = RequestStatus.STATUS_SUCCESS;
        }

        // isLive is read only here, so the title reflects the live state at construction.
        if(matchCenter.isLive)
        {
            titleRessourceId = R.string.tab_title_live_match_ticker;
        } else
        {
            titleRessourceId = R.string.tab_title_not_live_match_ticker;
        }

    }

    @Override
    public Call<LiveTicker> getCall(final ApiService apiService)
    {
        MatchCenter matchCenter = BackgroundHandler.getInstance().matchCenter;
        if (matchCenter.isStageMatchTheSelectedMatch()) // return null so we only use the stored events from data instead of loading them
        {
            return null;
        } else
        {
            // selectedMatch must be non-null here, or this throws a NullPointerException.
            return apiService.getTicker(matchCenter.selectedMatch.getId(), true);
        }
    }

    @Override
    public Call<List<?>> getListCall(ApiService apiService)
    {
        return null;
    }

    @Override
    public OttoEvent getOttoEvent()
    {
        return new OttoEvent.TickerEvent(ticker, status);
    }

    @Override
    public void setData(Object object)
    {
        ticker = (LiveTicker) object;
        // A null ticker and a ticker with null events both end up as an empty list, so events is
        // never null after setData.
        ArrayList<LiveTickerEvent> uncheckedEvents = ticker != null? ticker.getEvents() : new ArrayList<LiveTickerEvent>();
        if (uncheckedEvents == null) { uncheckedEvents = new ArrayList<LiveTickerEvent>(); }
        ArrayList<LiveTickerEvent> filteredEvents = new ArrayList<>(uncheckedEvents.size());
        for (LiveTickerEvent uncheckedEvent : uncheckedEvents)
        {
            // Invisible events are dropped: five events with two invisible leave three in events.
            if (uncheckedEvent.isVisible())
            {
                filteredEvents.add(uncheckedEvent);
            }
        }
        events = filteredEvents;
    }

    @Override
    public boolean isInCompetition(CompetitionType curType)
    {
        return true;
    }

    @Override
    public void setDataList(List<?> object)
    {
    }

    public LiveTicker getTicker()
    {
        return ticker;
    }

    @Override
    public boolean hasContent()
    {
        // Needs a ticker, at least one visible event and the ticker enabled. A disabled ticker
        // with visible events still counts as empty.
        return this.ticker != null && this.events != null && events.size() > 0 && this.ticker.isEnabled();
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst()
    {
        MatchcenterBaseFragment fragment = SoccerTickerFragment.newInstance();
        Bundle args = fragment.getArguments();
        if (args == null) { args = new Bundle(); }
        // super.pageEnum names the inherited field, not the static pageEnum declared in this
        // class.
        args.putSerializable("pageEnum", super.pageEnum);
        fragment.setArguments(args);
        return fragment;
    }
}
