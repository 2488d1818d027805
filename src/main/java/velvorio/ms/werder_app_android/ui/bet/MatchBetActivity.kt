/*
 * Shows the betting screen for the selected team's next home match by sending two backend requests
 * at once, one for the match and one for the bet game id. Both callbacks write into the shared
 * singleBet, and each checks afterwards whether both values are present, so the start button is
 * wired up by whichever response completes the pair, in either order. Failed requests switch the
 * start view for the error view. Nothing is requested while TeamHandler reports it is still
 * loading.
 */
package velvorio.ms.werder_app_android.ui.bet

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.bet.BetGameMatchDto
import velvorio.ms.werder_app_android.data.bet.SingleBetDto
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.databinding.ActivityHomeMatchBetBinding
import velvorio.ms.werder_app_android.ui.base.DrawerActivity
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.view.LoadingDialog
import velvorio.ms.werder_app_android.util.Mandant
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.SwitchClickListener
import unnamed.TrackSelectionClickListener

class MatchBetActivity : DrawerActivity() {

    private lateinit var viewBinding: ActivityHomeMatchBetBinding
    private var loadingDialog: Dialog? = null
    /**
     * Created by whichever callback runs first; later callbacks fill in the existing instance
     * instead of replacing it, so one callback never wipes the other's value.
     */
    private var singleBet: SingleBetDto? = null
    /**
     * Set only from a successful, non-null home match response; otherwise it keeps its previous
     * value.
     */
    var homeMatch: MatchDto? = null

    /**
     * Requires a selected team once loading is finished, because team!! throws a
     * NullPointerException when selectedTeam is null.
     */
    fun loadBettingData() {
        if (!TeamHandler.getInstance().checkLoading()) {
            // Only the home match callbacks dismiss this dialog; the bet game id callbacks leave
            // it alone.
            loadingDialog = LoadingDialog.create(this, R.string.dialog_fetch_home_game)
            val mainCompetition = Mandant.getAppTeamMainCompetitionId()
            val team = TeamHandler.getInstance().selectedTeam
            enqueue(backendApi.getNextHomeMatch(mainCompetition, team!!.id), object : Callback<MatchDto?> {
                override fun onFailure(call: Call<MatchDto?>, t: Throwable) {
                    t.printStackTrace()
                    loadingDialog?.dismiss()
                    viewBinding.matchBetStart.root.visibility = View.GONE
                    viewBinding.errorView.root.visibility = View.VISIBLE
                }

                override fun onResponse(call: Call<MatchDto?>, response: Response<MatchDto?>) {
                    loadingDialog?.dismiss()
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            viewBinding.matchBetStart.root.visibility = View.VISIBLE
                            viewBinding.errorView.root.visibility = View.GONE
                            homeMatch = response.body()
                            if (singleBet == null) {
                                singleBet = SingleBetDto()
                            }
                            // When providedId is null, optaId is left unchanged, so the check
                            // below keeps the button hidden unless an id was already present.
                            response.body()?.providedId?.let { it ->
                                singleBet?.apply {
                                    optaId = it
                                }
                            }

                            // The bet can only be started once both the bet game id and the match id are known
                            if (singleBet?.betGameId != 0 && !singleBet?.optaId.isNullOrEmpty()) {
                                viewBinding.matchBetStart.button.setOnClickListener(SwitchClickListener(singleBet, this@MatchBetActivity, 1))
                                viewBinding.matchBetStart.button.visibility = View.VISIBLE
                            }
                        } else {
                            // A successful but empty response only shows a toast: the views stay
                            // as they were and no listener is attached.
                            ToastHandler.showToast(this@MatchBetActivity, getString(R.string.bet_no_match_found), 0)
                        }
                    } else {
                        // Only status 500 and above changes the screen, replacing the error texts
                        // with the server variants; for example 503 shows the server error, while
                        // 404 leaves the views untouched.
                        if (response.raw().code >= 500) {
                            viewBinding.matchBetStart.root.visibility = View.GONE
                            viewBinding.errorView.root.visibility = View.VISIBLE
                            viewBinding.errorView.errorTitle.setText(getString(R.string.error_title_server))
                            viewBinding.errorView.errorText.setText(getString(R.string.error_message_server))
                        }
                    }
                }
            })
            // Enqueued right away without waiting for the home match request, so the two callbacks
            // can arrive in either order.
            enqueue(backendApi.getBettingId(), object : Callback<BetGameMatchDto?> {
                override fun onFailure(call: Call<BetGameMatchDto?>, t: Throwable) {
                    // A failure here switches to the error view, since optaId alone never attaches
                    // the start listener.
                    Log.d("MatchBetActivity", t.message ?: "")
                    viewBinding.matchBetStart.root.visibility = View.GONE
                    viewBinding.errorView.root.visibility = View.VISIBLE
                }

                override fun onResponse(call: Call<BetGameMatchDto?>, response: Response<BetGameMatchDto?>) {
                    // A successful response with a null body matches neither branch and changes
                    // nothing.
                    if (response.isSuccessful && response.body() != null) {
                        if (singleBet == null) {
                            singleBet = SingleBetDto()
                        }
                        singleBet?.apply {
                            // The check below treats 0 as "no id", so a bet game with id 0 never
                            // shows the start button.
                            betGameId = response.body()!!.id
                        }
                        // The bet can only be started once both the bet game id and the match id are known
                        if (singleBet?.betGameId != 0 && !singleBet?.optaId.isNullOrEmpty()) {
                            viewBinding.matchBetStart.button.setOnClickListener(SwitchClickListener(singleBet, this@MatchBetActivity, 1))
                            viewBinding.matchBetStart.button.visibility = View.VISIBLE
                        }
                    } else if (!response.isSuccessful) {
                        viewBinding.matchBetStart.root.visibility = View.GONE
                        viewBinding.errorView.root.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    override val drawerLayout: DrawerLayout get() = viewBinding.drawerLayout

    override val navigationView: NavigationView get() = viewBinding.navigationView

    override val toolbar: Toolbar get() = viewBinding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityHomeMatchBetBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setItemChecked(R.id.drawer_bet)
        // Runs before the toolbar is set up; the callbacks only touch viewBinding, which is
        // already inflated at this point.
        loadBettingData()

        viewBinding.toolbar.setTitleTextColor(Color.WHITE)
        viewBinding.toolbar.setTitle(R.string.home_match_bet)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Tapping anywhere on the error view hands control to TrackSelectionClickListener with
        // this activity and the value 1.
        viewBinding.errorView.root.setOnClickListener(TrackSelectionClickListener(this@MatchBetActivity, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
