/*
 * Gives app-wide access to resources without passing a Context around. init stores the application
 * context once, and getInstance returns the single instance whose methods read strings, arrays,
 * booleans, drawables and identifiers through it. init must run before any getInstance call, which
 * otherwise throws IllegalStateException.
 */
package velvorio.ms.werder_app_android.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ArrayRes;
import androidx.annotation.BoolRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class ResHelper {
    public static Context appContext;

    public ResHelper(Context context) {
        // Storing the application context keeps this static field from holding on to an Activity.
        ResHelper.appContext = context.getApplicationContext();
    }

    public static ResHelper instance;

    /**
     * Being synchronized means concurrent first calls create only one instance. Later calls are
     * ignored, even with a different context.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ResHelper(context);
        }
    }

    @NonNull
    public static ResHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException("'init' has not been called yet");
        } else {
            return instance;
        }
    }

    public boolean getBoolFromRes(@BoolRes int boolResId) {
        return appContext.getResources().getBoolean(boolResId);
    }

    @Nullable
    public Drawable getDrawableFromResArray(int stringArrayResId, int index) {
        Resources resources = appContext.getResources();
        String[] strings = resources.getStringArray(stringArrayResId);
        // An index past the end returns null instead of throwing: with three entries, index 3
        // gives 3 > 2. A negative index still throws ArrayIndexOutOfBoundsException.
        if (index > strings.length - 1) {
            return null;
        }
        int resIdFromString = resources.getIdentifier(strings[index], "drawable", appContext.getPackageName());
        // getIdentifier returns 0 when the package has no drawable of that name.
        if (resIdFromString != 0) {
            return ContextCompat.getDrawable(appContext, resIdFromString);
        }
        return null;
    }

    public int getResIdFromResName(String resName, String defType) {
        return appContext.getResources().getIdentifier(resName, defType, appContext.getPackageName());
    }

    @NonNull
    public String[] getStringArrayFromRes(@ArrayRes int stringArrayResId) {
        return appContext.getResources().getStringArray(stringArrayResId);
    }

    @NonNull
    public String getStringFromRes(@StringRes int stringId) {
        return appContext.getResources().getString(stringId);
    }
}
