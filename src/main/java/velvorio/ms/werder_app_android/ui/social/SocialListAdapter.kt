/*
 * Feeds a sorted list of social posts to a RecyclerView: each row is inflated from
 * SocialItemBinding, filled by SocialItemViewHolder, given its network icon and made to report its
 * position to a click listener. The list is sorted once during construction using
 * SocialComparator. setData swaps the list without sorting it or notifying the adapter, so both
 * are left to calls of sort and the adapter's notify methods.
 */
package velvorio.ms.werder_app_android.ui.social

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.social.SocialItem
import velvorio.ms.werder_app_android.data.social.SocialType
import velvorio.ms.werder_app_android.databinding.SocialItemBinding

class SocialListAdapter(
	socialData: List<SocialItem>,
	private val context: Context,
	private val socialItemClickListener: SocialItemClickListener
) : RecyclerView.Adapter<SocialItemViewHolder>() {
	private var socialItems: List<SocialItem> = socialData

	init {
		// Sorting in init means every position handed out while binding refers to the sorted
		// order.
		sort()
	}

	override fun onBindViewHolder(holder: SocialItemViewHolder, position: Int) {
		holder.populateEntries(socialItems[position])

		//Create a click handler
		val clickHandler = View.OnClickListener { socialItemClickListener.onSocialItemClick(position) }
		holder.itemView.setOnClickListener(clickHandler)

		//Choose social icon
		val drawable_id = when (socialItems[position].type) {
			SocialType.TWITTER -> R.drawable.ic_social_twitter
			SocialType.FACEBOOK -> R.drawable.ic_social_facebook
			SocialType.INSTAGRAM -> R.drawable.ic_social_instagram
			else -> 0
		}

		holder.viewBinding.channelImage.setImageDrawable(
			ContextCompat.getDrawable(
				context, drawable_id
			)
		)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialItemViewHolder {
		val itemView = SocialItemBinding.inflate(LayoutInflater.from(context), parent, false)
		return SocialItemViewHolder(itemView)
	}

	override fun getItemCount(): Int {
		return socialItems.size
	}

	fun setData(data: List<SocialItem>) {
		this.socialItems = data
	}

	fun sort() {
		// Collections.sort reorders the list in place, so the list passed in is reordered too.
		Collections.sort(socialItems, SocialComparator())
	}

	interface SocialItemClickListener {
		fun onSocialItemClick(position: Int)
	}
}
