/*
 * Accumulates paged news responses in shared, process-wide lists. applyNewsResponse splits each
 * batch into stage items and regular feed items, copies plain news entries into a lightweight text
 * list, and inserts advertising placeholders into the feed. clearNewsLists resets everything
 * before a fresh load.
 */
package velvorio.ms.werder_app_android.ui.news

import velvorio.ms.werder_app_android.data.enums.NewsDetailType
import velvorio.ms.werder_app_android.data.enums.NewsType
import velvorio.ms.werder_app_android.data.news.News

object NewsLogic {
    @JvmField
    var textNewsList: ArrayList<News> = ArrayList()
    @JvmField
    var listNews: MutableList<News> = mutableListOf()
    @JvmField
    var stageNews: MutableList<News> = mutableListOf()

    var newsOffset = 0
    var newsY = 0

    /**
     * Places an advertising placeholder after every four feed items, starting four items past the
     * last existing ad and recursing until none fits. For example, 12 items get ads at 4 and 9,
     * then the check 14 > 14 fails and it stops.
     */
    private fun insertAdvertising() {
        var lastAdCount = 4

        for (index in listNews.indices) {
            val news = listNews[index]
            if (news.type == NewsType.ADVERTISING.id) {
                lastAdCount = index + 5
            }
        }

        if (listNews.size > lastAdCount) {
            val ad = News()
            ad.type = NewsType.ADVERTISING.id
            listNews.add(lastAdCount, ad)
            insertAdvertising()
        }
    }

    fun applyNewsResponse(toFilter: List<News>) {
        val stages = ArrayList<News>()
        val news = ArrayList<News>()
        val textNews = ArrayList<News>()

        for (i in toFilter) {
            if (i.type == NewsType.NEWS.id) {
                textNews.add(News(i.parent_id, i.id, i.title, NewsDetailType.UNKNOWN))
            }

            if (i.stage == 1) {
                stages.add(i)
            } else {
                news.add(i)
            }
        }

        textNewsList.addAll(textNews)
        listNews.addAll(news)
        stageNews.addAll(stages)

        // item for advertising logic should not exist on stages
        insertAdvertising()

        // Counts only the items received, not the inserted ads.
        newsOffset += toFilter.size
    }

    fun clearNewsLists(){
        listNews.clear()
        stageNews.clear()
        textNewsList.clear()
        newsOffset = 0
        newsY = 0
    }

    fun hasContent() = stageNews.isNotEmpty() || listNews.isNotEmpty()

}
