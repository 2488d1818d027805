package unnamed

import android.content.DialogInterface
import velvorio.ms.werder_app_android.ui.base.BaseActivity

/** Cancelling the login dialog closes it and tells the listener. */
class NegativeButtonListener(private val listener: BaseActivity.OnLoginDoneListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        listener.onLoginCanceled()
    }
}
