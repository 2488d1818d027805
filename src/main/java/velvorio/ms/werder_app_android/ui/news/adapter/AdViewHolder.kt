/*
 * Shows a banner ad inside a recycled list row, keeping the ad view and its load flags on the
 * bound News item so that a later binding can reuse an ad that has already loaded. checkState
 * first strips any ad view left in the row by an earlier binding and detaches the item's own ad
 * from its old parent. It then does one of three things: re-attaches a loaded ad, starts one load,
 * or collapses the row while a load is pending or after one has failed. The listener callbacks
 * update the item's flags and re-run checkState, but only while this holder still shows that item.
 */
package velvorio.ms.werder_app_android.ui.news.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.databinding.VelvorioAdvertisingListItemBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder
import velvorio.ms.werder_app_android.util.Mandant

class AdViewHolder(viewBinding: VelvorioAdvertisingListItemBinding)
    : VelvorioBaseViewHolder(viewBinding.root) {

    private val binding = viewBinding

    /**
     * This is the item last passed to checkState. The callbacks compare it by identity, so a load
     * that finishes after the row was rebound to another item leaves that row alone.
     */
    private var boundNews: News? = null

    init {
        // The row starts collapsed, taking no height until checkState decides to show an ad.
        resetAdLayout()
    }

    fun checkState(position: Int, news: News) {
        boundNews = news
        (itemView as ViewGroup).let { row ->
            for (i in row.childCount - 1 downTo 0) {
                if (row.getChildAt(i) is AdManagerAdView) row.removeViewAt(i)
            }
        }
        // A View can have only one parent, so the item's ad must leave any row it was added to
        // before addView below.
        news.adView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        if (news.isAdLoaded) {
            news.adView?.let {
                (itemView as ViewGroup).addView(it)
            }
            showAdLayout()
        } else {
            // A new request starts only when none is pending and none has failed. A failed item
            // stays collapsed on every later binding, and a loading one is not requested twice.
            if (!news.isLoading && !news.isAdFailed) {
                showAdLayout()
                val adView = AdManagerAdView(itemView.context)
                adView.setAdSizes(AdSize.BANNER)
                val bannerAdId = Mandant.getBannerAdId()
                adView.adUnitId = bannerAdId
                // The ad view is stored on the item so that it outlives this holder being
                // recycled.
                news.adView = adView

                (itemView as ViewGroup).addView(adView)

                val adRequest = AdManagerAdRequest.Builder().build()
                // This flag is set before loadAd, so any rebinding during the load takes the
                // collapse branch.
                news.isLoading = true

                adView.adListener = object: AdListener() {
                    override fun onAdClosed() {
                        resetAdLayout()
                        super.onAdClosed()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        news.setIsAdLoaded(false)
                        news.isLoading = false
                        news.isAdFailed = true
                        // Re-running checkState with the failed flag set falls into the final else
                        // and collapses the row.
                        if (boundNews === news) checkState(position, news)
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        news.isAdFailed = false
                        news.setIsAdLoaded(true)
                        news.isLoading = false
                        // Re-running checkState now takes the loaded branch, which re-attaches the
                        // ad view and shows the layout.
                        if (boundNews === news) checkState(position, news)
                    }
                }
                adView.loadAd(adRequest)
            } else {
                resetAdLayout()
            }
        }
    }

    fun getAdItemLayout() : LinearLayout {
        return binding.adItemLayout
    }

    /**
     * Both zero height and GONE are set, so the ad area takes no space.
     */
    fun resetAdLayout() {
        val layoutParams = binding.adItemLayout.layoutParams
        layoutParams.height = 0
        binding.adItemLayout.layoutParams = layoutParams
        binding.adItemLayout.visibility = View.GONE
    }

    fun showAdLayout() {
        val layoutParams = binding.adItemLayout.layoutParams
        // getDimension returns pixels as a float; toInt truncates the fraction.
        layoutParams.height = itemView.resources.getDimension(R.dimen.news_ad_height).toInt()
        binding.adItemLayout.layoutParams = layoutParams
        binding.adItemLayout.visibility = View.VISIBLE
    }

}
