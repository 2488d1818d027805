/*
 * Routes the keyboard's search or done action, or a pressed Enter key, to the account activity's
 * sign handler and reports the event as consumed; anything else returns false.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import velvorio.ms.werder_app_android.ui.settings.AccountActivity

class AccountEditorActionListener(val activity: AccountActivity) : TextView.OnEditorActionListener {
  override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
    return when (actionId) {
      EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
        activity.onSignButtonClicked()
        true
      }
      else -> {
        // Only the key-down half of Enter counts, so one press calls the handler once and not
        // again on key-up.
        if (event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
          activity.onSignButtonClicked()
          true
        } else {
          false
        }
      }
    }
  }
}
