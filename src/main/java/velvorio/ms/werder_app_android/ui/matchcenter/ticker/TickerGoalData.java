package velvorio.ms.werder_app_android.ui.matchcenter.ticker;

import java.util.Comparator;

import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent;

import unnamed.TickerGoalComparator;
import unnamed.TickerPeriodComparator;

/**
 * A class to represent a goal that has happened during the match
 */
public class TickerGoalData implements Comparable
{
    /**
     * The LiveEvent that resulted in the goal being represented by this object
     */
    public LiveTickerEvent liveTickerEvent;

    /**
     * Whether the home or the away team made the goal
     */
    public boolean isHomeGoal;

    /**
     * If this goal has been made by the team thats configured for the app.
     */
    public boolean isAppMainTeam;

    /**
     * Shared static comparators. Sort goals with these, because compareTo treats all goals as
     * equal.
     */
    public static Comparator<TickerGoalData> GoalComparator = new TickerGoalComparator();
    public static Comparator<TickerGoalData> PeriodComparator = new TickerPeriodComparator();

    public TickerGoalData(LiveTickerEvent tickerEvent, boolean isHomeGoal, boolean appMainTeam)
    {
        this.isHomeGoal = isHomeGoal;
        this.liveTickerEvent = tickerEvent;
        isAppMainTeam = appMainTeam;
    }

    @Override
    public int compareTo(Object o)
    {
        // Always 0, so sorting by natural order leaves the list as it was, since the list sort is
        // stable.
        return 0;
    }
}
