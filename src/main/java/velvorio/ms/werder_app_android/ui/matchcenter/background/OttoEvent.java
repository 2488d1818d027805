/*
 * Defines the events that the match-center background loaders post on the bus. Every event carries
 * a request status, and most subclasses add one public field holding the loaded data. Each kind of
 * result has its own subclass.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.background;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.data.WidgetUrl;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.lineup.OldLineup;
import velvorio.ms.werder_app_android.data.matchcenter.Gameinfo;
import velvorio.ms.werder_app_android.data.matchcenter.MatchReport;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTicker;
import velvorio.ms.werder_app_android.data.matchcenter.match.LineupDto;
import velvorio.ms.werder_app_android.data.matchdate.MatchDateItem;
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewDto;
import velvorio.ms.werder_app_android.data.standings.ProvidedStandingWithRoundDto;

@SuppressWarnings("WeakerAccess")
public class OttoEvent {

    /**
     * Starts as STATUS_UNKNOWN, and every subclass constructor that takes a status overwrites it.
     */
    @NonNull
    public RequestStatus responseStatus = RequestStatus.STATUS_UNKNOWN;

    /**
     * Abstract base for matchday results. It only sets the status and leaves the payload to
     * subclasses such as SoccerMatchdayEvent.
     */
    public abstract static class MatchdayEvent extends OttoEvent {
        public MatchdayEvent(RequestStatus responseStatus) {
            this.responseStatus = responseStatus;
        }
    }

    public static class SoccerMatchdayEvent extends MatchdayEvent {

        public List<MatchDateItem> dateItems;

        public SoccerMatchdayEvent(List<MatchDateItem> dateItems, RequestStatus responseStatus) {
            super(responseStatus);
            this.dateItems = dateItems;
        }
    }

    /**
     * Carries the widget URL for statistics together with the status of its request.
     */
    public static class StatisticEvent extends OttoEvent {
        public WidgetUrl url;

        public StatisticEvent(WidgetUrl url, RequestStatus requestStatus) {
            this.url = url;
            this.responseStatus = requestStatus;
        }
    }

    /**
     * Carries the live ticker that was loaded.
     */
    public static class TickerEvent extends OttoEvent {
        public LiveTicker ticker;

        public TickerEvent(LiveTicker ticker, RequestStatus requestStatus) {
            this.ticker = ticker;
            this.responseStatus = requestStatus;
        }
    }

    /**
     * Carries the standings view configuration for a sport.
     */
    public static class StandingsViewConfigEvent extends OttoEvent {
        public ManagedSportStandingViewDto standingsViewConfig;

        public StandingsViewConfigEvent(ManagedSportStandingViewDto standingsViewConfig, RequestStatus requestStatus) {
            this.standingsViewConfig = standingsViewConfig;
            this.responseStatus = requestStatus;
        }
    }

    /**
     * Carries standings grouped by round, used for qualification tables.
     */
    public static class QualificationStandingsEvent extends OttoEvent {
        public ArrayList<ProvidedStandingWithRoundDto> providedStandingsWithRoundDTO;

        public QualificationStandingsEvent(ArrayList<ProvidedStandingWithRoundDto> providedStandingsWithRoundDTO,
                                           RequestStatus requestStatus) {
            this.providedStandingsWithRoundDTO = providedStandingsWithRoundDTO;
            this.responseStatus = requestStatus;
        }
    }

    public static class MatchReportEvent extends OttoEvent {
        public MatchReport matchReport;

        public MatchReportEvent(MatchReport matchReport, RequestStatus requestStatus) {
            this.matchReport = matchReport;
            this.responseStatus = requestStatus;
        }
    }

    /**
     * Holds one of two lineup shapes. The list constructor fills lineupDto and leaves lineup null,
     * and the OldLineup constructor does the reverse, so subscribers must check which field is
     * set.
     */
    public static class LineupEvent extends OttoEvent {
        public ArrayList<LineupDto> lineupDto;
        public OldLineup lineup;

        public LineupEvent(ArrayList<LineupDto> lineupDto, RequestStatus requestStatus) {
            this.lineupDto = lineupDto;
            this.responseStatus = requestStatus;
        }

        public LineupEvent(OldLineup lineup, RequestStatus requestStatus) {
            this.lineup = lineup;
            this.responseStatus = requestStatus;
        }
    }

    /**
     * Carries the whole MatchCenter object together with the status of its load.
     */
    public static class MatchCenterEvent extends OttoEvent {
        public MatchCenter matchCenter;

        public MatchCenterEvent(MatchCenter matchCenter, RequestStatus requestStatus) {
            this.matchCenter = matchCenter;
            this.responseStatus = requestStatus;
        }
    }

    /**
     * Carries only a status. TeamHandler, TeamsCallback and CompetitionsCallback post it as
     * running, success or failure while teams and their competitions load.
     */
    public static class TeamHandlerEvent extends OttoEvent {
        public TeamHandlerEvent(RequestStatus responseStatus) {
            this.responseStatus = responseStatus;
        }
    }

    /**
     * Carries the general game information that was loaded.
     */
    public static class GameInfoEvent extends OttoEvent {
        public Gameinfo gameInfo;

        public GameInfoEvent(Gameinfo gameInfo, RequestStatus requestStatus) {
            this.gameInfo = gameInfo;
            this.responseStatus = requestStatus;
        }
    }

    /**
     * Payload-free signal. No constructor sets its status, so it stays STATUS_UNKNOWN.
     */
    public static class FinalMatchCenterCallFinished extends OttoEvent {
    }
}
