/*
 * Holds a text news row and exposes its image, title, description and time views through getters
 * that read the binding on each access. Filling the views is left to callers.
 */
package velvorio.ms.werder_app_android.ui.news.adapter

import android.widget.ImageView
import android.widget.TextView
import velvorio.ms.werder_app_android.databinding.BaselNewsTextItemBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder

class BaselTextNewsItemViewHolder(viewBinding: BaselNewsTextItemBinding)
    : VelvorioBaseViewHolder(viewBinding.root) {

    private val binding = viewBinding

    val backgroundImageView: ImageView
        get() = binding.baselNewsItemImage

    val titleTextView: TextView
        get() = binding.baselNewsTitle

    val descriptionTextView: TextView
        get() = binding.baselNewsDescription

    val timeTextView: TextView
        get() = binding.baselNewsTime
}
