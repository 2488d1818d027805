package unnamed

import android.content.DialogInterface

/** Cancel closes the filter dialog and keeps the filter. */
class FilterNegativeClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
