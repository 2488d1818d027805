/*
 * Supplies the HTML for a WebViewType to a WebContentCallback, wrapped first in a
 * WrappedContentCallback. load reads a bundled asset directly when the type asks for the fallback.
 * Otherwise it enqueues an authenticated HTTP request, and WebInfoCallback caches a successful
 * page. When the network path fails, the chain runs cache, then assets, then an empty string.
 */
package velvorio.ms.werder_app_android.ui.web;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import velvorio.ms.werder_app_android.data.enums.WebViewType;
import velvorio.ms.werder_app_android.rest.CustomOKHttpClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import unnamed.WrappedContentCallback;

public class WebInfoProvider {
    public final Context context;

    public WebInfoProvider(Context context) {
        this.context = context;
    }

    /**
     * Masks off the alpha byte and prints the remaining 24 bits as six uppercase hex digits, so
     * 0xFF3366CC becomes #3366CC.
     */
    public final String getColorHex(int colorId) {
        return String.format("#%06X", 0xFFFFFF & context.getResources().getColor(colorId));
    }

    public final void loadFromAssets(WebViewType webViewType, WebContentCallback webContentCallback) {
        try {
            String htmlData;
            // The asset name is the enum constant's name plus .html. The try-with-resources closes
            // the stream before the callback runs.
            try (InputStream inputStream = context.getResources().getAssets().open(webViewType.name() + ".html")) {
                htmlData = readStream(inputStream);
            }
            webContentCallback.onContentLoaded(htmlData);
        } catch (IOException e) {
            // A missing or unreadable asset yields an empty string rather than an error, which
            // ends the fallback chain.
            webContentCallback.onContentLoaded("");
        }
    }

    public void load(WebViewType webViewType, WebContentCallback webContentCallback) {
        // Wraps the caller's callback before the content is delivered
        WrappedContentCallback callback = new WrappedContentCallback(this, webViewType, webContentCallback);

        if (webViewType.useFallback()) {
            loadFromAssets(webViewType, callback);
        } else {
            OkHttpClient httpClient = CustomOKHttpClient.getAuthClient();
            Request request = new Request.Builder().url(webViewType.getUrl(context)).build();
            httpClient.newCall(request).enqueue(new WebInfoCallback(this, webViewType, callback));
        }
    }

    @NonNull
    public static String readStream(InputStream inputStream) throws IOException {
        // Copies 1024-byte chunks until read stops returning bytes, then decodes the whole buffer
        // as UTF-8 at once, so a multi-byte character split across two chunks still decodes
        // correctly.
        byte[] data = new byte[1024];
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int read;
        while ((read = inputStream.read(data)) > 0) {
            buffer.write(data, 0, read);
        }
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    public interface WebContentCallback {
        void onContentLoaded(String html);
    }

    /** Receives a page's content once it is there. */
    public interface InfoCallback {
        void onInfoReceived(String info);
    }

    /**
     * Reads the page WebInfoCallback saved in the cache directory. If the file is absent or
     * unreadable, it falls back to the bundled asset of the same name.
     */
    public static void loadFromCache(WebInfoProvider provider, WebViewType webViewType, WebContentCallback webContentCallback) {
        String postfix = webViewType.name() + ".html";
        File file = new File(provider.context.getCacheDir(), postfix);
        try {
            String out;
            try (FileInputStream inputStream = new FileInputStream(file)) {
                out = readStream(inputStream);
            }
            webContentCallback.onContentLoaded(out);
        } catch (IOException e) {
            provider.loadFromAssets(webViewType, webContentCallback);
        }
    }
}
