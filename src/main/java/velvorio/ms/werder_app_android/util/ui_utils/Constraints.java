package velvorio.ms.werder_app_android.util.ui_utils;

/** Number helpers for the scrolling headers. */
public final class Constraints {
    private Constraints() {
    }

    /** The value at the given fraction of the way from start to end (not clamped). */
    public static float relativeValue(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }

    /** The value, kept within min and max. */
    public static float between(float min, float value, float max) {
        return Math.max(min, Math.min(value, max));
    }

    public static int between(int min, int value, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
