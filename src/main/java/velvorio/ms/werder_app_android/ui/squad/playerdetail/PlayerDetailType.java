/*
 * Holds two string key constants and the int codes that PlayerDetailAdapter switches on to pick
 * each tab's fragment.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail;

import org.jetbrains.annotations.NotNull;

public final class PlayerDetailType {
    @NotNull
    public static final PlayerDetailType INSTANCE = new PlayerDetailType();
    @NotNull
    public static final String PLAYER_ID_FLAG = "de.velvorio.ms.werder_app_android.ui.playerdetail.PlayerDetailType.ID_FLAG";
    @NotNull
    public static final String PLAYER_POSITION_FLAG = "de.velvorio.ms.werder_app_android.ui.playerdetail.PlayerDetailType.POSITION";
    /**
     * These values must stay distinct, since they serve as case labels in one switch.
     */
    public static final int PLAYER_PERSONAL_DATA = 0;
    public static final int PLAYER_CAREER = 1;
    public static final int PLAYER_SEASON_STATISTICS = 2;
}
