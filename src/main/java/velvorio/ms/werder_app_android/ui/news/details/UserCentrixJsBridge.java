package velvorio.ms.werder_app_android.ui.news.details;

import android.webkit.JavascriptInterface;

import com.usercentrics.sdk.Usercentrics;

import org.jetbrains.annotations.NotNull;

/*
 * Expose a method to obtain the Usercentrics session data to make it
 * available for WebViews
 */
public final class UserCentrixJsBridge {
    /**
     * The annotation makes this method callable from page script; methods without it stay hidden
     * from JavaScript.
     */
    @NotNull
    @JavascriptInterface
    public final String getUserSessionData() {
        return Usercentrics.getInstance().getUserSessionData();
    }
}
