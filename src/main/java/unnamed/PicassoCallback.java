package unnamed;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import velvorio.ms.werder_app_android.util.ui_utils.OnImageLoaded;

/** A loaded news image fills its view, where the centred placeholder did not. */
public final class PicassoCallback implements OnImageLoaded {
    @Override
    public void onLoadedSuccessfully(@NonNull ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
