package velvorio.ms.werder_app_android.ui.news.adapter

import android.content.Context
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.NewsType
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseStageViewHolder
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder

/**
 * Base of the news list adapters: holds the lists and the click listener, fills ad rows and paints
 * the dividers between rows (subclasses decide which to hide).
 */
abstract class VelvorioNewsListAdapter(
    protected val listNews: ArrayList<News>,
    val stageNews: ArrayList<News>,
    protected val newsSegments: ArrayList<News>,
    val context: Context,
    val onNewsItemClickedListener: OnNewsItemClickedListener
) : RecyclerView.Adapter<VelvorioBaseViewHolder>(),
    FlexibleDividerDecoration.VisibilityProvider,
    FlexibleDividerDecoration.PaintProvider {

    open var stage: VelvorioBaseStageViewHolder? = null

    private val dividerPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.secondary_gray_light_text)
        strokeWidth = context.resources.getDimension(R.dimen.divider_height)
    }

    abstract fun createLayoutManager(context: Context): RecyclerView.LayoutManager

    fun fillVelvorioAdItem(holder: AdViewHolder, news: News, position: Int) {
        holder.checkState(position, news)
    }

    /** Forgets the ads of the ad rows, so that they are requested again when shown. */
    fun resetAdViews() {
        for (news in listNews) {
            if (news.type == NewsType.ADVERTISING.id) {
                news.adView = null
                news.setIsAdLoaded(false)
                news.isLoading = false
                news.isAdFailed = false
            }
        }
    }

    override fun dividerPaint(position: Int, parent: RecyclerView): Paint = dividerPaint
}
