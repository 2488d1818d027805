/*
 * Forwards a checkbox change for one push topic to the adapter's listener, passing serverTopic and
 * the new state, and does nothing when no listener is set.
 */
package unnamed

import android.widget.CompoundButton
import velvorio.ms.werder_app_android.data.enums.PushTopic
import velvorio.ms.werder_app_android.ui.push_settings.TopicsAdapter

class TopicCheckListener(private val adapter : TopicsAdapter, private val topic : PushTopic) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        adapter.listener?.onTopicCheckBoxChanged(topic.serverTopic, isChecked)
    }
}
