/*
 * Reports whether a network is connected. It gives false for a missing context, a missing
 * connectivity service or no active network.
 */
package velvorio.ms.werder_app_android.util.data_utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

public final class NetworkConnectionHelper {
    private NetworkConnectionHelper() {
    }

    /** True when the device has a connected network. */
    public static boolean isNetworkAvailable(@Nullable Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // An active network that is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }
}
