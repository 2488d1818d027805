/*
 * On click, passes the toggle entry's id to the callback. If the callback is null, the click does
 * nothing.
 */
package unnamed

import android.view.View
import com.usercentrics.sdk.ui.components.cards.UContentToggleEntryPM

class ToggleEntryClickListener(private val callback: ((String) -> Unit)?, private val toggleEntryPM: UContentToggleEntryPM) : View.OnClickListener {
    override fun onClick(v: View) {
        callback?.invoke(toggleEntryPM.id)
    }
}
