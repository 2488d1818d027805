/*
 * Dialog button listener that dismisses the dialog whatever button index i is passed.
 */
package unnamed

import android.content.DialogInterface

/**
 * Dismiss the dialog.
 */
class DismissClickListener2 : DialogInterface.OnClickListener {
    override fun onClick(
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        dialogInterface.dismiss()
    }
}
