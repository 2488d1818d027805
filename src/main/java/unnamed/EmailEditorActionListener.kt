package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import velvorio.ms.werder_app_android.ui.bet.BetFormActivity

/** "Done" on the e-mail field sends the form, as the button does. */
class EmailEditorActionListener(private val activity: BetFormActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        activity.hideKeyboard()
        activity.validateForm()
        return true
    }
}
