/*
 * Builds the push-topic settings list as one RecyclerView with five row kinds: an all-topics
 * switch, then a news header with its topic rows, then a ticker header with its topic rows. Each
 * bind reads activation state from FCMHelper, so rows show stored settings rather than state kept
 * in the adapter. A topic checkbox or section switch is enabled only when the settings above it
 * are on. Otherwise a cover view is shown over it. getItemViewType maps positions to row kinds by
 * fixed offsets, and onBindViewHolder uses the same offsets to index newsTopics and tickerTopics.
 */
package velvorio.ms.werder_app_android.ui.push_settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.PushTopic
import velvorio.ms.werder_app_android.databinding.RowTopicNameBinding
import velvorio.ms.werder_app_android.databinding.RowTopicsHeaderAllBinding
import velvorio.ms.werder_app_android.databinding.RowTopicsHeaderNewsOrTickerBinding
import velvorio.ms.werder_app_android.fcm.FCMHelper
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder
import unnamed.AllTopicsSwitchListener
import unnamed.NewsSwitchListener
import unnamed.TickerSwitchListener
import unnamed.NewsTopicCheckListener
import unnamed.TopicCheckListener

class TopicsAdapter : RecyclerView.Adapter<TopicsAdapter.ViewHolder>() {

    /**
     * Both topic lists are fetched once, when the adapter is constructed, and their sizes drive
     * getItemCount.
     */
    private val newsTopics: ArrayList<PushTopic> =
        PushTopic.getAllNewsDisplayValues()
    private val tickerTopics: ArrayList<PushTopic> =
        PushTopic.getAllTickerDisplayValues()
    /**
     * Assigned through setData and not read by any method in this class, although the adapter
     * itself is passed to the switch and check listeners built in onBindViewHolder.
     */
    var listener: OnTopicCheckBoxChanged? = null

    /**
     * Open base for every row holder, so the adapter can be typed on one class while
     * onBindViewHolder casts to the concrete holder for each view type.
     */
    open inner class ViewHolder(itemView: View) :
        VelvorioBaseViewHolder(itemView)

    inner class AllTopicsHeaderViewHolder(var viewBinding: RowTopicsHeaderAllBinding) : ViewHolder(viewBinding.root)

    inner class NewsOrTickerHeaderViewHolder(var viewBinding: RowTopicsHeaderNewsOrTickerBinding) :
        ViewHolder(viewBinding.root)

    inner class TopicViewHolder(var viewBinding: RowTopicNameBinding) :
        ViewHolder(viewBinding.root)

    /**
     * Built only for view types outside the known five. It inflates the all-topics header layout,
     * but onBindViewHolder leaves it unbound.
     */
    inner class DefaultTopicViewHolder(viewBinding: RowTopicsHeaderAllBinding) : ViewHolder(viewBinding.root)

    interface OnTopicCheckBoxChanged {
        fun onTopicCheckBoxChanged(topicName: String, activated: Boolean)
    }

