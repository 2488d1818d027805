package unnamed

import velvorio.ms.werder_app_android.ui.matchcenter.ticker.TickerGoalData

/** Orders goals by game minute, then stoppage-time minute, then second. */
class TickerGoalComparator : Comparator<TickerGoalData> {
    override fun compare(first: TickerGoalData, second: TickerGoalData): Int =
        compareValuesBy(first.liveTickerEvent, second.liveTickerEvent, { it.gameTime ?: 0 }, { it.gameOverTime ?: 0 }, { it.gameTimeSeconds ?: 0 })
}
