/*
 * Builds the dialog for choosing which social networks the feed shows, with a custom title view
 * and one checkbox row per network. Boolean resources hide the rows for networks that are turned
 * off. The caller reads and sets the choices through the three checked properties. Titles go into
 * the custom title view, and icons are ignored.
 */
package velvorio.ms.werder_app_android.ui.social

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.databinding.DialogSocialStreamFilterBinding
import velvorio.ms.werder_app_android.databinding.DialogTitleBinding
import velvorio.ms.werder_app_android.util.font.FontHelper

class SocialFilterDialogBuilder(context: Context, val activity: SocialStreamActivity) : AlertDialog.Builder(context) {
    /**
     * Declared before filterBinding because Kotlin runs property initializers in order, and the
     * filterBinding initializer applies fonts to this title view.
     */
    private val titleBinding = DialogTitleBinding.inflate(LayoutInflater.from(context)).also {
        setCustomTitle(it.root)
    }
    val filterBinding: DialogSocialStreamFilterBinding =
        DialogSocialStreamFilterBinding.inflate(LayoutInflater.from(context)).also { binding ->
            FontHelper.overrideFont(titleBinding.root, binding.root)
            setView(binding.root)

            binding.rowTwitter.apply {
                visibility = if (resources.getBoolean(R.bool.social_filter_twitter)) View.VISIBLE else View.GONE
                // Tapping anywhere on the row flips its checkbox, not only the box itself.
                setOnClickListener { binding.twitter.toggle() }
            }

            binding.rowFacebook.apply {
                visibility = if (resources.getBoolean(R.bool.social_filter_facebook)) View.VISIBLE else View.GONE
                setOnClickListener { binding.facebook.toggle() }
            }

            binding.rowInstagram.apply {
                visibility = if (resources.getBoolean(R.bool.social_filter_instagram)) View.VISIBLE else View.GONE
                setOnClickListener { binding.instagram.toggle() }
            }

            // Click listeners run after the box has already changed state, so checkSelectedCount
            // sees the new state.
            binding.twitter.setOnClickListener { checkSelectedCount(it) }
            binding.facebook.setOnClickListener { checkSelectedCount(it) }
            binding.instagram.setOnClickListener { checkSelectedCount(it) }
        }

    var isTwitterChecked: Boolean
        get() = filterBinding.twitter.isChecked
        set(value) {
            filterBinding.twitter.isChecked = value
        }

    var isFacebookChecked: Boolean
        get() = filterBinding.facebook.isChecked
        set(value) {
            filterBinding.facebook.isChecked = value
        }

    var isInstagramChecked: Boolean
        get() = filterBinding.instagram.isChecked
        set(value) {
            filterBinding.instagram.isChecked = value
        }

    // Keeps at least one social type selected
    private fun checkSelectedCount(view: View) {
        // Example: only Facebook is checked and the user unchecks it; all three are now false, so
        // the clicked box is checked again.
        if (!isTwitterChecked && !isFacebookChecked && !isInstagramChecked) {
            (view as CompoundButton).isChecked = true
        }
    }

    override fun setTitle(@StringRes titleId: Int): SocialFilterDialogBuilder {
        titleBinding.title.setText(titleId)
        return this
    }

    /**
     * Both setTitle overloads write into the custom title view and return this builder for
     * chaining.
     */
    override fun setTitle(title: CharSequence?): SocialFilterDialogBuilder {
        titleBinding.title.text = title
        return this
    }

    /**
     * Icons are dropped, and this builder is returned so chained calls still compile.
     */
    override fun setIcon(iconId: Int) = this

    override fun setIcon(icon: Drawable?) = this

}