    /**
     * isEverythingActivated is read once per bind and decides whether the section switches and
     * topic checkboxes are enabled. The cast in each branch relies on onCreateViewHolder having
     * built the matching holder for the same view type.
     */
    override fun onBindViewHolder(holder: TopicsAdapter.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val isEverythingActivated = FCMHelper.isEverythingActivated(context)
        when (getItemViewType(position)) {
            em_topics_header_all -> {

                val allTopicsHeaderViewHolder = holder as AllTopicsHeaderViewHolder
                allTopicsHeaderViewHolder.viewBinding.switchAllTopics.isChecked = isEverythingActivated
                allTopicsHeaderViewHolder.viewBinding.switchAllTopics.setOnCheckedChangeListener(
                    AllTopicsSwitchListener(
                        context,
                        this
                    )
                )
                if (isEverythingActivated) {
                    allTopicsHeaderViewHolder.viewBinding.allTopicsDescription.text =
                        context.getString(R.string.push_all_topics_description_activated)
                } else {
                    allTopicsHeaderViewHolder.viewBinding.allTopicsDescription.text =
                        context.getString(R.string.push_all_topics_description_deactivated)
                }
            }

            em_topics_news_header -> {
                val newsHeaderViewHolder = holder as NewsOrTickerHeaderViewHolder
                // When the master setting is off, the cover is shown and the switch is disabled,
                // but the switch still shows the stored news setting.
                if (!isEverythingActivated) {
                    newsHeaderViewHolder.viewBinding.coverView.visibility = View.VISIBLE
                } else {
                    newsHeaderViewHolder.viewBinding.coverView.visibility = View.GONE
                }

                val newsActivated = FCMHelper.isNewsActivated(context)
                newsHeaderViewHolder.viewBinding.switchTopics.isChecked = newsActivated
                newsHeaderViewHolder.viewBinding.switchTopics.isEnabled = isEverythingActivated
                newsHeaderViewHolder.viewBinding.switchTopics.setOnCheckedChangeListener(
                    NewsSwitchListener(
                        context,
                        this
                    )
                )
                newsHeaderViewHolder.viewBinding.titleTopic.text = context.getString(R.string.title_topics_news)
            }
            em_topics_news -> {
                val newsViewHolder = holder as TopicViewHolder
                // Positions 2 to 5 map to newsTopics indices 0 to 3, so position 2 shows the first
                // news topic.
                val topic = newsTopics[position - 2]
                val topicName = topic.getOldName(holder.itemView.context)
                // A recycled holder may still carry another topic's listener, and setting
                // isChecked would fire it, so the listener is cleared first.
                newsViewHolder.viewBinding.cbTopic.setOnCheckedChangeListener(null)
                newsViewHolder.viewBinding.cbTopic.isChecked =
                    FCMHelper.isTopicActivated(
                        topic.serverTopic,
                        context
                    )
                newsViewHolder.viewBinding.topicDescription.text = topic.getOldDescription(context)
                // A news checkbox is live only when both the master flag and the news flag are
                // stored as on. Otherwise it stays disabled with no listener, because the listener
                // cleared above is not reattached.
                if (isEverythingActivated && FCMHelper.isNewsActivated(context)) {
                    newsViewHolder.viewBinding.coverView.visibility = View.GONE
                    newsViewHolder.viewBinding.cbTopic.isEnabled = true
                    newsViewHolder.viewBinding.cbTopic.setOnCheckedChangeListener(
                        NewsTopicCheckListener(
                            this,
                            topic
                        )
                    )
                } else {
                    newsViewHolder.viewBinding.coverView.visibility = View.VISIBLE
                    newsViewHolder.viewBinding.cbTopic.isEnabled = false
                }
                newsViewHolder.viewBinding.topicName.text = topicName
            }
            em_topics_ticker_header -> {

                val tickerHeaderViewHolder = holder as NewsOrTickerHeaderViewHolder
                // Same cover and enablement rule as the news header, applied to the ticker flag.
                if (!isEverythingActivated) {
                    tickerHeaderViewHolder.viewBinding.coverView.visibility = View.VISIBLE
                } else {
                    tickerHeaderViewHolder.viewBinding.coverView.visibility = View.GONE
                }

                val tickerActivated = FCMHelper.isTickerActivated(context)
                tickerHeaderViewHolder.viewBinding.switchTopics.isChecked = tickerActivated
                tickerHeaderViewHolder.viewBinding.switchTopics.isEnabled = isEverythingActivated
                tickerHeaderViewHolder.viewBinding.switchTopics.setOnCheckedChangeListener(
                    TickerSwitchListener(
                        context,
                        this
                    )
                )
                tickerHeaderViewHolder.viewBinding.titleTopic.text =
                    context.getString(R.string.title_topics_ticker)
            }
            em_topics_ticker -> {
                val tickerViewHolder = holder as TopicViewHolder
                // Ticker rows start at position 7, after the all-topics header, the news header,
                // four news rows and the ticker header, so position 7 reads tickerTopics[0].
                val topic = tickerTopics[position - 7]
                val topicName = topic.getOldName(context)
                val topicDescription = topic.getOldDescription(context)

                tickerViewHolder.viewBinding.topicName.text = topicName
                tickerViewHolder.viewBinding.topicDescription.text = topicDescription

                // make sure we do not get stored topics notified
                tickerViewHolder.viewBinding.cbTopic.setOnCheckedChangeListener(null)

                tickerViewHolder.viewBinding.cbTopic.isChecked = FCMHelper.isTopicActivated(topic.serverTopic, context)

                // Mirrors the news rule using the ticker flag, and a disabled row keeps no check
                // listener.
                if (isEverythingActivated && FCMHelper.isTickerActivated(context)) {
                    tickerViewHolder.viewBinding.coverView.visibility = View.GONE
                    tickerViewHolder.viewBinding.cbTopic.isEnabled = true
                    tickerViewHolder.viewBinding.cbTopic.setOnCheckedChangeListener(
                        TopicCheckListener(
                            this,
                            topic
                        )
                    )
                } else {
                    tickerViewHolder.viewBinding.coverView.visibility = View.VISIBLE
                    tickerViewHolder.viewBinding.cbTopic.isEnabled = false
                }
            }
            else -> {
            }
        }
    }

    /**
     * News and ticker headers share one layout and holder type, as do news and ticker topic rows,
     * so onBindViewHolder tells them apart only by view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicsAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            em_topics_header_all -> {
                val binding = RowTopicsHeaderAllBinding.inflate(inflater, parent, false)
                AllTopicsHeaderViewHolder(binding)
            }
            em_topics_news_header, em_topics_ticker_header -> {
                val binding = RowTopicsHeaderNewsOrTickerBinding.inflate(inflater, parent, false)
                NewsOrTickerHeaderViewHolder(binding)
            }
            em_topics_news, em_topics_ticker -> {
                val binding = RowTopicNameBinding.inflate(inflater, parent, false)
                TopicViewHolder(binding)
            }
            else -> {
                val binding = RowTopicsHeaderAllBinding.inflate(inflater, parent, false)
                DefaultTopicViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        // The extra three rows are the all-topics header and the two section headers. For example,
        // four news topics and three ticker topics give 10 rows, at positions 0 to 9.
        return newsTopics.size + tickerTopics.size + 3
    }

    override fun getItemViewType(position: Int): Int {
        // The offsets fix four news rows at positions 2 to 5, and every position from 7 on is
        // treated as a ticker row.
        return when {
            position == 0 -> em_topics_header_all
            position == 1 -> em_topics_news_header
            position in 2..5 -> em_topics_news
            position == 6 -> em_topics_ticker_header
            else -> em_topics_ticker
        }
    }

    /**
     * Only stores the listener and does not change any rows, so the caller notifies the adapter
     * afterwards, as PushSettingsActivity does.
     */
    fun setData(listener: OnTopicCheckBoxChanged?) {
        this.listener = listener
    }

    companion object {
        // view types of the rows
        private const val em_topics_header_all = 0
        /**
         * getItemViewType returns these values, and both onCreateViewHolder and onBindViewHolder
         * dispatch on them, so they must stay distinct.
         */
        private const val em_topics_news_header = 1
        private const val em_topics_news = 2
        private const val em_topics_ticker_header = 3
        private const val em_topics_ticker = 4
    }

}
