package velvorio.ms.werder_app_android.util.ui_utils;

import android.content.Context;
import android.graphics.Point;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * View helpers shared by the screens: the loading spinner, the screen's size and rotation, and
 * texts that fall back to an empty string.
 */
public final class UIUtils {
    private UIUtils() {
    }

    /** Turns the view around its centre, endlessly, once a second. */
    public static void setLoadingAnimation(View view) {
        RotateAnimation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotation);
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** One of the Surface.ROTATION_* values. */
    public static int getRotation(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        return windowManager.getDefaultDisplay().getRotation();
    }

    public static void setTextOrSetEmptyText(TextView textView, @Nullable Integer value) {
        textView.setText(value != null ? String.valueOf(value) : "");
    }

    public static void setHtmlTextOrEmptyText(TextView textView, @Nullable String html) {
        textView.setText(TextUtils.isEmpty(html) ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }
}
