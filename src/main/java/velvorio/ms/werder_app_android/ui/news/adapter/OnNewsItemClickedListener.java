/*
 * Callback through which the news list hands over the non-null News item that was tapped.
 */
package velvorio.ms.werder_app_android.ui.news.adapter;

import velvorio.ms.werder_app_android.data.news.News;

import org.jetbrains.annotations.NotNull;

public interface OnNewsItemClickedListener {
    void onNewsItemClicked(@NotNull News news);
}
