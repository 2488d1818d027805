/*
 * On click, asks the builder's activity to check its checkboxes for the OK button.
 */
package unnamed

import android.view.View
import velvorio.ms.werder_app_android.ui.social.SocialFilterDialogBuilder

class FilterDialogOkListener(private val dialogBuilder: SocialFilterDialogBuilder) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogBuilder.activity.checkCheckBoxesForOKButton()
    }
}
