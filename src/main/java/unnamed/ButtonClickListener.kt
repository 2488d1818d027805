package unnamed

import android.view.View
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.ui.bet.BetFormActivity

/** The bet form's taps: 1 the eligibility terms, 2 the privacy terms, any other the send button. */
class ButtonClickListener(private val activity: BetFormActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> activity.showInfoDialog(activity.getString(R.string.bet_eligibility_title), activity.getString(R.string.bet_eligibility_text))
            2 -> activity.showInfoDialog(activity.getString(R.string.bet_privacy_title), activity.getString(R.string.bet_privacy_text))
            else -> {
                activity.hideKeyboard()
                activity.validateForm()
            }
        }
    }
}
