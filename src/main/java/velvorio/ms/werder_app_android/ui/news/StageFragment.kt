/*
 * Shows one stage news item as a pager page, reading the item that getInstance parcelled into its
 * arguments. onViewCreated loads the background image and hides the progress bar when loading ends
 * or isn't needed. It then sets the subscription banner, the uppercase title and subtitle, the
 * category from the first tag and a media symbol chosen by news type. Nothing is bound when the
 * arguments or the parcelled item are missing, so instances should come from getInstance.
 */
package velvorio.ms.werder_app_android.ui.news

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.squareup.picasso.Callback
import java.util.Locale
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.NewsType
import velvorio.ms.werder_app_android.data.enums.SubscriptionType
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.databinding.FragmentStagePagerBinding
import velvorio.ms.werder_app_android.ui.base.BaseFragment
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper
import unnamed.ClickActionListener

class StageFragment : BaseFragment() {
    private lateinit var viewBinding: FragmentStagePagerBinding

    override val layoutResource get() = R.layout.fragment_stage_pager

    companion object {

        /**
         * Packs the item, under the key that onViewCreated reads, and the segment list into the
         * arguments Bundle so they survive the fragment being recreated.
         */
        @JvmStatic
        fun getInstance(news: News, newsSegments: ArrayList<News>): StageFragment {
            val fragment = StageFragment()
            val args = Bundle()
            args.putParcelable("stage_news", news)
            args.putParcelableArrayList("segments", newsSegments)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = FragmentStagePagerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var news: News? = null

        val bundle = arguments
        if (bundle != null) {
            news = when {
                // API 33 and up use the type-checked getParcelable overload; older releases only
                // have the untyped one.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    bundle.getParcelable("stage_news", News::class.java)

                else -> bundle.getParcelable("stage_news")
            }
        }
        if (news != null) {
            if (news.imgURL != null) {
                // Paths starting with a slash go through loadImage with an 800x550 size query.
                // Anything else is loaded directly, and the callback hides the progress bar on
                // success and on error alike so it never keeps spinning.
                if (news.imgURL.startsWith("/")) {
                    viewBinding.progressbar.setVisibility(View.GONE)
                    BasePicassoImageHelper.loadImage(
                        context,
                        viewBinding.background,
                        viewBinding.progressbar,
                        news.imgURL,
                        "&width=800&height=550")
                } else {
                    BasePicassoImageHelper.getImageLoader(context, true).load(news.imgURL)
                        .into(
                            viewBinding.background,
                            object : Callback {
                                override fun onSuccess() {
                                    viewBinding.progressbar.setVisibility(View.GONE)
                                }

                                override fun onError() {
                                    viewBinding.progressbar.setVisibility(View.GONE)
                                }
                            },
                        )
                }
            } else {
                viewBinding.progressbar.setVisibility(View.GONE)
            }

            // The banner appears only for videos with a non-empty subscription type. A
            // case-insensitive match on the localized premium name picks the premium artwork, and
            // any other value shows the free one.
            if (!TextUtils.isEmpty(news.subscriptionType) && news.type == NewsType.VIDEO.id) {
                val subType = news.subscriptionType
                viewBinding.bannerPremium.visibility = View.VISIBLE
                if (subType.equals(
                        SubscriptionType.PREMIUM.getSubscription(resources),
                        ignoreCase = true,
                    )
                ) {
                    viewBinding.bannerPremium.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_banner_premium))
                } else {
                    viewBinding.bannerPremium.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_banner_free))
                }
            } else {
                viewBinding.bannerPremium.visibility = View.GONE
            }

            val title: String? = news.title
            // Text is uppercased with German rules whatever the device locale; a null value leaves
            // the layout's text in place.
            title?.let { viewBinding.title.text = it.uppercase(Locale.GERMAN) }
            val subTitle: String? = news.subtitle
            subTitle?.let { viewBinding.subtitle.text = it.uppercase(Locale.GERMAN) }
            // Only a non-null, non-empty tag list lets updateCategory read the first tag.
            if (news.tags != null && !news.tags.isEmpty()) {
                updateCategory(news, true)
            } else {
                updateCategory(news, false)
            }

            // Images and galleries share the gallery icon, videos get the play icon, and other
            // types hide it.
            if (news.type == NewsType.IMAGE.id || news.type == NewsType.GALLERY.id) {
                viewBinding.mediaSymbol.visibility = View.VISIBLE
                viewBinding.mediaSymbol.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_news_gallery))
            } else {
                if (news.type == NewsType.VIDEO.id) {
                    viewBinding.mediaSymbol.visibility = View.VISIBLE
                    viewBinding.mediaSymbol.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_news_video_play))
                } else {
                    viewBinding.mediaSymbol.visibility = View.GONE
                }
            }

            viewBinding.background.setOnClickListener(ClickActionListener(this, news, 1))
        }
    }

    /**
     * Uses the first tag's German title on German-language devices and its English title
     * otherwise, uppercased in the device locale. With no tag or an empty title, both the category
     * label and its slab are hidden.
     */
    private fun updateCategory(news: News, isTag: Boolean) {
        var tagTitle: String? = null
        if (isTag) {
            val defaultLang: String = Locale.getDefault().language
            if (TextUtils.equals(defaultLang, Locale.GERMAN.language)) {
                tagTitle = news.tags[0].titleDe.uppercase(Locale.getDefault())
            } else {
                tagTitle = news.tags[0].titleEn.uppercase(Locale.getDefault())
            }
        }
        if (!TextUtils.isEmpty(tagTitle)) {
            viewBinding.category.text = tagTitle
        } else {
            viewBinding.category.visibility = View.GONE
            viewBinding.categorySlab.visibility = View.GONE
        }
    }
}
