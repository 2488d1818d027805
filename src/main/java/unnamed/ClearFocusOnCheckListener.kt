/*
 * Clears focus from the activity's email, first-name and last-name fields whenever the registered
 * compound button's checked state changes, whatever the new state.
 */
package unnamed

import android.widget.CompoundButton
import velvorio.ms.werder_app_android.ui.bet.BetFormActivity

class ClearFocusOnCheckListener(val activity: BetFormActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) = run {
        activity.viewBinding.email.clearFocus()
        activity.viewBinding.firstName.clearFocus()
        activity.viewBinding.lastName.clearFocus()
    }
}
