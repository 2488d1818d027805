/*
 * Binds YouTube social items to RecyclerView rows and keeps the list it was given sorted with
 * SocialComparator. Each bind fills in the author, the tag-colored text, a thumbnail derived from
 * the item's image URL, the time and the date. It then launches the banner update on the
 * application scope, after cancelling any job left over from the holder's earlier bind. sort works
 * on the given list in place, so a caller that shares the list sees the new order.
 */
package velvorio.ms.werder_app_android.ui.social

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import velvorio.ms.werder_app_android.MainApplication
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.social.SocialItem
import velvorio.ms.werder_app_android.databinding.SocialItemBinding
import velvorio.ms.werder_app_android.util.font.TextColorizer
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

class YoutubeListAdapter(playlist: List<SocialItem>, private val context: Context,
                         val onYoutubeItemClickListener: YoutubeItemClickListener) : RecyclerView.Adapter<YoutubeListAdapter.MainViewHolder>() {
    /**
     * Refers to the caller's list, not a copy.
     */
    private var items: List<SocialItem>
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.GERMANY)
    private val dateFormat = SimpleDateFormat("dd.MM.yyy", Locale.GERMANY)

    init {
        items = playlist
        // Reorders the caller's list before the first bind.
        this.sort()
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        var holder = holder
        holder = holder as YoutubeViewHolder
        holder.viewBinding.author.text = items[position].accountTitle.uppercase(Locale.getDefault())
        holder.viewBinding.text.text = TextColorizer.findAndColorizeSocialTags(context, items[position].text)
        // Makes the links in the colorized text respond to taps.
        holder.viewBinding.text.movementMethod = LinkMovementMethod.getInstance()
        var url = items[position].mainImage
        if (!TextUtils.isEmpty(url)) {
            val id = items[position].foreignSystemId
            if (id != null) {
                // Cuts the URL just past the video id and the character after it, replacing the
                // file name there with the one appended below. Example: an id of length 11 at
                // index 10 gives end 22, so 22 characters are kept; if end reaches the URL length
                // nothing is cut.
                val index = url.indexOf(id)
                val end = index + id.length + 1
                if (end < url.length) {
                    url = url.substring(0, end)
                }
                url += "mqdefault.jpg"
            }
            holder.viewBinding.imageContainer.visibility = View.VISIBLE
            holder.viewBinding.image.visibility = View.VISIBLE
            BasePicassoImageHelper.loadImageExternal(context, holder.viewBinding.image, holder.viewBinding.progressbar, url)
        } else {
            holder.viewBinding.imageContainer.visibility = View.GONE
        }
        // Produces text such as "14:05 Uhr".
        val timeStamp = timeFormat.format(items[position].created) + " " + "Uhr"
        holder.viewBinding.time.text = timeStamp
        holder.viewBinding.date.text = dateFormat.format(items[position].created)
        holder.viewBinding.channelImage.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_social_youtube
            )
        )
        // Holders are recycled, so the job from the earlier bind is cancelled before it can update
        // a row that now shows another item.
        holder.bannerJob?.cancel()
        holder.bannerJob = MainApplication.getAppDefaultScope().launch {
            updateYoutubeBanner(holder, this@YoutubeListAdapter, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val binding = SocialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return YoutubeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Sets the underlying data for the adapter.
     */
    fun setData(data: List<SocialItem>) {
        // Only swaps the reference: the new list is not sorted, and callers must notify the
        // adapter themselves.
        items = data
    }

    fun sort() {
        Collections.sort(items, SocialComparator())
    }

    interface YoutubeItemClickListener {
        fun onYoutubeItemClick(position: Int)
    }

    open inner class MainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class YoutubeViewHolder(var viewBinding: SocialItemBinding) : MainViewHolder(viewBinding.root) {
        /**
         * Banner update started by the latest bind of this holder.
         */
        var bannerJob: Job? = null
    }
}
