/*
 * Builds a dialog with the transparent dialog style that shows a string resource beside an
 * animated loading image; it returns the dialog without showing it, so the caller shows and
 * dismisses it.
 */
package velvorio.ms.werder_app_android.ui.view

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils

object LoadingDialog {

    @JvmOverloads
    fun create(context: Context, @StringRes messageId: Int = R.string.loading): Dialog {
        val dialog = Dialog(context, R.style.AlertDialog_Transparent)
        dialog.setContentView(R.layout.dialog_loading)
        val messageView = dialog.findViewById<TextView>(R.id.loading_message)
        messageView.setText(messageId)
        val loadingImage = dialog.findViewById<View>(R.id.loading_image)
        UIUtils.setLoadingAnimation(loadingImage)
        return dialog
    }

}
