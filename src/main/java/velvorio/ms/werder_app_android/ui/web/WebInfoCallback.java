/*
 * Handles the outcome of the asynchronous request that WebInfoProvider.load enqueues. A successful
 * body is delivered to the callback, and if the type keeps a local cache it is first written to
 * the app cache directory. A network failure or a non-success status instead goes to
 * WebInfoProvider.loadFromCache, which falls back to bundled assets in turn.
 */
package velvorio.ms.werder_app_android.ui.web;

import androidx.annotation.NonNull;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import velvorio.ms.werder_app_android.data.enums.WebViewType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import unnamed.WrappedContentCallback;

public final class WebInfoCallback implements Callback {
    public final WebInfoProvider provider;
    public final WebViewType type;
    public final WebInfoProvider.WebContentCallback callback;

    public WebInfoCallback(WebInfoProvider provider, WebViewType type, WrappedContentCallback webContentCallback) {
        this.provider = provider;
        this.type = type;
        this.callback = webContentCallback;
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException iOException) {

        // OkHttp runs this on its own background thread, so the content callback is invoked off
        // the main thread here as well.
        WebInfoProvider.loadFromCache(this.provider, this.type, this.callback);
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

        if (response.isSuccessful()) {
            String string = response.body().string();
            if (this.type.hasLocalCache()) {
                // The name TYPE.html matches what loadFromCache reads, so a page saved here is
                // what a later offline call returns.
                String fileTitle = this.type.name() + ".html";
                try {
                    File file = new File(this.provider.context.getCacheDir(), fileTitle);
                    file.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                    bufferedOutputStream.write(string.getBytes());
                    bufferedOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.callback.onContentLoaded(string);
        } else {
            // The unread body is closed here because the fallback below never consumes it.
            response.close();
            WebInfoProvider.loadFromCache(this.provider, this.type, this.callback);
        }
    }
}
