/*
 * Checks a user's premium status against a backend using an account name and password, and keeps
 * the screen in a signed-in or signed-out state from the result. On create it reads stored
 * credentials through AccountHelper and, when both are present, fills the fields and calls signIn
 * at once. signIn shows a loading dialog and enqueues putUserPremium. A valid premium body sets
 * isPremium, stores the field text and redraws the screen. isPremium is the one piece of shared
 * state: updateAccountStatus and updateSignButton render from it, and onSignButtonClicked branches
 * on it to either sign out or validate the fields and sign in.
 */
package velvorio.ms.werder_app_android.ui.settings

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.user.User
import velvorio.ms.werder_app_android.data.user.UserPremium
import velvorio.ms.werder_app_android.databinding.ActivityAccountBinding
import velvorio.ms.werder_app_android.ui.base.DrawerActivity
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.ui.view.LoadingDialog
import velvorio.ms.werder_app_android.util.data_utils.AccountHelper
import velvorio.ms.werder_app_android.util.data_utils.NetworkConnectionHelper
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AccountButtonClickListener
import unnamed.AccountEditorActionListener

class AccountActivity : DrawerActivity() {
    /**
     * Assigned at the start of onCreate; every overridden drawer view and all UI methods below
     * read it.
     */
    lateinit var viewBinding: ActivityAccountBinding

    /**
     * Starts false on each creation and is not restored from storage; it turns true only in the
     * successful signIn callback and false again on sign-out.
     */
    var isPremium = false

    /**
     * Each signIn replaces this reference with a new dialog; every callback path dismisses it.
     */
    var loadingDialog: Dialog? = null

    override val drawerLayout: DrawerLayout
        get() = viewBinding.drawerLayout
    override val navigationView: NavigationView
        get() = viewBinding.navigationView

    override val toolbar: Toolbar
        get() = viewBinding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setItemChecked(R.id.drawer_account)

        // A null or empty map, or either key missing or empty, leaves the fields blank and sends
        // no request.
        val accountData: Map<String, String>? = AccountHelper.getAccount(this)
        if (accountData != null && accountData.isNotEmpty()) {
            val account = accountData["velvorio.ms.werder_app_android.util.AccountName"]
            val password = accountData["velvorio.ms.werder_app_android.util.AccountPw"]

            if (!account.isNullOrEmpty() && !password.isNullOrEmpty()) {
                viewBinding.account.setText(account)
                viewBinding.password.setText(password)
                signIn(account, password)
            }
        }

        viewBinding.toolbar.setTitleTextColor(Color.WHITE)
        viewBinding.toolbar.setTitle(R.string.account)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // These render the signed-out state unless the callback has already set isPremium; the
        // success path calls both again.
        updateSignButton()
        updateAccountStatus()

