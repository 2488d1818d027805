/*
 * Base for screens with a navigation drawer. Subclasses supply the NavigationView, Toolbar and
 * DrawerLayout. In onPostCreate, after the subclass has built its views, it creates the
 * DrawerNavigation, styles the menu and hooks up the item listener. The Up/home button opens the
 * drawer, and setItemChecked marks the current screen's entry.
 */
package velvorio.ms.werder_app_android.ui.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.navigation.DrawerNavigation
import velvorio.ms.werder_app_android.util.font.FontHelper
import unnamed.DrawerItemSelectedListener

/**
 * Abstract activity for drawer based activities ([DrawerLayout]).
 */
@SuppressLint("Registered")
abstract class DrawerActivity : BaseActivity() {

    /**
     * Last item matched by setItemChecked; it stays null until a match is found.
     */
    var checkedMenuItem: MenuItem? = null
        private set
    /**
     * Assigned only in onPostCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drawerNavigation: DrawerNavigation
        private set

    /**
     * @return NavigationView view
     */
    abstract val navigationView: NavigationView

    /**
     * @return Toolbar view
     */
    abstract val toolbar: Toolbar

    /**
     * @return DrawerLayout view
     */
    abstract val drawerLayout: DrawerLayout

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Runs in onPostCreate, so the abstract view properties must already resolve after the
        // subclass's onCreate.
        drawerNavigation = DrawerNavigation(this)

        // set NavigationView style
        navigationView.itemTextColor = ContextCompat.getColorStateList(
            applicationContext,
            R.color.selectable_drawer_textcolor
        )

        // set DrawerItemSelectedListener for menu items
        navigationView.setNavigationItemSelectedListener(DrawerItemSelectedListener(this))

        // set font for navigation item group
        FontHelper.overrideFontsOfMenuItems(navigationView)


        val actionBar = toolbar.background
        // 255 is full opacity, making the toolbar background solid.
        actionBar?.alpha = 255
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Only the home id is consumed here, opening the drawer from the start edge. Every other
        // item falls through to the superclass.
        when (id) {
            android.R.id.home -> {
                // open drawer on "Up" button click event.
                drawerLayout.openDrawer(GravityCompat.START)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Closes drawer.
     */
    fun closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * @param itemId - id of item
     */
    fun setItemChecked(@IdRes itemId: Int) {
        // Only top-level menu items are scanned, so ids inside submenus are never matched. With
        // duplicate ids the last match becomes checkedMenuItem, and with no match nothing changes.
        val countOfItems = navigationView.menu.size()
        for (i in 0 until countOfItems) {
            val menuItem = navigationView.menu.getItem(i)
            if (menuItem.itemId == itemId) {
                checkedMenuItem = menuItem
                menuItem.isVisible = true
                menuItem.isChecked = true
            }
        }
    }

    companion object
}
