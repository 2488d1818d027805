/*
 * Runs a team-dependent screen off team-loading status events and lets the user switch between
 * configured teams. The activity creates an Otto subscriber in onCreate, registers it in onResume
 * and unregisters it in onPause, so status events reach onTeamHandlerEvent only while the screen
 * is resumed. Each status shows the error view, shows the loading view, or calls the subclass's
 * loadContent, and it also rebuilds the options menu. The menu offers a team switch only when more
 * than one team id is configured and nothing is loading. Choosing it swaps the team, clears the
 * background match data and reloads. Subclasses supply the error view, the loading view and
 * loadContent.
 */
package velvorio.ms.werder_app_android.ui.base

import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.annotation.CallSuper

import com.squareup.otto.Subscribe

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.RequestStatus
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.BusProvider
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.util.Mandant

abstract class TeamSelectActivity : DrawerActivity() {
    /**
     * Null until onCreate runs; onResume and onPause pass this object, not the activity, to the
     * bus.
     */
    private var teamHandlerSubscriber: Any? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Otto looks for @Subscribe methods on the object it registers, so this wrapper is what
        // gets registered. It forwards each event to the overridable handler below.
        teamHandlerSubscriber = object {
            @Subscribe
            fun onTeamHandlerEvent(event: OttoEvent.TeamHandlerEvent) {
                this@TeamSelectActivity.onTeamHandlerEvent(event)
            }
        }
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().register(teamHandlerSubscriber)
        // Runs after registration, so any status event that checkLoading posts at once can already
        // reach the subscriber.
        TeamHandler.getInstance().checkLoading()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // Pairs with the register in onResume, so a paused screen gets no events and the next
        // onResume does not register the same object twice.
        BusProvider.getInstance().unregister(teamHandlerSubscriber)
    }

    /**
     * Every branch first invalidates the menu, because onCreateOptionsMenu and
     * onPrepareOptionsMenu read the loading state. Inactive, no-data, unknown and failure statuses
     * show the no-data error. A running status shows the spinner, and success hides the error and
     * loads the content.
     */
    open fun onTeamHandlerEvent(event: OttoEvent.TeamHandlerEvent) {
        val status = event.responseStatus
        when (status) {
            RequestStatus.STATUS_INACTIVE, RequestStatus.STATUS_NO_DATA, RequestStatus.STATUS_UNKNOWN, RequestStatus.STATUS_FAILURE -> {
                invalidateOptionsMenu()
                hideLoadingView()
                // A null title makes showErrorView fall back to the default no-data title.
                showErrorView(null, getString(R.string.error_message_no_data))
            }
            RequestStatus.STATUS_RUNNING -> {
                invalidateOptionsMenu()
                hideErrorView()
                showLoadingView()
            }
            RequestStatus.STATUS_SUCCESS -> {
                invalidateOptionsMenu()
                hideErrorView()
                loadContent()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up stays with the superclass; every other item is taken as a team switch.
            android.R.id.home -> return super.onOptionsItemSelected(item)
            else -> {
                // Swaps the team first, then drops the background timers, pages and match-center
                // state before reloading, so the content is rebuilt for the newly selected team.
                TeamHandler.getInstance().swapTeamId()
                BackgroundHandler.getInstance().cancelTimers()
                BackgroundHandler.getInstance().clearPages()
                BackgroundHandler.getInstance().matchCenter.reset()
                invalidateOptionsMenu()
                showLoadingView()
                loadContent()
                return true
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is inflated only when nothing is loading and more than one team id exists. With
        // one id the size is 1 and the menu stays empty. Status events invalidate the menu, so a
        // later end of loading runs this again.
        if (!TeamHandler.getInstance().isLoading() && Mandant.getAppTeamOptaIds().size > 1) {
            menuInflater.inflate(R.menu.menu_team_choose, menu)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // With fewer than two teams, or while loading, the menu was never inflated, so there are no
        // items to look up.
        if (Mandant.getAppTeamOptaIds().size < 2) return true
        val teamHandler = TeamHandler.getInstance()
        val isLive = BackgroundHandler.getInstance().matchCenter.isLive
        // findItem gives null when the menu was never inflated, for example when it was created
        // during loading, so there is nothing to toggle.
        val firstTeam = menu.findItem(R.id.action_choose_team_1st) ?: return true
        val secondTeam = menu.findItem(R.id.action_choose_team_2nd)
        // When idle and no match is live, exactly one item shows: the first-team item if the
        // selected team is the app's main team, and otherwise the second, which also covers a null
        // team. During loading or a live match both items are hidden and disabled.
        if (!teamHandler.isLoading() && !isLive) {
            val team = teamHandler.getSelectedTeam()
            if (team != null && teamHandler.isAppMainTeam(team.getProvidedId())) {
                secondTeam.setVisible(false)
                secondTeam.setEnabled(false)
                firstTeam.setVisible(true)
                firstTeam.setEnabled(true)
            } else {
                firstTeam.setVisible(false)
                firstTeam.setEnabled(false)
                secondTeam.setVisible(true)
                secondTeam.setEnabled(true)
            }
        } else {
            firstTeam.setVisible(false)
            firstTeam.setEnabled(false)
            secondTeam.setVisible(false)
            secondTeam.setEnabled(false)
        }
        return true
    }

    /**
     * Despite its name, this returns a listener. Tapping the error view shows the spinner and
     * calls loadContent again as a retry.
     */
    open fun setOnErrorViewClickListener(): View.OnClickListener {
        return View.OnClickListener {
            showLoadingView()
            loadContent()
        }
    }

    @CallSuper
    open fun showErrorView() {
        val errorTitle: String = getString(R.string.error_title_no_data)
        val errorMessage: String = getString(R.string.error_message_no_data)
        showErrorView(errorTitle, errorMessage)
    }

    /**
     * Hides the spinner and fills the title and the text found inside errorView. Each call
     * replaces the click listener with a fresh one from setOnErrorViewClickListener.
     */
    fun showErrorView(errorTitle: String?, errorText: String?) {
        errorView.setVisibility(View.VISIBLE)
        hideLoadingView()
        (errorView.findViewById<TextView>(R.id.error_title)).setText(if (errorTitle != null) errorTitle else getString(R.string.error_title_no_data))
        (errorView.findViewById<TextView>(R.id.error_text)).setText(errorText)
        errorView.setClickable(true)
        errorView.setOnClickListener(null)
        errorView.setOnClickListener(setOnErrorViewClickListener())
    }

    @CallSuper
    open fun hideErrorView() {
        errorView.setVisibility(View.GONE)
    }

    @CallSuper
    open fun showLoadingView() {
        loadingView.setVisibility(View.VISIBLE)
    }

    @CallSuper
    open fun hideLoadingView() {
        loadingView.setVisibility(View.GONE)
    }

    abstract val errorView: View
    abstract val errorTitle: TextView
    abstract val errorText: TextView
    /**
     * Writes to the abstract errorTitle and errorText views only when the values are non-empty.
     * For example, a null title leaves the default title that showErrorView has just set.
     */
    fun setErrorText(title: String?, text: String?) {
        showErrorView(title, text)
        if (!TextUtils.isEmpty(title)) {
            errorTitle.setText(title)
        }
        if (!TextUtils.isEmpty(text)) {
            errorText.setText(text)
        }
    }

    abstract val loadingView: View
    /**
     * Called on a success status, after a team switch and on an error-view retry.
     */
    abstract fun loadContent()
}
