package unnamed

import android.view.View
import velvorio.ms.werder_app_android.ui.settings.AccountActivity

/** The account screen's button signs in or out. */
class AccountButtonClickListener(private val activity: AccountActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onSignButtonClicked()
    }
}
