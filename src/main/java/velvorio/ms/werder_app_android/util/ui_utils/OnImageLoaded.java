package velvorio.ms.werder_app_android.util.ui_utils;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

/**
 * We need this interface to do actions after an image was loaded with Picasso.
 */

public interface OnImageLoaded {

    /**
     * Do some actions after image was loaded successfully.
     */
    void onLoadedSuccessfully(@NotNull ImageView imageView);
}
