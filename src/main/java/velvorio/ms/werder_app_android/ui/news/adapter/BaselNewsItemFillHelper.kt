/*
 * Stateless functions fill a news card's background image, media icon, tag and title. The stage
 * pager adapter calls them for each page. Each function sets the drawable, text or visibility on
 * every call, so reused views do not keep values from earlier items.
 */
package velvorio.ms.werder_app_android.ui.news.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.NewsType
import velvorio.ms.werder_app_android.data.tag.Tag
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper
import unnamed.PicassoCallback

object BaselNewsItemFillHelper {

    fun fillBackgroundImage(context: Context, imgView: ImageView, imageUrl: String?) {
        // The failure drawable is both handed to the image loader and shown directly when there is
        // no URL.
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_load_failed)
        // CENTER shows the drawable at its own size without scaling.
        imgView.scaleType = ImageView.ScaleType.CENTER

        if (!TextUtils.isEmpty(imageUrl)) {
            BasePicassoImageHelper.loadImageWithCustomPlaceHolderAndCallback(context,
                imgView, null, drawable, imageUrl, null, PicassoCallback()
            )
        } else {
            imgView.setImageDrawable(drawable)
        }
    }

    fun fillMediaSymbolImageView(context: Context, mediaSymbolImageView: ImageView, type: Int) {
        // The drawable stays null for types other than image, gallery and video, which clears any
        // earlier symbol.
        var drawable: Drawable? = null

        if (type == NewsType.IMAGE.id || type == NewsType.GALLERY.id) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_home_image_gallery)
        } else if (type == NewsType.VIDEO.id) {
            drawable = ContextCompat.getDrawable(context, R.drawable.ic_home_play)
        }

        mediaSymbolImageView.setImageDrawable(drawable)
    }

    fun fillTagTextView(tagTextView: TextView, tags: List<Tag>?) {
        tagTextView.visibility = View.VISIBLE

        // Only the first tag is shown. Its German title is preferred, and the English one is used
        // when the German one is null or empty.
        if (tags != null && tags.isNotEmpty()) {
            val tagDe = tags[0].titleDe
            val tagEn = tags[0].titleEn
            tagTextView.text = if (TextUtils.isEmpty(tagDe)) tagEn else tagDe
        } else {
            // INVISIBLE keeps the tag's space, so the card layout does not shift when there are no
            // tags.
            tagTextView.visibility = View.INVISIBLE
        }
    }

    fun fillTitleTextView(titleTextView: TextView, title: String?) {
        titleTextView.text = title
        // A null or empty title is hidden but still keeps its space.
        titleTextView.visibility = if (title == null || title.isEmpty()) View.INVISIBLE else View.VISIBLE
    }
}
