package velvorio.ms.werder_app_android.ui.base

import android.os.Bundle
import velvorio.ms.werder_app_android.databinding.ActivityMaintenanceBinding
import velvorio.ms.werder_app_android.ui.news.NewsActivity
import unnamed.ActivityClickListener

/** Shown while the club's servers are down for maintenance; a tap anywhere tries the app again. */
class MaintenanceActivity : BaseActivity() {

    private lateinit var viewBinding: ActivityMaintenanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.rootMaintenance.setOnClickListener(ActivityClickListener(this, 0))
    }

    fun onRootMaintenanceClicked() {
        startClearActivity(NewsActivity::class.java)
    }
}
