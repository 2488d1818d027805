/*
 * Lets a dialog fragment take a fixed share of the screen instead of its default size.
 * resizeDialog multiplies the screen size from UIUtils by the two ratios and applies the result to
 * the dialog window. It is called from onViewCreated, onViewStateRestored and onStart, so the size
 * is applied again after each of these lifecycle steps.
 */
package velvorio.ms.werder_app_android.ui.matchcenter

import android.graphics.Point
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils

/**
 * Specialized DialogFragment to enable programmatic sizing
 */
open class SizedDialogFragment: DialogFragment() {
    /**
     * Sets the ratios of the screen the fragment shall fill
     */
    var widthRatio: Float = 0.85f
    var heightRatio: Float = 0.9f

    fun resizeDialog() {
        val contextSize: Point = UIUtils.getScreenSize(requireContext())
        // Fractions are truncated to whole pixels, so a 1080 by 1920 screen with the default
        // ratios gives 918 by 1728.
        val width: Int = (contextSize.x * widthRatio).toInt()
        val height: Int = (contextSize.y * heightRatio).toInt()
        // If there is no dialog or no window, nothing is resized.
        this.dialog?.run {
            window?.setLayout(width, height)
        }
    }

    override fun onStart() {
        super.onStart()

        setCancelable(true)
        if (dialog == null) {
            return
        }
        // Change button font
        val alertDailog: AlertDialog? = dialog as AlertDialog?
        if (alertDailog != null) {
            // Button fonts are replaced before the final resize.
            FontHelper.overrideFontsOfDialogButtons(alertDailog)
        }

        resizeDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resizeDialog()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        resizeDialog()
    }
}
