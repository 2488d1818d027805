/*
 * Builds a User from the login dialog's account and password and sends it to the frontend API's
 * premium call. LoginUserCallback gets the answer along with the dialog, activity, user and
 * listener.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import velvorio.ms.werder_app_android.data.user.User
import velvorio.ms.werder_app_android.ui.base.BaseActivity
import velvorio.ms.werder_app_android.ui.base.LoginUserCallback
import velvorio.ms.werder_app_android.ui.view.CustomAlertDialogBuilder

/** Signing in from the login dialog checks the entered account's premium with the backend. */
class PositiveButtonListener(
    private val dialogBuilder: CustomAlertDialogBuilder,
    private val activity: BaseActivity,
    private val listener: BaseActivity.OnLoginDoneListener
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val user = User(dialogBuilder.account, dialogBuilder.password)
        // The DialogInterface is cast to Dialog for the callback, so this listener must be
        // attached to a real Dialog or the cast throws.
        activity.enqueue(activity.frontendApi.putUserPremium(user), LoginUserCallback(dialog as Dialog, activity, user, listener))
    }
}
