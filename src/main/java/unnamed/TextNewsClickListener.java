/*
 * Holds an adapter and one news item. On a tap it passes that item to whatever listener the
 * adapter holds at that moment.
 */
package unnamed;

import android.view.View;

import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.news.adapter.ClientNewsListAdapter;

/** A tapped text news row goes to the adapter's news listener. */
public class TextNewsClickListener implements View.OnClickListener {
    private final ClientNewsListAdapter adapter;
    private final News news;

    public TextNewsClickListener(ClientNewsListAdapter adapter, News news) {
        this.adapter = adapter;
        this.news = news;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at tap time rather than at construction, so one set on the adapter
        // after binding is still reached.
        adapter.getOnNewsItemClickedListener().onNewsItemClicked(news);
    }
}
