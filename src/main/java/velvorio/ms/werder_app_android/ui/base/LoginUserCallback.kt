/*
 * Handles the premium-check response to a login attempt. Each outcome dismisses the dialog, shows
 * a toast and reports to the OnLoginDoneListener. The exception is a call failing with the message
 * "Canceled", which is ignored and leaves the dialog open. A valid premium saves the username and
 * password through AccountHelper before reporting onLoginDone(true); an invalid premium reports
 * onLoginDone(false) without saving.
 */
package velvorio.ms.werder_app_android.ui.base

import android.app.Dialog
import android.widget.Toast

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.user.User
import velvorio.ms.werder_app_android.data.user.UserPremium
import velvorio.ms.werder_app_android.util.data_utils.AccountHelper
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginUserCallback(private val dialog: Dialog, private val activity: BaseActivity, private val user: User, private val listener: BaseActivity.OnLoginDoneListener) : Callback<UserPremium> {

    override fun onFailure(call: Call<UserPremium>, t: Throwable) {
        // a cancelled call is not a failed login
        if ("Canceled" == t.message) {
            return
        }
        ToastHandler.showToast(activity, activity.getString(R.string.login_failed), Toast.LENGTH_SHORT)
        dialog.dismiss()
        listener.onLoginFailed()
    }

    override fun onResponse(call: Call<UserPremium>, response: Response<UserPremium>) {
        // Only an HTTP success reaches the validity check; any other status counts as a failed
        // login, the same as a network failure.
        if (response.isSuccessful) {
            if (response.body()!!.isValid) {
                dialog.dismiss()
                ToastHandler.showToast(activity, activity.getString(R.string.login_successful), Toast.LENGTH_SHORT)
                AccountHelper.saveAccount(activity, user.username, user.password)
            } else {
                dialog.dismiss()
                ToastHandler.showToast(activity, activity.getString(R.string.premium_not_valid), Toast.LENGTH_SHORT)
            }
            listener.onLoginDone(response.body()!!.isValid)
        } else {
            dialog.dismiss()
            ToastHandler.showToast(activity, activity.getString(R.string.login_failed), Toast.LENGTH_SHORT)
            listener.onLoginFailed()
        }
    }
}
