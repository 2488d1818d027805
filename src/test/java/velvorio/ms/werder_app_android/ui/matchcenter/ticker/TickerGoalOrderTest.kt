/*
 * Sorts goal entries with a ComparatorChain that applies PeriodComparator, then GoalComparator for
 * ties, and checks the order by period, minute, stoppage minute and second.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker

import org.apache.commons.collections4.comparators.ComparatorChain
import org.junit.Assert.assertEquals
import org.junit.Test
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent

class TickerGoalOrderTest {
    /**
     * A goal with only its time fields set on the ticker event. The two true flags are passed as
     * they are.
     */
    private fun goal(period: String, minute: Int, over: Int = 0, second: Int = 0) = TickerGoalData(LiveTickerEvent().apply {
        setPeriod(period); gameTime = minute; gameOverTime = over; gameTimeSeconds = second
    }, true, true)

    @Test
    fun goalsRunByPeriodThenMinuteStoppageMinuteAndSecond() {
        // the chain the ticker and the game info build: period first, then the goal's time
        val chain = ComparatorChain<TickerGoalData>()
        chain.addComparator(TickerGoalData.PeriodComparator)
        chain.addComparator(TickerGoalData.GoalComparator)
        // Three goals share period 1, minute 45 and differ in stoppage minute or second. They sort
        // as 45+1:10, 45+1:40, 45+2:0, so the stoppage minute outranks the seconds.
        val goals = listOf(goal("2", 50), goal("1", 45, 2), goal("3", 95), goal("1", 45, 1, 40), goal("1", 12), goal("1", 45, 1, 10))
        val sorted = goals.sortedWith(chain).map { with(it.liveTickerEvent) { "$period/$gameTime+$gameOverTime:$gameTimeSeconds" } }
        assertEquals(listOf("1/12+0:0", "1/45+1:10", "1/45+1:40", "1/45+2:0", "2/50+0:0", "3/95+0:0"), sorted)
    }
}
