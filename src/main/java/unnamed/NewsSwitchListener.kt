package unnamed

import android.content.Context
import android.widget.CompoundButton
import velvorio.ms.werder_app_android.fcm.FCMHelper
import velvorio.ms.werder_app_android.ui.push_settings.TopicsAdapter

/** The news switch turns the news topics on or off; the rows then show the new state. */
class NewsSwitchListener(private val context: Context, private val adapter: TopicsAdapter) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        FCMHelper.activateOrDeactivateAllNewsTopics(isChecked, context)
        adapter.notifyDataSetChanged()
    }
}
