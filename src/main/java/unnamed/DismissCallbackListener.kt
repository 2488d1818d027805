/*
 * Turns a lambda with no arguments into a dialog dismiss listener and ignores the dialog argument.
 */
package unnamed

import android.content.DialogInterface

class DismissCallbackListener(private val onDismissCallback: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        onDismissCallback()
    }
}
