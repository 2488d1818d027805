/*
 * A click handler that toggles the Twitter filter checkbox and then asks the activity to recheck
 * its checkboxes for the OK button.
 */
package unnamed

import android.view.View
import velvorio.ms.werder_app_android.ui.social.SocialFilterDialogBuilder

class TwitterCheckBoxClickListener(@JvmField val dialogBuilder: SocialFilterDialogBuilder) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialogBuilder.filterBinding.twitter.run { isChecked = !isChecked }
        // This runs after the toggle, so the activity sees the new checked state.
        dialogBuilder.activity.checkCheckBoxesForOKButton()
    }
}
