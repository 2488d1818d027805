package velvorio.ms.werder_app_android.ui.matchcenter.background;

import com.squareup.otto.Bus;

/**
 * The one event bus of the match centre: the background loaders post their OttoEvents on it, the
 * screens subscribe.
 */
public final class BusProvider {
    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
