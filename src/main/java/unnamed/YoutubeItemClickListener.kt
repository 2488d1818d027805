package unnamed

import android.view.View
import velvorio.ms.werder_app_android.ui.social.YoutubeListAdapter

/** A tapped YouTube card goes to the adapter's listener with the card's index. */
class YoutubeItemClickListener(private val adapter: YoutubeListAdapter, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onYoutubeItemClickListener.onYoutubeItemClick(index)
    }
}
