/*
 * Collects a first name, last name and email for a bet passed in through the launching intent,
 * checks them, and posts the filled bet to the backend. onCreate reads the bet from the extras,
 * sets up the toolbar and attaches listener objects to the fields, checkbox and text views.
 * validateForm is public and reads viewBinding and singleBet, so it only works after onCreate has
 * run. On success the app moves to BetFinishedActivity in a fresh task; on failure a toast is
 * shown and the form stays open.
 */
package velvorio.ms.werder_app_android.ui.bet

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Patterns
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.bet.SingleBetDto
import velvorio.ms.werder_app_android.databinding.ActivityBetFormBinding
import velvorio.ms.werder_app_android.ui.base.BaseActivity
import velvorio.ms.werder_app_android.ui.view.CustomAlertDialogBuilder
import velvorio.ms.werder_app_android.ui.view.LoadingDialog
import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ButtonClickListener
import unnamed.ClearFocusOnCheckListener
import unnamed.DialogOkListener
import unnamed.EligibilityClickListener
import unnamed.EmailEditorActionListener
import unnamed.PrivacyClickListener

class BetFormActivity : BaseActivity() {

    /**
     * Set in onCreate; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityBetFormBinding

    /**
     * These flags are overwritten on every validateForm call, so they only reflect the latest
     * submit attempt.
     */
    private var firstNameValid = false
    private var lastNameValid = false
    private var emailValid = false

    /**
     * Stays null if the extras are missing or lack the bet key.
     */
    private var singleBet: SingleBetDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBetFormBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        val bundle = intent.extras
        singleBet = bundle?.let {
            // From Tiramisu on, the typed getParcelable overload is used; older releases only have
            // the untyped, deprecated one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("velvorio.ms.werder_app_android.ui.bet.HOME_BET", SingleBetDto::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<SingleBetDto>("velvorio.ms.werder_app_android.ui.bet.HOME_BET")
            }
        }

        viewBinding.toolbar.setTitleTextColor(Color.WHITE)
        viewBinding.toolbar.setTitle(R.string.home_match_bet)
        setSupportActionBar(viewBinding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        // Listeners receive the activity itself, which lets them call its public methods such as
        // validateForm, hideKeyboard or showInfoDialog.
        viewBinding.email.setOnEditorActionListener(EmailEditorActionListener(this))
        viewBinding.button.setOnClickListener(ButtonClickListener(this, 3))
        viewBinding.checkEligibility.setOnCheckedChangeListener(ClearFocusOnCheckListener(this))
        viewBinding.textEligibility.setOnClickListener(EligibilityClickListener(this, 1))
        viewBinding.textPrivacy.setOnClickListener(PrivacyClickListener(this, 2))

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the same slide-out pair as the toolbar's up button, so both ways back look alike.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow arrives as android.R.id.home because setDisplayHomeAsUpEnabled
        // was turned on in onCreate.
        if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun hideKeyboard() {
        // With no focused view there is no window token to pass, so nothing is hidden.
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun validateForm() {

        // Errors from an earlier attempt are cleared first, so only the current problems stay
        // marked.
        viewBinding.firstName.error = null
        viewBinding.lastName.error = null
        viewBinding.email.error = null

        // Store values at the time of the submit attempt.
        val firstnameStr: String = viewBinding.firstName.text.toString()
        val lastnameStr: String = viewBinding.lastName.text.toString()
        val emailStr: String = viewBinding.email.text.toString()

        // check first name
        if (TextUtils.isEmpty(firstnameStr)) {
            viewBinding.firstName.error = getString(R.string.error_please_enter_first_name)
            firstNameValid = false
        } else {
            firstNameValid = true
        }

        // check last name
        if (TextUtils.isEmpty(lastnameStr)) {
            viewBinding.lastName.error = getString(R.string.error_please_enter_last_name)
            lastNameValid = false
        } else {
            lastNameValid = true
        }

        // check email
        if (TextUtils.isEmpty(emailStr)) {
            viewBinding.email.error = getString(R.string.error_please_enter_email)
            emailValid = false
        } else {
            // A non-empty email must also match the platform EMAIL_ADDRESS pattern; for example
            // "name@" fails and gets the not-valid error.
            if (TextUtils.isEmpty(emailStr) || !Patterns.EMAIL_ADDRESS.matcher(emailStr).matches()) {
                viewBinding.email.error = getString(R.string.error_email_not_valid)
                emailValid = false
            } else {
                emailValid = true
            }
        }

        // The request is sent only when all three fields pass and both checkboxes are ticked.
        if (firstNameValid && lastNameValid && emailValid && viewBinding.checkEligibility.isChecked && viewBinding.checkPrivacy.isChecked) {

            val loadingDialog = LoadingDialog.create(this, R.string.dialog_send_bet)
            loadingDialog.show()

            // If singleBet is null, these safe-call assignments do nothing.
            singleBet?.email = viewBinding.email.text.toString()
            singleBet?.firstName = viewBinding.firstName.text.toString()
            singleBet?.lastName = viewBinding.lastName.text.toString()
            enqueue(backendApi.postMatchBet(singleBet), object : Callback<Int> {
                override fun onResponse(call: Call<Int>, response: Response<Int>) {
                    loadingDialog.dismiss()
                    val responseBody = response.body()
                    // A non-2xx status or an empty body counts as failure; the Int in the body is
                    // never inspected.
                    if (!response.isSuccessful || responseBody == null) {
                        ToastHandler.showToast(this@BetFormActivity, getString(R.string.bet_form_send_error_message), 0)
                    } else {
                        val intent = Intent(
                            this@BetFormActivity,
                            BetFinishedActivity::class.java
                        )
                        // NEW_TASK with CLEAR_TASK removes this form and the activities below it,
                        // so pressing back on the finished screen cannot return here.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }
                }

                // Any transport or conversion failure ends up here and is reported with the
                // no-internet message, whatever the cause.
                override fun onFailure(call: Call<Int>, t: Throwable) {
                    t.printStackTrace()
                    loadingDialog.dismiss()
                    ToastHandler.showToast(this@BetFormActivity, getString(R.string.error_no_internet), 0)
                }
            })

        } else if (firstNameValid && lastNameValid && emailValid) {
            // all fields are filled, but a mandatory checkbox is not checked
            ToastHandler.showToast(this, getString(R.string.message_check_mandatory_fields), 0)
        }
    }

    fun showInfoDialog(title: String, message: String) {
        val dialog = CustomAlertDialogBuilder(this)
            .setTitle(title)
            .setMessage(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY), true)
            .setPositiveButton(getString(R.string.dialog_info_positive_button), DialogOkListener())
            .create()
        dialog.show()
        // Buttons exist only after show(), so the font and colour changes must come after it;
        // getButton can still return null, hence the safe call.
        FontHelper.overrideFontsOfDialogButtons(dialog)
        val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        okButton?.setTextColor(ContextCompat.getColor(this, R.color.primary))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
