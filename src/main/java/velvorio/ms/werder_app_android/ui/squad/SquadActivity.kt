/*
 * Shows the selected team's squad as tabbed player pages under an image banner, fetching it with a
 * Retrofit call for the team chosen in TeamHandler. onCreate either rebuilds the pager from a
 * squad restored from saved state or calls loadContent, whose request reports back to this
 * activity through onResponse or onFailure. Each callback clears the loading flag and replaces the
 * loading view with either the pager or an error view. The squad field is the shared state:
 * SquadPagerAdapter reads it for its page count and player lists, and onSaveInstanceState stores
 * it so that recreation skips the request.
 */
package velvorio.ms.werder_app_android.ui.squad

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.flaviofaria.kenburnsview.KenBurnsView
import com.google.android.material.navigation.NavigationView
import com.squareup.picasso.Picasso

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.team.squad.OLDSquad
import velvorio.ms.werder_app_android.databinding.ActivitySquadBinding
import velvorio.ms.werder_app_android.ui.base.TeamSelectActivity
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import velvorio.ms.werder_app_android.util.ResHelper
import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SquadActivity : TeamSelectActivity(), Callback<OLDSquad> {

    lateinit var viewBinding: ActivitySquadBinding
    override val drawerLayout: DrawerLayout
        get() = viewBinding.drawerLayout
    override val toolbar: Toolbar
        get() = viewBinding.toolbar
    override val loadingView: View
        get() = viewBinding.loadingView.root
    override val errorView: View
        get() = viewBinding.errorView.root
    override val errorText: TextView
        get() = viewBinding.errorView.errorText
    override val errorTitle: TextView
        get() = viewBinding.errorView.errorTitle
    override val navigationView: NavigationView
        get() = viewBinding.navigationView

    /**
     * Exposed internally so that SquadBannerBehaviour can move, scale and fade these views while
     * the app bar scrolls.
     */
    internal val banner: RelativeLayout
        get() = viewBinding.banner
    internal val image: KenBurnsView
        get() = viewBinding.squadImage.image
    internal val teamLogo: ImageView
        get() = viewBinding.teamLogo
    internal val alphaLayer: View
        get() = viewBinding.alphaLayer

    /**
     * Null until a successful response or a restore from saved state; while it is null the adapter
     * reports zero pages.
     */
    var squad: OLDSquad? = null

    /**
     * Kept so that onStop can cancel it and onFailure can tell a cancellation apart from a real
     * failure.
     */
    var call: Call<OLDSquad>? = null
    /**
     * True while a request is pending; loadContent returns early on it so that a second request is
     * not started.
     */
    var loading: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySquadBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setItemChecked(R.id.drawer_team)

        setLoadingAnimation(viewBinding.loadingView.loadingImage)

        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        toolbar.visibility = View.VISIBLE
        toolbar.title = getString(R.string.team)
        toolbar.setBackgroundColor(Color.TRANSPARENT)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white)
            setDisplayHomeAsUpEnabled(true)
        }

        // The key matches the one written in onSaveInstanceState; from TIRAMISU on, the
        // class-typed overload is used.
        if (savedInstanceState != null) {
            squad = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("squad", OLDSquad::class.java)
            } else {
                savedInstanceState.getParcelable("squad")
            }
        }

        // A restored squad is shown straight away, without a new request.
        if (squad != null) {
            hideErrorView()
            hideLoadingView()
            viewBinding.viewpager.adapter = SquadPagerAdapter(this, supportFragmentManager)
            viewBinding.slidingTabs.setupWithViewPager(viewBinding.viewpager)
            FontHelper.overrideFont(viewBinding.slidingTabs)
            loadSquadImage()
        } else {
            loadContent()
        }
    }

    /**
     * The pager is hidden too, so the error view takes the place of the tab content.
     */
    override fun showErrorView() {
        super.showErrorView()
        viewBinding.viewpager.visibility = View.GONE
    }

    private fun loadSquadImage() {
        val picasso = Picasso.with(this)
        // Cancelling first stops an earlier pending load from replacing this one.
        picasso.cancelRequest(viewBinding.squadImage.image)

        // Index 0 picks the main team's image and 1 picks any other team's; with no selected team
        // it falls back to 0.
        val teamIndex = TeamHandler.getInstance().selectedTeam?.let {
            if (TeamHandler.getInstance().isAppMainTeam(it.providedId)) 0 else 1
        } ?: 0

        val squadImages = resources.getStringArray(R.array.squad_images)
        // An index past the end of the array falls back to the first entry, e.g. index 1 with a
        // one-entry array uses entry 0.
        val imageName =
            if (teamIndex <= squadImages.size - 1) squadImages[teamIndex] else squadImages[0]

        // This drawable is the placeholder while a remote image loads, and the only image when the
        // squad has none.
        val placeholder = ResHelper.instance.getResIdFromResName(imageName, "drawable")
        squad?.image?.let {
            viewBinding.squadProgressBar.visibility = View.VISIBLE
            BasePicassoImageHelper.loadImageWithCache(this, it, viewBinding.squadImage.image, viewBinding.squadProgressBar, placeholder)
        } ?: run {
            picasso.load(placeholder).into(viewBinding.squadImage.image)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("squad", squad)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        startClearActivity(NewsActivity::class.java)
    }

    override fun onStop() {
        // Cancelling here makes Retrofit call onFailure with a cancelled call, which onFailure
        // ignores.
        call?.cancel()
        super.onStop()
    }

    override fun onResponse(call: Call<OLDSquad>, response: Response<OLDSquad>) {
        Log.d("NMS_LOG", response.raw().request.url.toString())
        loading = false
        hideLoadingView()
        invalidateOptionsMenu()
        // A new adapter is built on each success so that the tabs are set up for the fresh squad.
        if (response.isSuccessful) {
            squad = response.body()

            val fragmentManager = supportFragmentManager
            val adapter = SquadPagerAdapter(this, fragmentManager)
            viewBinding.viewpager.adapter = adapter
            viewBinding.slidingTabs.setupWithViewPager(viewBinding.viewpager)
            FontHelper.overrideFont(viewBinding.slidingTabs)

            loadSquadImage()

            // A body without players counts as no data, even though the pager and image were
            // already set up.
            if (squad?.players != null) {
                hideErrorView()
                viewBinding.viewpager.visibility = View.VISIBLE
            } else {
                showErrorView()
                setErrorText(getString(R.string.error_title_no_data), getString(R.string.error_message_no_data))
            }
        } else if (response.raw().code >= 500) {
            showErrorView()
            setErrorText(getString(R.string.error_title_server), getString(R.string.error_message_server))
        } else {
            showErrorView()
            setErrorText(getString(R.string.error_title_no_data), getString(R.string.error_message_no_data))
        }
    }

    override fun onFailure(call: Call<OLDSquad>, t: Throwable) {
        loading = false

        // A call cancelled in onStop ends here without touching the views.
        this.call?.let {
            if (it.isCanceled) return
        }

        // loadContent cleared squad before the request, so this normally shows only the team
        // placeholder.
        loadSquadImage()

        hideLoadingView()
        invalidateOptionsMenu()
        showErrorView()
        setErrorText(getString(R.string.error_title_no_internet), getString(R.string.error_message_no_internet))
    }

    override fun loadContent() {
        val teamHandler = TeamHandler.getInstance()
        teamHandler.checkLoading()
        // A reload waits until TeamHandler reports it is no longer loading and no squad request is
        // pending.
        if (teamHandler.isLoading || loading) return

        // With squad null the adapter counts zero pages, and its POSITION_NONE makes the notify
        // drop the old fragments.
        squad = null
        viewBinding.viewpager.adapter?.notifyDataSetChanged()

        hideErrorView()
        showLoadingView()

        // Without a selected team nothing is requested and the loading view stays shown.
        teamHandler.selectedTeam?.let {
            val squadCall = frontendApi.getSquad(it.id, "json")
            call = squadCall
            enqueue(squadCall, this)
            loading = true

            // The same main-team index as in loadSquadImage picks the logo from team_logos; the
            // old banner image is cleared until the response arrives.
            val teamIndex = if (TeamHandler.getInstance().isAppMainTeam(it.providedId)) 0 else 1
            viewBinding.teamLogo.setImageDrawable(ResHelper.instance.getDrawableFromResArray(R.array.team_logos, teamIndex))
            viewBinding.squadImage.image.setImageDrawable(null)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
