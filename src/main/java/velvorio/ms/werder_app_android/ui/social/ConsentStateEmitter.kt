/*
 * Reacts to each Boolean emitted for one list item: true hides the banner, shows the video symbol
 * and makes the item clickable for its index; false shows the banner and disables container
 * clicks.
 */
package velvorio.ms.werder_app_android.ui.social

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import unnamed.YoutubeItemClickListener

class ConsentStateEmitter<T>(private val holder: YoutubeListAdapter.YoutubeViewHolder, private val adapter: YoutubeListAdapter, private val index: Int) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast requires every emitted value to be a Boolean, whatever T is declared as.
        if (value as Boolean) {
            // Alpha zero hides the banner but keeps its layout space.
            holder.viewBinding.usercentricsYoutubeBanner.alpha = 0f
            holder.viewBinding.videoSymbol.visibility = View.VISIBLE
            holder.itemView.setOnClickListener(YoutubeItemClickListener(adapter, index))
        } else {
            holder.viewBinding.usercentricsYoutubeBanner.alpha = 1f
            holder.viewBinding.socialItemContainer.isClickable = false
        }
    }
}
