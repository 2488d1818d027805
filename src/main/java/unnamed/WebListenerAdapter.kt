/*
 * Adapts one owner object to three listener interfaces, casting it to whichever type the called
 * callback needs. A wrong owner type therefore fails only when that callback fires.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import velvorio.ms.werder_app_android.ui.gallery.GalleryFragment
import velvorio.ms.werder_app_android.ui.view.imageTouch.ImageViewTouch
import velvorio.ms.werder_app_android.ui.web.WebInfoProvider
import velvorio.ms.werder_app_android.ui.web.WebViewAppLinksActivity

class WebListenerAdapter(val owner: Any?) : InputConnectionCompat.OnCommitContentListener,
    ImageViewTouch.OnImageViewTouchSingleTapListener, WebInfoProvider.InfoCallback {

    override fun onInfoReceived(info: String) {
        val activity: Activity = owner as WebViewAppLinksActivity
        // The received info is handed to the UI thread, so the runnable never runs on the calling
        // thread.
        activity.runOnUiThread(TargetArgumentRunnable(activity, info, 2))
    }

    /**
     * Wraps IME-committed content as a ContentInfoCompat and offers it to the owner view.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = owner as View
        var extras = opts
        // Bit 1: the IME granted read permission on the content URI
        if (flags and 1 != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                // If the permission request throws, the commit is rejected and the view never sees
                // the content.
                return false
            }
            val info = inputContentInfo.unwrap() as InputContentInfo
            // The caller's bundle is copied, never modified, before the content info is added.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val data = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        // Source 2: content comes from an input method
        val payload = ContentInfoCompat.Builder(data, 2)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras)
            .build()
        // performReceiveContent returns whatever the view did not consume, so this reports true
        // only when everything was accepted.
        return ViewCompat.performReceiveContent(view, payload) == null
    }

    override fun onSingleTapConfirmed() {
        val fragment = owner as GalleryFragment
        // Nothing happens when no single-tap callback is set.
        fragment.singleTapCallback?.onSingleTappedUp()
    }
}
