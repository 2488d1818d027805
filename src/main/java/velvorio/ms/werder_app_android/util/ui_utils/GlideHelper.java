/*
 * Builds Glide requests for images, turning paths that begin with a slash into crop-endpoint URLs
 * on the image base host and sending them with an Authorization header. Other URLs are fetched as
 * given with the empty header set. getImageLoader returns the configured request for the caller to
 * finish, while loadImage runs the same steps itself and hides an optional progress view when the
 * load ends. Both methods share the lazily built auth header set.
 */
package velvorio.ms.werder_app_android.util.ui_utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import velvorio.ms.werder_app_android.rest.CustomOKHttpClient;
import velvorio.ms.werder_app_android.util.Mandant;

public class GlideHelper {

    /**
     * Empty header set, used for URLs that do not start with a slash.
     */
    public static LazyHeaders defaultHeaders;
    public static LazyHeaders authHeaders;
    static {
        defaultHeaders = new LazyHeaders.Builder().build();
    }

    /**
     * Always goes through the crop endpoint, even when crops is null: "/a.jpg" with crops null
     * gives base + "?eID=crop&file=a.jpg", and crops "X" appends "X".
     */
    public static String buildImageUrl(String urlPart, @Nullable String crops) {
        StringBuilder builder = new StringBuilder();
        builder.append(Mandant.getImgBaseUrl())
                .append("?eID=crop&file=")
                .append(urlPart.substring(1))
                .append(crops == null ? "" : crops);
        return builder.toString();
    }

    /**
     * A leading slash marks a relative path; anything else, such as a full external URL, keeps the
     * empty headers and is loaded as is. Loading through the application context ties the request
     * to the application's lifecycle rather than to a single screen.
     */
    public static RequestBuilder<Drawable> getImageLoader(Context context, String url, @Nullable String crops) {
        LazyHeaders headers = defaultHeaders;
        if (url.startsWith("/")) {
            url = buildImageUrl(url, crops);
            // Built on first use only, so the CustomOKHttpClient.authorization value read at that moment
            // is kept for all later requests.
            if (authHeaders == null) {
                authHeaders = new LazyHeaders.Builder()
                        .addHeader("Authorization", CustomOKHttpClient.authorization)
                        .build();
            }
            headers = authHeaders;
        }
        return Glide.with(context.getApplicationContext())
                .load(new GlideUrl(url, headers));
    }

    @SuppressLint("CheckResult")
    public static void loadImage(Context context, ImageView imageView,
            @Nullable final View progressMask, String urlPart, @Nullable String crops) {
        // An empty path returns without touching the progress view, which stays visible.
        if (TextUtils.isEmpty(urlPart)) {
            return;
        }

        LazyHeaders headers = defaultHeaders;
        String url = urlPart;
        if (url.startsWith("/")) {
            url = buildImageUrl(url, crops);
            // Shares the authHeaders field with getImageLoader, so whichever method runs first
            // fixes the header value for both.
            if (authHeaders == null) {
                authHeaders = new LazyHeaders.Builder()
                        .addHeader("Authorization", CustomOKHttpClient.authorization)
                        .build();
            }
            headers = authHeaders;
        }
        // Both listener methods return false, so Glide still places the image or handles the
        // failure in the view; they only hide the progress view.
        Glide.with(context.getApplicationContext())
                .load(new GlideUrl(url, headers))
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        if(progressMask != null) {
                            progressMask.setVisibility(View.GONE);
                        }
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        Drawable drawable = (Drawable) resource;
                        if(progressMask != null) {
                            progressMask.setVisibility(View.GONE);
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

}
