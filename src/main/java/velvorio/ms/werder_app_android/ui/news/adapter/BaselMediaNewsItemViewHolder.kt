/*
 * Holds a media news row and exposes its image, title, media symbol and tag views through getters
 * that read the binding on each access, so callers can fill them without touching the binding.
 */
package velvorio.ms.werder_app_android.ui.news.adapter

import android.widget.ImageView
import android.widget.TextView
import velvorio.ms.werder_app_android.databinding.BaselNewsMediaItemBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder

class BaselMediaNewsItemViewHolder(viewBinding: BaselNewsMediaItemBinding)
    : VelvorioBaseViewHolder(viewBinding.root) {

    private val binding = viewBinding

    val backgroundImageView: ImageView
        get() = binding.baselNewsItemImage

    val titleTextView: TextView
        get() = binding.baselNewsTitle

    val mediaSymbolView: ImageView
        get() = binding.baselNewsMediaSymbol

    val tagTextView: TextView
        get() = binding.baselNewsTag
}
