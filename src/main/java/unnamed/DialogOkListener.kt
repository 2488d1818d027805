package unnamed

import android.content.DialogInterface

/** OK closes the info dialog. */
class DialogOkListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
