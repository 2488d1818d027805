/*
 * Lets the user pick a score for a match bet and passes it on. onCreate reads the SingleBetDto and
 * two logo URLs from the intent, loads both logos and wires the plus and minus buttons to two
 * counters that never drop below zero. The confirm button writes the counters into the dto and
 * opens BetFormActivity with it. Up and Back close the screen with a right-slide animation.
 */
package velvorio.ms.werder_app_android.ui.bet

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.squareup.picasso.Picasso

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.bet.SingleBetDto
import velvorio.ms.werder_app_android.databinding.ActivityBetBinding
import velvorio.ms.werder_app_android.ui.base.BaseActivity
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper

class BetActivity : BaseActivity() {

    /**
     * The counts start at 0 and are shown in betHome and betGuest after each tap.
     */
    var homeCount = 0
    var guestCount = 0
    /**
     * Stays null when the intent has no extras or no parcel under the key. The ?. calls then skip
     * the score writes, and the form receives a null extra.
     */
    private var singleBetDto: SingleBetDto? = null

    lateinit var viewBinding: ActivityBetBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBetBinding.inflate(layoutInflater)
        val view = viewBinding.root
        setContentView(view)
        val extras = intent.extras
        if (extras != null) {
            // The class-typed getParcelable exists only from API 33; older versions use the
            // untyped overload.
            singleBetDto =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras.getParcelable(
                    "velvorio.ms.werder_app_android.ui.bet.HOME_BET",
                    SingleBetDto::class.java
                ) else extras.getParcelable(
                    "velvorio.ms.werder_app_android.ui.bet.HOME_BET"
                )
        }
        val homeLogoUrl = intent.getStringExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET_LOGO_HOME")
        val homeImageView = viewBinding.imageHome
        val homeProgressBar = viewBinding.progressHome
        // Cancels any earlier Picasso request on this view before the helper starts a new load
        // into it.
        Picasso.with(homeImageView.context).cancelRequest(homeImageView)
        BasePicassoImageHelper.loadImageNoPlaceholder(
            this,
            homeImageView,
            homeProgressBar,
            homeLogoUrl,
            null,
            null
        )

        val awayLogoUrl = intent.getStringExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET_LOGO_AWAY")
        val awayImageView = viewBinding.imageGuest
        val awayProgressBar = viewBinding.progressGuest
        Picasso.with(awayImageView.context).cancelRequest(awayImageView)
        BasePicassoImageHelper.loadImageNoPlaceholder(
            this,
            awayImageView,
            awayProgressBar,
            awayLogoUrl,
            null,
            null
        )
        val toolbar: Toolbar = viewBinding.toolbar
        toolbar.setTitleTextColor(Color.WHITE)
        toolbar.setTitle(R.string.home_match_bet)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        viewBinding.homeAdd.setOnClickListener(View.OnClickListener {
            ++homeCount
            viewBinding.betHome.setText(homeCount.toString())
        })
        viewBinding.homeSubtract.setOnClickListener(View.OnClickListener {
            // The clamp keeps the count at zero or above. At 0 a minus tap leaves 0 and writes "0"
            // again.
            if (homeCount > 0) --homeCount
            viewBinding.betHome.setText(homeCount.toString())
        })
        viewBinding.guestAdd.setOnClickListener(View.OnClickListener {
            ++guestCount
            viewBinding.betGuest.setText(guestCount.toString())
        })
        viewBinding.guestSubtract.setOnClickListener(View.OnClickListener {
            if (guestCount > 0) --guestCount
            viewBinding.betGuest.setText(guestCount.toString())
        })
        // Hands the bet with the chosen score on to the form, which sends it
        viewBinding.button.setOnClickListener(View.OnClickListener {
            singleBetDto?.setHomeScore(homeCount)
            singleBetDto?.setGuestScore(guestCount)
            // finish() removes the bet screen, so Back from the form returns to the match bet
            // screen.
            startActivity(Intent(this, BetFormActivity::class.java).putExtra("velvorio.ms.werder_app_android.ui.bet.HOME_BET", singleBetDto))
            // finish() removes the bet screen, so Back from the form returns to the match bet
            // screen.
            finish()
        })
    }

    public override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.getItemId()) {
            android.R.id.home -> {
                finish()
                // Calling this right after finish() applies the slide-out-right animation to the
                // closing screen.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
                return true
            }

            else -> return super.onOptionsItemSelected(menuItem)
        }
    }

    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() {
        super.onBackPressed()
        // Gives the system back action the same slide animation as the toolbar up button.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

}
