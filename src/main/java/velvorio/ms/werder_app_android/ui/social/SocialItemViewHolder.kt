/*
 * Shows one social post in a recycled list row: the uppercased account title, the post text with
 * its tags colorized and links made tappable, an optional event line, an optional image with a
 * video marker, and a relative timestamp. populateEntries sets each of these views on both
 * branches of every condition, so a holder reused for another post keeps nothing from the previous
 * one. The companion helper switches the image between filling its container with a minimum height
 * and collapsing to zero height, and is called from both image branches together with the
 * visibility changes.
 */
package velvorio.ms.werder_app_android.ui.social

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import java.util.Locale
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.social.MediaType
import velvorio.ms.werder_app_android.data.social.SocialItem
import velvorio.ms.werder_app_android.databinding.SocialItemBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder
import velvorio.ms.werder_app_android.util.data_utils.DateHelper
import velvorio.ms.werder_app_android.util.font.TextColorizer
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper
import unnamed.MessageBuilder

class SocialItemViewHolder(var viewBinding: SocialItemBinding) :
	VelvorioBaseViewHolder(viewBinding.root) {
	fun populateEntries(socialItem: SocialItem) {
		viewBinding.author.text = socialItem.accountTitle.uppercase(Locale.getDefault())
		val spannable = TextColorizer.findAndColorizeSocialTags(
			this.itemView.context, socialItem.text
		)
		viewBinding.text.text = spannable
		// LinkMovementMethod makes the link spans from the colorizer react to taps; without it
		// they would only be drawn.
		viewBinding.text.movementMethod = LinkMovementMethod.getInstance()


		//Show FacebookEvent
		if (socialItem.eventDate != null && socialItem.eventLocation != null) {
			// The !! rely on the null check above, so a post with only a date or only a location
			// takes the else branch and hides the line.
			viewBinding.eventInfo.text =
				LogicUtils.getFacebookEventString(socialItem.eventDate!!, socialItem.eventLocation!!)
			viewBinding.eventInfo.visibility = View.VISIBLE
		} else {
			// Reset View in case it's bound to another view somewhere else
			viewBinding.eventInfo.text = ""
			viewBinding.eventInfo.visibility = View.GONE
		}

		//Handle images
		val imageUrl: String? = socialItem.mainImage
		// TextUtils.isEmpty is true for both null and "", so either one collapses the whole image
		// area.
		if (!TextUtils.isEmpty(imageUrl)) {
			BasePicassoImageHelper.loadImageExternal(
				this.itemView.context, viewBinding.image, viewBinding.progressbar, imageUrl
			)

			//sync height of image view
			viewBinding.imageContainer.visibility = View.VISIBLE
			viewBinding.image.visibility = View.VISIBLE
			// Stretches the image to its container and gives it the min height from
			// social_item_image_min_height.
			applyImageHeight(viewBinding.image, true)

			//Video symbol
			if (socialItem.mediaType != null && socialItem.mediaType == MediaType.VIDEO.typeValue) {
				viewBinding.videoSymbol.visibility = View.VISIBLE
			} else {
				viewBinding.videoSymbol.visibility = View.GONE
			}
		} else {
			// The height is collapsed as well as hidden so a reused row drops the min height it
			// may have been given.
			applyImageHeight(viewBinding.image, false)
			viewBinding.imageContainer.visibility = View.GONE
			viewBinding.image.visibility = View.GONE
			viewBinding.progressbar.visibility = View.GONE
		}

		// The time line reads "// " followed by the elapsed time since creation, as
		// DateHelper.timeSince renders it with the app resources.
		viewBinding.time.text =
			MessageBuilder.startWith("// ").append(
				DateHelper.timeSince(
					socialItem.created, itemView.context.resources
				)
			).toString()
	}

	companion object {
		private fun applyImageHeight(imageView: ImageView, hasImage: Boolean) {
			// The cast expects the image's parent to be a FrameLayout; any other parent would
			// throw ClassCastException.
			val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams

			if (hasImage) {
				layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
				imageView.minimumHeight = imageView.context.resources
					.getDimensionPixelSize(R.dimen.social_item_image_min_height)
			} else {
				layoutParams.height = 0
				imageView.minimumHeight = 0
			}

			// Assigning layoutParams again requests a new layout, so the changed height takes
			// effect.
			imageView.layoutParams = layoutParams
		}
	}
}
