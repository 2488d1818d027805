/*
 * Registers a UserCentrixJsBridge on a WebView, so scripts in the loaded page can read the session
 * data through the name ucMobileSdk.
 */
package velvorio.ms.werder_app_android.ui.news.details;

import android.webkit.WebView;

import org.jetbrains.annotations.Nullable;

/*
 * Extension function for WebView to attach the UserCentrixJsBridge
 */
public final class VelvorioWebViewClientKt {
    public static final void attachJsInterface(@Nullable WebView webView) {
        // A null WebView is ignored.
        if (webView != null) {
            webView.addJavascriptInterface(new UserCentrixJsBridge(), "ucMobileSdk");
        }

    }
}
