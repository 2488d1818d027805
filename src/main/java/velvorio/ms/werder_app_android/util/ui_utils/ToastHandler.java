/*
 * Two overloads wrap Toast.makeText, one for ready text and one for a string resource id, and each
 * checks the context before building the toast.
 */
package velvorio.ms.werder_app_android.util.ui_utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/** Shows a toast; a missing context (a screen already gone) shows nothing. */
public final class ToastHandler {
    private ToastHandler() {
    }

    public static void showToast(@Nullable Context context, String text, int duration) {
        if (context != null) {
            // duration is passed through as given, so it takes Toast.LENGTH_SHORT or
            // Toast.LENGTH_LONG.
            Toast.makeText(context, text, duration).show();
        }
    }

    public static void showToast(@Nullable Context context, @StringRes int text, int duration) {
        if (context != null) {
            Toast.makeText(context, text, duration).show();
        }
    }
}
