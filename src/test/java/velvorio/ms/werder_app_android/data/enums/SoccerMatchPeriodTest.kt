/*
 * Checks two rules of SoccerMatchPeriod: which period strings count as active, and how period
 * numbers map to constants. Neither test touches an Android API, though both run under
 * Robolectric.
 */
package velvorio.ms.werder_app_android.data.enums

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The period rule that decides whether a match is live (the live match centre opens on it). */
@RunWith(RobolectricTestRunner::class)
class SoccerMatchPeriodTest {

    @Test
    fun onlyFullTimePostponedAndUnknownPeriodsAreInactive() {
        for (active in listOf("PreMatch", "FirstHalf", "HalfTime", "SecondHalf", "ShootOut", "FullTimePens")) {
            assertTrue(active, SoccerMatchPeriod.isActivePeriod(active))
        }
        // Both the lower-case "fulltime" and null are expected to be inactive, so the check must
        // not throw on a missing period. The message is a template because assertFalse needs a
        // String, and this list holds a null.
        for (inactive in listOf("FullTime", "Postponed", "fulltime", null)) {
            assertFalse("$inactive", SoccerMatchPeriod.isActivePeriod(inactive))
        }
    }

    @Test
    fun periodNumbersMapToTheirConstantOrUnknown() {
        // -3 is expected to map to a named constant, while -2 and null both fall back to UNKNOWN.
        assertEquals(SoccerMatchPeriod.HALFTIME, SoccerMatchPeriod.getPeriodByInteger(-3))
        assertEquals(SoccerMatchPeriod.UNKNOWN, SoccerMatchPeriod.getPeriodByInteger(-2))
        assertEquals(SoccerMatchPeriod.UNKNOWN, SoccerMatchPeriod.getPeriodByInteger(null))
    }
}
