/*
 * Event subtypes; LiveTickerEvent compares against MISSED for shootout misses.
 */
package velvorio.ms.werder_app_android.data.matchcenter.Ticker;

public enum EventSubType {
    OWN,

    PENALTY,
    YELLOW,
    SECOND_YELLOW,
    RED,
    STRAIGHT_RED,

    // PENALTY_SHOOTOUT
    MISSED,
    SCORED
}
