/*
 * Shows the push-notification settings screen: it inflates its layout through view binding, sets
 * up the toolbar and drawer, and fills a RecyclerView with a TopicsAdapter that reports checkbox
 * changes back here. Each change is passed to FCMHelper, and then the whole list is redrawn.
 */
package velvorio.ms.werder_app_android.ui.push_settings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.navigation.NavigationView
import androidx.appcompat.widget.Toolbar
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.databinding.ActivityPushSettingsBinding
import velvorio.ms.werder_app_android.fcm.FCMHelper
import velvorio.ms.werder_app_android.ui.base.DrawerActivity

class PushSettingsActivity : DrawerActivity(), TopicsAdapter.OnTopicCheckBoxChanged {
    lateinit var viewBinding: ActivityPushSettingsBinding
    private var topicsAdapter: TopicsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityPushSettingsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        setItemChecked(R.id.push_settings)
        // The toolbar getter reads viewBinding, so this call must come after the binding is
        // inflated above, because reading the lateinit property earlier throws.
        setSupportActionBar(toolbar)

        viewBinding.toolbar.setTitleTextColor(Color.WHITE)
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white)
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.title_activity_push_settings)
        }

        viewBinding.recyclerView.visibility = View.VISIBLE

        if (topicsAdapter == null) {
            topicsAdapter = TopicsAdapter()
            viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            viewBinding.recyclerView.adapter = topicsAdapter
        }
        // Registers this activity as the adapter's listener, and the notify makes every row rebind
        // from the current FCMHelper state.
        topicsAdapter?.setData(this)
        topicsAdapter?.notifyDataSetChanged()
    }

    /**
     * These getters hand the bound drawer, navigation view and toolbar to DrawerActivity, and all
     * of them depend on viewBinding being set in onCreate.
     */
    override val drawerLayout: DrawerLayout get() = viewBinding.drawerLayout

    override val navigationView: NavigationView get() = viewBinding.navigationView

    override val toolbar: Toolbar get() = viewBinding.toolbar

    override fun onTopicCheckBoxChanged(topicName: String, isChecked: Boolean) {
        FCMHelper.activateOrDeactivateTopic(topicName, isChecked, applicationContext)
        // A full refresh is used because each row recomputes its checked state, enablement and
        // cover from stored settings whenever it is bound.
        topicsAdapter?.notifyDataSetChanged()
    }
}
