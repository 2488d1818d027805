/*
 * Maps football match periods between the integer codes and strings used in match data, and
 * attaches a minute value to each period. Both lookups scan values() in declaration order and fall
 * back to UNKNOWN, so callers get a non-null constant; isActivePeriod builds on the string lookup.
 */
package velvorio.ms.werder_app_android.data.enums;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum SoccerMatchPeriod {

    PRE_MATCH(0, 0, "PreMatch"),
    FIRST_HALF(1, 45, "FirstHalf"),
    SECOND_HALF(2, 90, "SecondHalf"),

    EXTRA_FIRST_HALF(3, 105, "ExtraFirstHalf"),
    EXTRA_SECOND_HALF(4, 120, "ExtraSecondHalf"),

    PENALTY_SHOOTOUT(5, 90, "ShootOut"),
    FullTimePens(6, 90, "FullTimePens"),
    FullTime90(7, 90, "FullTime90"),

    FULLTIME(8, 90, "FullTime"),
    HALFTIME(-3, 45, "HalfTime"),

    UNKNOWN(-1, -1, "UNKNOWN"),
    POSTPONED(-4, 0, "Postponed"),

    ;

    private String periodString;
    private int periodInteger;

    /**
     * Minute value per period, e.g. 45 for FIRST_HALF and HALFTIME, 105 and 120 for the two
     * extra-time halves, 90 for the shootout and full-time states, and -1 for UNKNOWN.
     */
    private int halfTimeValue;

    SoccerMatchPeriod(int periodInteger, int halfTimeValue, String periodString) {
        this.periodInteger = periodInteger;
        this.halfTimeValue = halfTimeValue;
        this.periodString = periodString;
    }

    @NonNull
    public static SoccerMatchPeriod getPeriodByInteger(@Nullable Integer periodInteger) {

        // A null code has to return before the loop, because the == comparison below unboxes it
        // and would throw NullPointerException.
        if (periodInteger == null) {
            return UNKNOWN;
        }
        for (SoccerMatchPeriod matchPeriod : values()) {
            if (matchPeriod.getPeriodInteger() == periodInteger) {
                return matchPeriod;
            }
        }

        return UNKNOWN;
    }

    @NonNull
    public static SoccerMatchPeriod getPeriodByString(String periodString) {
        // A null or unmatched string yields UNKNOWN, since equals(null) is false for every
        // constant.
        for (SoccerMatchPeriod matchPeriod : values()) {
            if (matchPeriod.getPeriodString().equals(periodString)) {
                return matchPeriod;
            }
        }
        return UNKNOWN;
    }

    /**
     * @param period the period string of the match
     * @return - true, if period is PRE_MATCH, FIRST_HALF, HALFTIME, SECOND_HALF, EXTRA_FIRST_HALF, EXTRA_SECOND_HALF, PENALTY_SHOOTOUT, FullTimePens or FullTime90
     * - false, else
     */
    public static boolean isActivePeriod(String period) {
        // Unknown or null strings resolve to UNKNOWN here and so count as inactive.
        SoccerMatchPeriod matchPeriod = SoccerMatchPeriod.getPeriodByString(period);
        return !(matchPeriod.equals(SoccerMatchPeriod.FULLTIME) ||
                matchPeriod.equals(SoccerMatchPeriod.POSTPONED) ||
                matchPeriod.equals(SoccerMatchPeriod.UNKNOWN));
    }

    public int getHalftimeValue() {
        return this.halfTimeValue;
    }

    public int getPeriodInteger() {
        return periodInteger;
    }

    public String getPeriodString() {
        return periodString;
    }
}
