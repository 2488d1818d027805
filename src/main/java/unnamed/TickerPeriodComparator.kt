package unnamed

import velvorio.ms.werder_app_android.ui.matchcenter.ticker.TickerGoalData

/** Orders goals by the number of their period (1 before 2, extra time and shoot-out after). */
class TickerPeriodComparator : Comparator<TickerGoalData> {
    override fun compare(first: TickerGoalData, second: TickerGoalData): Int =
        compareValues(first.liveTickerEvent.period?.toIntOrNull(), second.liveTickerEvent.period?.toIntOrNull())
}
