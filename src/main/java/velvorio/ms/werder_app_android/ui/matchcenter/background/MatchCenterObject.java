package velvorio.ms.werder_app_android.ui.matchcenter.background;

/**
 * A match centre page's data as BackgroundHandler receives it: the stage, ticker, statistics,
 * report and standings view types implement it.
 */
public interface MatchCenterObject {
}
