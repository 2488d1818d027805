/*
 * Abstract contract whose subclasses map a competition type and id to an int color.
 */
package velvorio.ms.werder_app_android.ui.base;

import velvorio.ms.werder_app_android.data.enums.CompetitionType;

import org.jetbrains.annotations.NotNull;

public abstract class BaseCompetitionColoringHelper {

    public abstract int getCompetitionColor(@NotNull CompetitionType type, @NotNull String competitionId);
}
