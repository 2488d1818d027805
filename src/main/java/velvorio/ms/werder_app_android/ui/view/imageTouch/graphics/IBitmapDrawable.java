/*
 * Declares a source for a bitmap that may be null.
 */
package velvorio.ms.werder_app_android.ui.view.imageTouch.graphics;

import android.graphics.Bitmap;

import org.jetbrains.annotations.Nullable;

public interface IBitmapDrawable  {
    @Nullable
    Bitmap getBitmap();
}
