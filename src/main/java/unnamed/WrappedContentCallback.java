/*
 * Wraps a caller's callback together with a provider and a page type. The loaded HTML is handed
 * straight to the wrapped callback, unchanged.
 */
package unnamed;

import velvorio.ms.werder_app_android.data.enums.WebViewType;
import velvorio.ms.werder_app_android.ui.web.WebInfoProvider;

/** Hands a loaded page of the given type on to the caller's callback. */
public final class WrappedContentCallback implements WebInfoProvider.WebContentCallback {
    /**
     * provider and type are public final fields. onContentLoaded reads neither of them.
     */
    public final WebInfoProvider provider;
    public final WebViewType type;
    public final WebInfoProvider.WebContentCallback callback;

    public WrappedContentCallback(WebInfoProvider provider, WebViewType type, WebInfoProvider.WebContentCallback callback) {
        this.provider = provider;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onContentLoaded(String html) {
        callback.onContentLoaded(html);
    }
}
