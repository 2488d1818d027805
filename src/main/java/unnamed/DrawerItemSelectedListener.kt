package unnamed

import android.view.MenuItem
import com.google.android.material.navigation.NavigationView
import velvorio.ms.werder_app_android.ui.base.DrawerActivity

/** A tapped drawer item closes the drawer and goes to the activity's drawer navigation. */
class DrawerItemSelectedListener(private val activity: DrawerActivity) : NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.closeDrawer()
        return activity.drawerNavigation.handleMenuItemClick(item.itemId)
    }
}
