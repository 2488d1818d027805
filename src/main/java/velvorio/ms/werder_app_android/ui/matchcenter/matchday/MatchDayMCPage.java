package velvorio.ms.werder_app_android.ui.matchcenter.matchday;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * This interface is used with the matchday tab of the match center and provides its match date items.
 */
public interface MatchDayMCPage {

    /**
     * Null until the page has received a list.
     */
    @Nullable
    List<?> getMatchDateItems();
}
