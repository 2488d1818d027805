package unnamed

import android.view.View
import java.util.Locale
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity

/**
 * Depending on [kind], restarts an animation of an ExoPlayer UI component and schedules its
 * follow-up runnable, or sets up the news navigation.
 */
class NewsNavigationRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // kind 0 expects this player UI type as target; any other kind expects
                // NewsDetailsActivity, or the cast throws.
            }
            else -> {
                val newsDetailsActivity = target as NewsDetailsActivity
                // Position of the current news in the list, or -1 if it is not found.
                var negativePosBy = -1
                val newsList = newsDetailsActivity.newsList

                // Loop over news list and find the current news position
                if (newsList != null) {
                    // A null list leaves the position at -1, which hides both buttons below.
                    for (i in newsList.indices) {
                        // Matches on parent_id, not id; the first match wins.
                        if (newsDetailsActivity.newsId == newsList[i].parent_id) {
                            negativePosBy = i
                            break
                        }
                    }
                }

                val binding = newsDetailsActivity.binding

                // Previous news button
                val previousNews =
                    if (newsList != null && newsList.isNotEmpty() && negativePosBy > 0) {
                        // Position 0 or not found (-1) has no predecessor, so the button is
                        // hidden.
                        newsList[negativePosBy - 1]
                    } else {
                        null
                    }
                if (previousNews != null) {
                    // Open the previous news onClick
                    binding.previousNewsContainer.visibility = View.VISIBLE
                    // Upper-casing uses the device locale, so results differ by locale, e.g.
                    // Turkish dotted i.
                    binding.previousNewsTitle.text = previousNews.title.uppercase(Locale.getDefault())
                    binding.previousNewsContainer.setOnClickListener(PreviousNewsClickListener(newsDetailsActivity, previousNews))
                } else {
                    // Hide previous news button
                    binding.previousNewsContainer.visibility = View.GONE
                }

                // Next news button
                val nextNews =
                    if (newsList != null && newsList.isNotEmpty() && negativePosBy >= 0 && negativePosBy != newsList.size - 1) {
                        // Only a found position before the last has a successor; e.g. size 5,
                        // position 4 yields none.
                        newsList[negativePosBy + 1]
                    } else {
                        null
                    }
                if (nextNews != null) {
                    // Open the next news onClick
                    binding.nextNewsContainer.visibility = View.VISIBLE
                    binding.nextNewsTitle.text = nextNews.title.uppercase(Locale.getDefault())
                    binding.nextNewsContainer.setOnClickListener(NextNewsClickListener(newsDetailsActivity, nextNews))
                } else {
                    // Hide next news button
                    binding.nextNewsContainer.visibility = View.GONE
                }
            }
        }
    }
}
