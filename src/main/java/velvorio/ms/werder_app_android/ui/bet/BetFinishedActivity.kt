/*
 * Confirmation screen shown after a bet, placed inside the navigation drawer. The overridden
 * properties hand the binding's drawer, navigation view and toolbar to DrawerActivity. onCreate
 * marks the bet entry as checked, sets a white title and uses the drawer icon as the up indicator.
 * Back does not return through earlier screens but starts NewsActivity through startClearActivity.
 */
package velvorio.ms.werder_app_android.ui.bet

import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.databinding.ActivityBetFinishBinding
import velvorio.ms.werder_app_android.ui.base.DrawerActivity
import velvorio.ms.werder_app_android.ui.news.NewsActivity

class BetFinishedActivity : DrawerActivity() {

    private lateinit var viewBinding: ActivityBetFinishBinding

    /**
     * These getters read the lateinit binding, so they return views only after onCreate has
     * inflated it.
     */
    override val drawerLayout: DrawerLayout
        get() = viewBinding.drawerLayout

    override val navigationView: NavigationView
        get() = viewBinding.navigationView

    override val toolbar: Toolbar
        get() = viewBinding.toolbar

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityBetFinishBinding.inflate(layoutInflater)
        val view = viewBinding.root
        setContentView(view)
        setItemChecked(R.id.drawer_bet)
        val toolbar: Toolbar = viewBinding.toolbar
        toolbar.setTitleTextColor(Color.WHITE)
        toolbar.setTitle(R.string.home_match_bet)
        // this.toolbar resolves to the overridden property, which is the same binding toolbar as
        // the local variable.
        setSupportActionBar(this.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() {
        // super is not called, so the default back behaviour never runs here.
        startClearActivity(NewsActivity::class.java)
    }
}
