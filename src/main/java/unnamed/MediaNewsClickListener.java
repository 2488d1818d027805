package unnamed;

import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.ui.news.adapter.ClientNewsListAdapter;

/** A tapped media news row goes to the adapter's news listener, as a text row does. */
public final class MediaNewsClickListener extends TextNewsClickListener {
    public MediaNewsClickListener(ClientNewsListAdapter adapter, News news) {
        super(adapter, news);
    }
}
