/*
 * Builds the radio screen on top of the shared drawer base: it inflates the view binding, marks
 * the radio entry in the navigation drawer, sets a white toolbar title and a white menu icon as
 * the home indicator, then attaches click listeners to the start and stop buttons. The drawer,
 * navigation view and toolbar overrides all read from viewBinding, so the base class must not
 * touch them before onCreate assigns it.
 */
package velvorio.ms.werder_app_android.ui.radio

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.databinding.ActivityRadioBinding
import velvorio.ms.werder_app_android.ui.base.DrawerActivity
import unnamed.StartRadioClickListener
import unnamed.StopRadioClickListener

class RadioActivity : DrawerActivity() {

    override val drawerLayout: DrawerLayout
        get() = viewBinding.drawerLayout
    override val navigationView: NavigationView
        get() = viewBinding.navigationView

    override val toolbar: Toolbar
        get() = viewBinding.toolbar

    /**
     * Reading this lateinit property before onCreate assigns it throws, and every overridden
     * drawer view depends on it.
     */
    lateinit var viewBinding: velvorio.ms.werder_app_android.databinding.ActivityRadioBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = velvorio.ms.werder_app_android.databinding.ActivityRadioBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setItemChecked(R.id.drawer_radio)

        val title = getString(R.string.radio_app)

        toolbar.setTitleTextColor(Color.WHITE)
        toolbar.title = title
        // The toolbar must be installed as the action bar first; otherwise supportActionBar read
        // on the next line would not refer to it.
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        viewBinding.startRadio.setOnClickListener(StartRadioClickListener(this))
        viewBinding.stopRadio.setOnClickListener(StopRadioClickListener(this))
    }

    companion object {
        const val UNUSED_ZERO = 0
    }
}
