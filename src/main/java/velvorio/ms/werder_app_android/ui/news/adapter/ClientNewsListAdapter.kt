/*
 * Shows news from listNews in a RecyclerView, rebuilt into sortedNewsList whenever the adapter's
 * own data-changed observer fires, with three stage rows pinned at the top. Those rows are a
 * slider built from stageNews, the item flagged stage2 and the item flagged stage3, with empty
 * News placeholders when no item carries the flag. getItemViewType derives a view type from each
 * row's stage flags and news type, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it through the private fill helpers. The slider's selected page survives
 * rebinds through stage1PageIndex, and the bound slider holder is published through stage.
 */
package velvorio.ms.werder_app_android.ui.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.NewsType
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.databinding.BaselNewsMediaItemBinding
import velvorio.ms.werder_app_android.databinding.BaselNewsStage1SliderBinding
import velvorio.ms.werder_app_android.databinding.BaselNewsTextItemBinding
import velvorio.ms.werder_app_android.databinding.VelvorioAdvertisingListItemBinding
import velvorio.ms.werder_app_android.tracking.GoogleAdsManager
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseStageViewHolder
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder
import unnamed.MediaNewsClickListener
import unnamed.TextNewsClickListener

class ClientNewsListAdapter(
    listNews: ArrayList<News>,
    stageNews: ArrayList<News>,
    newsSegments: ArrayList<News>,
    context: Context,
    onNewsItemClickedListener: OnNewsItemClickedListener
) : VelvorioNewsListAdapter(listNews, stageNews, newsSegments, context, onNewsItemClickedListener) {

    /**
     * Rows actually displayed. Only the observer's onChanged fills it, so the list stays empty and
     * getItemCount returns 0 until notifyDataSetChanged is called; range-based notify calls do not
     * rebuild it.
     */
    private val sortedNewsList: ArrayList<News> = ArrayList()

    private var stage1PageIndex: Int = 0
    private var stage1ViewHolder: BaselStage1ItemViewHolder? = null

    /**
     * One shared listener records the selected slider page, so binding a new slider holder can
     * reopen the same page.
     */
    private val stage1PageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            stage1PageIndex = position
        }
    }

    /**
     * Property initializers run in declaration order, so this starts as null and only gets a
     * holder once a STAGE_1 row is bound.
     */
    override var stage: VelvorioBaseStageViewHolder? = stage1ViewHolder

    init {
        // The observer is registered on this adapter itself, so each notifyDataSetChanged first
        // re-sorts listNews before RecyclerView asks for counts and view types.
        this.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                val sticky = listNews

                var stage1 = News()
                stage1.stage = 1

                var advertisingStage = News()
                advertisingStage.stage2 = 1

                var stage3 = News()
                stage3.stage3 = 1

                sortedNewsList.clear()

                // The last item with stage2 == 1 wins and earlier ones are dropped, and the same
                // holds for stage3. An item with both flags counts only as stage2. Items whose
                // stage is 1 stay in the list and are later typed as STAGE_1.
                for (x in sticky) {
                    if (x.stage2 == 1) {
                        advertisingStage = x
                    } else if (x.stage3 == 1) {
                        stage3 = x
                    } else {
                        sortedNewsList.add(x)
                    }
                }

                // Placeholders for the stage rows always occupy the first three positions
                sortedNewsList.add(0, stage1)
                sortedNewsList.add(1, advertisingStage)
                sortedNewsList.add(2, stage3)
                super.onChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VelvorioBaseViewHolder {
        val layoutInflater = LayoutInflater.from(context)

        // Any view type not listed here falls through to the text layout below.
        when (viewType) {
            IMAGE, ADVERTISING_STAGE, STAGE_3 -> {
                val binding = BaselNewsMediaItemBinding.inflate(layoutInflater, parent, false)

                return BaselMediaNewsItemViewHolder(binding)
            }
            TEXT ->  {
                val binding = BaselNewsTextItemBinding.inflate(layoutInflater, parent, false)

                return BaselTextNewsItemViewHolder(binding)
            }
            ADVERTISING -> {
                val binding = VelvorioAdvertisingListItemBinding.inflate(layoutInflater, parent, false)

                return AdViewHolder(binding)
            }
            STAGE_1 -> {
                val binding = BaselNewsStage1SliderBinding.inflate(layoutInflater, parent, false)
                return BaselStage1ItemViewHolder(binding)
            }
        }

        val binding = BaselNewsTextItemBinding.inflate(layoutInflater, parent, false)
        return BaselTextNewsItemViewHolder(binding)
    }

    /**
     * Order matters: stage flags are checked before the news type, so an item with stage3 = 1 and
     * an advertising type still becomes STAGE_3 and is drawn as a media row.
     */
    override fun getItemViewType(position: Int): Int {
        val news = sortedNewsList[position]
        return when {
            news.stage == 1 -> {
                STAGE_1
            }
            news.stage2 == 1 -> {
                ADVERTISING_STAGE
            }
            news.stage3 == 1 -> {
                STAGE_3
            }
            news.type == NewsType.IMAGE.id || news.type == NewsType.GALLERY.id || news.type == NewsType.VIDEO.id -> {
                IMAGE
            }
            news.type == NewsType.ADVERTISING.id -> {
                ADVERTISING
            }
            else -> {
                TEXT
            }
        }
    }

    override fun createLayoutManager(context: Context) = LinearLayoutManager(context)

    override fun onBindViewHolder(holder: VelvorioBaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            IMAGE, ADVERTISING_STAGE, STAGE_3 -> {
                fillNewsItem(holder as BaselMediaNewsItemViewHolder, sortedNewsList[position])
            }
            ADVERTISING -> {
                // When the ads manager is not initialized, the inflated ad row is bound without
                // any content.
                if (GoogleAdsManager.isInitialized()) {
                    fillVelvorioAdItem(holder as AdViewHolder, sortedNewsList[position], position)
                }
            }
            STAGE_1 -> {
                val stage1ViewHolder = holder as BaselStage1ItemViewHolder
                // Each bind creates a fresh pager adapter over the current stageNews, so changes
                // to that list appear on the next bind of the slider row.
                stage1ViewHolder.pagerAdapter =
                    BaselStage1PagerAdapter(context, onNewsItemClickedListener, stageNews)
                stage1ViewHolder.viewPager.adapter = stage1ViewHolder.pagerAdapter
                stage1ViewHolder.pageIndicator.setViewPager(stage1ViewHolder.viewPager)

                // Removing before adding keeps a holder that is bound repeatedly from collecting
                // duplicate copies of the same listener.
                stage1ViewHolder.viewPager.removeOnPageChangeListener(stage1PageChangeListener)
                stage1ViewHolder.viewPager.addOnPageChangeListener(stage1PageChangeListener)

                stage1ViewHolder.viewPager.currentItem = stage1PageIndex

                this.stage1ViewHolder = stage1ViewHolder
                this.stage = stage1ViewHolder
            }
            else -> {
                val viewHolder = holder as BaselTextNewsItemViewHolder
                fillTextNewsItem(viewHolder, sortedNewsList[position])
            }
        }
    }

    override fun getItemCount() = sortedNewsList.size

    /**
     * Hides the divider for the slider row and the advertising stage row.
     */
    override fun shouldHideDivider(currentPosition: Int, recyclerView: RecyclerView): Boolean =
        STAGE_1 == getItemViewType(currentPosition) ||
                ADVERTISING_STAGE == getItemViewType(currentPosition)

    private fun fillTextNewsItem(holder: BaselTextNewsItemViewHolder, news: News) {
        BaselNewsItemFillHelper.fillTitleTextView(holder.titleTextView, news.title)
        BaselNewsItemFillHelper.fillBackgroundImage(
            context,
            holder.backgroundImageView,
            news.imgURL
        )

        holder.descriptionTextView.text = news.text

        val timeTextView = holder.timeTextView
        val newsDate = news.date
        if (newsDate != null) {
            val currentTimeInMSec = Calendar.getInstance().time.time
            val publishedTimeInMSec = newsDate.time
            // Integer division truncates. Published 119 minutes ago gives diffMinutes 119 and
            // diffHours 1, so the row shows the plural for one hour. At 30 hours it shows
            // yesterday, and at 50 hours it shows the formatted date. A date in the future gives a
            // negative count and takes the minutes branch.
            val diffMinutes = (currentTimeInMSec - publishedTimeInMSec) / 1000 / 60
            val diffHours = diffMinutes / 60

            timeTextView.text = when {
                diffMinutes < 60 -> {
                    context.resources.getQuantityString(
                        R.plurals.numberOfMinutesAgo,
                        diffMinutes.toInt(),
                        diffMinutes
                    )
                }
                diffHours < 24 -> {
                    context.resources.getQuantityString(
                        R.plurals.numberOfHoursAgo,
                        diffHours.toInt(),
                        diffHours
                    )
                }
                diffHours < 48 -> {
                    context.resources.getString(R.string.yesterday)
                }
                else -> {
                    SimpleDateFormat("dd.MM.yyyy • HH:mm", Locale.getDefault()).format(newsDate)
                }
            }
        } else {
            // Clearing the text keeps a recycled holder from showing the previous item's time.
            timeTextView.text = ""
        }

        holder.itemView.setOnClickListener(TextNewsClickListener(this, news))
    }

    /**
     * Fills the shared media layout used for IMAGE, ADVERTISING_STAGE and STAGE_3 rows, including
     * the media symbol and tags that text rows lack.
     */
    private fun fillNewsItem(holder: BaselMediaNewsItemViewHolder, news: News) {
        BaselNewsItemFillHelper.fillTitleTextView(holder.titleTextView, news.title)
        BaselNewsItemFillHelper.fillBackgroundImage(
            context,
            holder.backgroundImageView,
            news.imgURL
        )
        BaselNewsItemFillHelper.fillMediaSymbolImageView(
            context,
            holder.mediaSymbolView,
            news.type
        )

        BaselNewsItemFillHelper.fillTagTextView(holder.tagTextView, news.tags)

        holder.itemView.setOnClickListener(
            MediaNewsClickListener(
                this,
                news
            )
        )
    }

    /**
     * These view type ids must stay distinct, because onCreateViewHolder and onBindViewHolder
     * switch on them.
     */
    companion object {
        const val IMAGE: Int = 2
        const val ADVERTISING: Int = 21
        const val ADVERTISING_STAGE: Int = 12
        const val STAGE_1: Int = 11
        const val STAGE_3: Int = 13
        const val TEXT: Int = 1
    }
}
