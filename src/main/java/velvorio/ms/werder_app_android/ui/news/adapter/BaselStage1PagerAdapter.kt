/*
 * Builds the pages of the stage slider from the news list given at construction, inflating one
 * page per position on demand and filling it through BaselNewsItemFillHelper. Each page view is
 * also the key returned from instantiateItem. That is why isViewFromObject compares by identity
 * and destroyItem casts the key back to a View. Clicks go to a SwitchClickListener given this
 * adapter and the page's item.
 */
package velvorio.ms.werder_app_android.ui.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.util.font.FontHelper
import unnamed.SwitchClickListener

class BaselStage1PagerAdapter(context: Context,
                              onItemClickedListener: OnNewsItemClickedListener,
                              stageNews: List<News>)
    : PagerAdapter() {

    private val context = context
    val itemClickListener = onItemClickedListener
    private val newsList = stageNews

    override fun destroyItem(collection: ViewGroup, position: Int, pView: Any) {
        // This removes the page added in instantiateItem, so the container does not collect pages
        // that have scrolled away.
        collection.removeView(pView as View)
    }

    override fun getCount(): Int {
        // The count comes from the list passed in, so pages match that list as it stood when the
        // adapter was built.
        return newsList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val news = newsList[position]
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because the page is added to the container by hand just before it
        // is returned.
        val view = inflater.inflate(R.layout.basel_news_stage_1_item, container, false)
        val backgroundImageView = view.findViewById<ImageView>(R.id.background_image_view)
        val mediaSymbol = view.findViewById<ImageView>(R.id.media_symbol)
        val tag = view.findViewById<TextView>(R.id.tag)
        val title = view.findViewById<TextView>(R.id.title)

        BaselNewsItemFillHelper.fillBackgroundImage(context, backgroundImageView, news.imgURL)
        BaselNewsItemFillHelper.fillMediaSymbolImageView(context, mediaSymbol, news.type)
        BaselNewsItemFillHelper.fillTitleTextView(title, news.title)
        BaselNewsItemFillHelper.fillTagTextView(tag, news.tags)

        // Click handler shared with other listeners, selected by the case index
        view.setOnClickListener(SwitchClickListener(this, news, 2))

        // Fonts are applied across the whole inflated page after its text has been filled.
        FontHelper.overrideFont(view)

        container.addView(view)
        return view
    }

    override fun isViewFromObject(pView: View, pObject: Any): Boolean {
        return pView === pObject
    }

}
