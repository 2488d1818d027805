package velvorio.ms.werder_app_android.ui.social

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import velvorio.ms.werder_app_android.tracking.AppConsentManager

// Collects the YouTube consent state on the main thread and updates the item view for each change.
suspend fun updateYoutubeBanner(
    holder: YoutubeListAdapter.YoutubeViewHolder,
    adapter: YoutubeListAdapter,
    index: Int,
) {
    // The collector changes views, so every emission must be handled on the main thread.
    withContext(Dispatchers.Main) {
        AppConsentManager.isYoutubeVideoAllowed
            .collect(ConsentStateEmitter(holder, adapter, index))
    }
}
