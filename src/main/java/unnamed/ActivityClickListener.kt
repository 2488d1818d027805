/*
 * Click listener whose id picks the action: 0 calls onRootMaintenanceClicked on the activity as a
 * MaintenanceActivity, and any other id calls loadContent on it as a MatchDatesActivity.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import velvorio.ms.werder_app_android.ui.base.MaintenanceActivity
import velvorio.ms.werder_app_android.ui.matchdate.MatchDatesActivity

class ActivityClickListener(val activity: AppCompatActivity, val id: Int) : View.OnClickListener {
  public override fun onClick(view: View) {
    when (id) {
      0 -> {
          // With id 0 the activity passed in must be a MaintenanceActivity, or the cast throws.
          val maintenanceActivity: MaintenanceActivity = activity as MaintenanceActivity
          maintenanceActivity.onRootMaintenanceClicked()
      }
      else -> {
          val matchDatesActivity: MatchDatesActivity = activity as MatchDatesActivity
          matchDatesActivity.loadContent()
      }
    }
  }
}
