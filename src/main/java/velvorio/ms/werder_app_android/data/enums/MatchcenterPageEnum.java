/*
 * Lists match-center pages, each switched on or off by a boolean resource that is read once when
 * the enum class initializes. getBefore, getLive and getAfter each filter a fixed, ordered page
 * list down to the active pages. Each constant in the result can then be turned into a page object
 * by createPageForEnum.
 */
package velvorio.ms.werder_app_android.data.enums;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.lineup.LineUpMCPage;
import velvorio.ms.werder_app_android.ui.matchcenter.matchday.SoccerMatchDayMCPage;
import velvorio.ms.werder_app_android.ui.matchcenter.matchinfo.MatchInfoMCPage;
import velvorio.ms.werder_app_android.ui.matchcenter.report.MatchReportMCPage;
import velvorio.ms.werder_app_android.ui.matchcenter.statistics.MatchStatisticsMCPage;
import velvorio.ms.werder_app_android.ui.matchcenter.table.StandingsQualificationMCPage;
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerPage;
import velvorio.ms.werder_app_android.util.ResHelper;

public enum MatchcenterPageEnum {

    GAME_INFO(R.bool.isGameInfoActive),
    LINEUP(R.bool.isLineupActive),
    PRE_REPORT(R.bool.isPreReportActive),
    POST_REPORT(R.bool.isPostReportActive),
    LIVE_STANDINGS(R.bool.isLiveStandingsActive),
    STANDINGS(R.bool.isStandingsActive),
    LIVE_TICKER(R.bool.isLiveTicketActive),
    TICKER(R.bool.isTickerActive),
    LIVE_STATISTICS(R.bool.isLiveStatisticsActive),
    NOT_LIVE_STATISTICS(R.bool.isNotLiveStatisticsActive),
    MATCHDAY(R.bool.isMatchdayActive);

    /**
     * Fixed when the enum class loads, so later resource changes are not seen; loading the enum
     * therefore depends on ResHelper.getInstance() answering at that moment.
     */
    private final boolean isActive;

    MatchcenterPageEnum(int isActive) {
        this.isActive = ResHelper.getInstance().getBoolFromRes(isActive);
    }

    @Nullable
    public static MatchCenterPage createPageForEnum(MatchcenterPageEnum mpe) {
        // LIVE_STANDINGS has no case and falls through to default, returning null; a null mpe
        // throws NullPointerException at the switch itself.
        switch (mpe) {
            case GAME_INFO:
                return new MatchInfoMCPage(mpe);
                case PRE_REPORT:
            case POST_REPORT:
                return new MatchReportMCPage(mpe);
            case LINEUP:
                return new LineUpMCPage(mpe);
            case STANDINGS:
                return new StandingsQualificationMCPage(mpe);

            case TICKER:
            case LIVE_TICKER:
                return new SoccerTickerPage(mpe);
            case LIVE_STATISTICS:
            case NOT_LIVE_STATISTICS:
                return new MatchStatisticsMCPage(mpe);
            case MATCHDAY:
                return new SoccerMatchDayMCPage(mpe);
            default:
                return null;
        }
    }

    @NonNull
    private static MatchcenterPageEnum[] getActivePages(@NonNull MatchcenterPageEnum[] pages) {
        List<MatchcenterPageEnum> result = new ArrayList<>();
        // Input order is kept; for example, with only LINEUP inactive, getBefore yields
        // PRE_REPORT, GAME_INFO, NOT_LIVE_STATISTICS, MATCHDAY, STANDINGS.
        for (MatchcenterPageEnum mpe : pages) {
            if (mpe.isActive) {
                result.add(mpe);
            }
        }
        // Returns an empty array, not null, when no page in the list is active.
        return result.toArray(new MatchcenterPageEnum[result.size()]);
    }

    @NonNull
    public static MatchcenterPageEnum[] getBefore() {
        return getActivePages(new MatchcenterPageEnum[]{PRE_REPORT, GAME_INFO, LINEUP, NOT_LIVE_STATISTICS, MATCHDAY, STANDINGS});
    }

    @NonNull
    public static MatchcenterPageEnum[] getAfter() {
        return getActivePages(new MatchcenterPageEnum[]{GAME_INFO, POST_REPORT, LINEUP, NOT_LIVE_STATISTICS, MATCHDAY, STANDINGS, TICKER, PRE_REPORT});
    }

    @NonNull
    public static MatchcenterPageEnum[] getLive() {
        // The live list starts with LIVE_TICKER and uses LIVE_STATISTICS where the other lists use
        // NOT_LIVE_STATISTICS.
        return getActivePages(new MatchcenterPageEnum[]{LIVE_TICKER, GAME_INFO, LINEUP, LIVE_STATISTICS, MATCHDAY, STANDINGS, PRE_REPORT});
    }
}
