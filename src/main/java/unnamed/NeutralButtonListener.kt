package unnamed

import android.content.DialogInterface
import velvorio.ms.werder_app_android.ui.base.BaseActivity
import velvorio.ms.werder_app_android.util.Mandant

/** "Register" leaves the login dialog for the club's website, where accounts are made. */
class NeutralButtonListener(private val activity: BaseActivity, private val listener: BaseActivity.OnLoginDoneListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        listener.onLoginCanceled()
        activity.openExternalLink(Mandant.getBaseClubUrl())
    }
}