        viewBinding.password.setOnEditorActionListener(AccountEditorActionListener(this))
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // After the default back handling, NewsActivity is opened through startClearActivity.
        startClearActivity(NewsActivity::class.java)
    }

    fun signIn(account: String, password: String) {
        // Show a progress spinner, and kick off a background task to
        // perform the user login attempt.
        loadingDialog = LoadingDialog.create(this, R.string.account_fetching)
        loadingDialog?.show()

        // The request uses the arguments, while the success path stores the field text; both match
        // because every caller either sets the fields to these values or reads them from the
        // fields.
        enqueue(frontendApi.putUserPremium(User(account, password)),
            object : Callback<UserPremium> {
                override fun onResponse(call: Call<UserPremium>, response: Response<UserPremium>) {
                    if (response.isSuccessful) {
                        val userPremium: UserPremium? = response.body()
                        // A null body or one that fails isValid shows the no-premium toast and
                        // leaves isPremium unchanged.
                        if (userPremium != null && userPremium.isValid()) {
                            // Set Premium
                            isPremium = true

                            // Store User Data
                            AccountHelper.saveAccount(
                                applicationContext,
                                viewBinding.account.text.toString(),
                                viewBinding.password.text.toString()
                            )

                            // Show correct state
                            updateAccountStatus()
                            updateSignButton()
                        } else {
                            ToastHandler.showToast(
                                this@AccountActivity,
                                R.string.account_has_no_premium,
                                Toast.LENGTH_LONG
                            )
                        }
                        loadingDialog?.dismiss()
                    } else {
                        // A non-2xx response, for example 401, dismisses the dialog and shows the
                        // short login-failed toast.
                        loadingDialog?.dismiss()
                        ToastHandler.showToast(
                            this@AccountActivity,
                            getString(R.string.login_failed),
                            Toast.LENGTH_SHORT
                        )
                    }
                }

                override fun onFailure(call: Call<UserPremium>, t: Throwable) {
                    t.printStackTrace()

                    // Only a missing network produces a message; any other failure is just printed
                    // before the dialog is dismissed.
                    if (!NetworkConnectionHelper.isNetworkAvailable(this@AccountActivity)) {
                        ToastHandler.showToast(
                            this@AccountActivity,
                            getString(R.string.account_no_internet_connection),
                            Toast.LENGTH_SHORT
                        )
                    }

                    loadingDialog?.dismiss()
                }
            }
        )
    }

    fun onSignButtonClicked() {
        // Errors left from an earlier attempt are cleared so that only the current check sets
        // them.
        viewBinding.account.error = null
        viewBinding.password.error = null

        // When signed in, the same button signs out: stored credentials are removed and both
        // fields are emptied.
        if (isPremium) {
            // Clear User Data
            AccountHelper.removeAccount(this)

            // Set state
            isPremium = false
            updateAccountStatus()
            updateSignButton()
            viewBinding.account.setText("")
            viewBinding.password.setText("")
        } else {
            // Both checks run before cancel is read, so empty account and password fields both
            // show their errors in one click.
            var cancel = false

            // Check for a valid account
            if (TextUtils.isEmpty(viewBinding.account.text.toString())) {
                viewBinding.account.error = getString(R.string.fill_account)
                cancel = true
            }

            // Check for a valid password
            if (TextUtils.isEmpty(viewBinding.password.text)) {
                viewBinding.password.error = getString(R.string.fill_password)
                cancel = true
            }

            if (!cancel) {
                // There was no error; perform the login attempt.
                signIn(viewBinding.account.text.toString(), viewBinding.password.text.toString())
            }
        }
    }

    /**
     * The premium state hides the password input and locks the account field, so the stored name
     * cannot be edited while signed in.
     */
    fun updateAccountStatus() {
        if (isPremium) {
            viewBinding.accountStatus.text = getString(R.string.account_has_premium)
            viewBinding.statusIcon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_account_signed_in)
            )
            viewBinding.imagePassword.visibility = View.INVISIBLE
            viewBinding.passwordInputLayout.visibility = View.GONE
            viewBinding.account.isEnabled = false
        } else {
            viewBinding.accountStatus.text = getString(R.string.account_has_no_premium)
            viewBinding.statusIcon.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_account_signed_out)
            )
            viewBinding.imagePassword.visibility = View.VISIBLE
            viewBinding.passwordInputLayout.visibility = View.VISIBLE
            viewBinding.account.isEnabled = true
        }
    }

    fun updateSignButton() {
        // The same listener with argument 1 is attached on every call; only the label and the
        // status views change with isPremium.
        viewBinding.button.setOnClickListener(AccountButtonClickListener(this, 1))

        if (isPremium) {
            viewBinding.button.setText(R.string.sign_out)
            viewBinding.status.visibility = View.VISIBLE
            viewBinding.statusTextLayout.visibility = View.VISIBLE
        } else {
            viewBinding.button.setText(R.string.sign_in)
            viewBinding.status.visibility = View.GONE
            viewBinding.statusTextLayout.visibility = View.GONE
        }
    }

    companion object {
        const val UNUSED_ZERO = 0
    }
}
