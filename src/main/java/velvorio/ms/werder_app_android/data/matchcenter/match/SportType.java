/*
 * Enumerates sport types; SOCCER is the only constant declared.
 */
package velvorio.ms.werder_app_android.data.matchcenter.match;

@SuppressWarnings("unused")
public enum SportType {
    SOCCER
}
