/*
 * Dialog button handler that closes the dialog whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class DismissClickListener: DialogInterface.OnClickListener {
    override fun onClick(abortDialog: DialogInterface, which: Int) {
        abortDialog.dismiss()
    }
}
