/*
 * Shows one news article in a WebView fragment and manages the loading view, the error view and
 * sharing around it. onCreate reads either a deep link or an article id from the launching intent,
 * plus an optional list of neighbouring news. It then either restores a saved article or calls
 * fetchNewsDetail, whose successful response sets currentNews and loads the article's mobile URL
 * through showNewsPage. currentNews decides whether the share item is shown, so
 * invalidateOptionsMenu must follow each change to it so that onPrepareOptionsMenu rebuilds the
 * menu. When a page finishes loading, VelvorioWebViewClient calls onPageFinishedLoading, which
 * after a delay passes next/previous handling to NewsNavigationRunnable if a news list exists.
 */
package velvorio.ms.werder_app_android.ui.news.details

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View

import java.util.Locale

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.NewsLinkType
import velvorio.ms.werder_app_android.data.enums.NewsType
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.databinding.ActivityNewsDetailsBinding
import velvorio.ms.werder_app_android.tracking.AppTracking
import velvorio.ms.werder_app_android.ui.base.BaseActivity
import velvorio.ms.werder_app_android.util.Mandant

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.NewsNavigationRunnable

/**
 * WebViewFragment casts its host activity to PageFinishedListener, so any activity that hosts that
 * fragment must implement this interface.
 */
class NewsDetailsActivity : BaseActivity(), VelvorioWebViewClient.PageFinishedListener {

    companion object {
        /**
         * These are intent extra keys: NEWS_ID and NEWS_URL_MOBILE hold strings, and
         * NEWS_PREVIOUS_NEXT holds a parcelable ArrayList of News.
         */
        const val NEWS_ID = "velvorio.ms.werder_app_android.ui.news.details.NEWS_ID"
        const val NEWS_URL_MOBILE = "velvorio.ms.werder_app_android.ui.news.details.NEWS_URL_MOBILE"
        const val NEWS_PREVIOUS_NEXT = "velvorio.ms.werder_app_android.ui.news.details.NEWS_PREVIOUS_NEXT"
    }

    lateinit var binding: ActivityNewsDetailsBinding
    /**
     * This is the id sent with the detail request. If it is null or "-1", fetchNewsDetail does
     * nothing. It is set from the NEWS_ID extra or by loadLinkedNews.
     */
    var newsId: String? = null
    /**
     * This is the article shown on screen. It is non-null only after a successful fetch or a state
     * restore, and it is saved in onSaveInstanceState.
     */
    private var currentNews: News? = null
    /**
     * This holds neighbouring articles for next/previous navigation. When it is null,
     * setupNextPreviousNews hides both navigation containers.
     */
    var newsList: ArrayList<News>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLoadingView(true)

        binding.toolbar.toolbar.apply {
            // Full alpha makes the toolbar background opaque, and the empty title leaves only the
            // back arrow and the menu items.
            background.alpha = 255
            setTitle("")
            visibility = View.VISIBLE
        }

        setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.setNavigationOnClickListener { finish() }
        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_white)
            setDisplayHomeAsUpEnabled(true)
        }

        // A deep link in the intent data goes to handleLink from BaseActivity. In that case newsId
        // is not read from the extras here.
        if (intent.data != null) {
            handleLink(intent.data)
        } else {
            newsId = intent.getStringExtra(NEWS_ID)
        }

        val bundle = intent.extras
        newsList = if (bundle != null) {
            // API 33 and later use the typed getter, and older versions fall back to the untyped
            // getter, which is deprecated from API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(NEWS_PREVIOUS_NEXT, News::class.java)
            } else {
                bundle.getParcelableArrayList(NEWS_PREVIOUS_NEXT)
            }
        } else {
            null
        }

        showLoadingView(true)
        if (savedInstanceState == null) {
            // Show the initial page only on a fresh start
            val newsUrlMobile = intent.getStringExtra(NEWS_URL_MOBILE)
            newsUrlMobile?.let { showWebViewFragment(it) }
        } else {
            // On recreation, currentNews and newsList come from the saved state, and the saved
            // list replaces the one just read from the intent.
            currentNews = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("currentNews", News::class.java)
            } else {
                savedInstanceState.getParcelable("currentNews")
            }
            newsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelableArrayList("newsList", News::class.java)
            } else {
                savedInstanceState.getParcelableArrayList("newsList")
            }
        }

        // A restored article skips the network request: its page is shown and the menu is rebuilt
        // so the share item matches it. Otherwise the article is fetched, which leaves the loading
        // view showing when newsId is null or "-1".
        if (currentNews != null) {
            showLoadingView(false)
            currentNews?.newsUrlMobile?.let {
                showNewsPage(
                    it
                )
            }
            invalidateOptionsMenu()
        } else {
            // Load news detail
            fetchNewsDetail()
        }


    }

    /**
     * This replaces the page fragment, scrolls the outer scroll view back to the top and hides
     * both navigation containers. They stay hidden until the next page-finished callback runs
     * setupNextPreviousNews.
     */
    private fun showNewsPage(newsUrlMobile: String) {
        showWebViewFragment(newsUrlMobile)
        binding.scrollView.fullScroll(View.FOCUS_UP)
        binding.nextNewsContainer.visibility = View.GONE
        binding.previousNewsContainer.visibility = View.GONE
    }

    /**
     * Because this uses replace, repeated calls leave a single WebViewFragment in content_frame.
     * The commit is applied asynchronously.
     */
    private fun showWebViewFragment(newsUrlMobile: String) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_frame,
                WebViewFragment.newInstance(newsUrlMobile)
            )
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Share builds a frontend link from the article's parent_id and the news link type,
            // adds the share_news text in front, and opens a chooser. For example, parent_id "42"
            // gives the base URL followed by index.php?id=42&contenttype= and the type name.
            // Nothing happens while currentNews is null.
            R.id.action_share -> currentNews?.let { news ->
                val url =
                    "${Mandant.getFrontendBaseUrl()}index.php?id=${news.parent_id}&contenttype=${NewsLinkType.NEWS.typeName}"
                val urlPrefix = getString(R.string.share_news)

                with(Intent(Intent.ACTION_SEND)) {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "$urlPrefix$url")
                    startActivity(Intent.createChooser(this, resources.getString(R.string.action_share)))
                }
            }
        }
        // The superclass result is returned even after share has been handled.
        return super.onOptionsItemSelected(item)
    }

    /**
     * This runs on every page finish, including pages loaded later inside the WebView. The
     * navigation setup is posted to the main thread 500 ms later.
     */
    override fun onPageFinishedLoading() {
        Handler(Looper.getMainLooper()).postDelayed({
            setupNextPreviousNews()
        }, 500)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu by default, we can control visibility of the menu items within the code
        menu.clear()
        menuInflater.inflate(R.menu.menu_news_details, menu)
        // Share is visible and enabled only when an article is loaded and its newsURL is
        // non-empty, although the share action builds its link from parent_id rather than newsURL.
        val menuItemShare = menu.findItem(R.id.action_share)
        if (currentNews != null) {
            if (currentNews?.newsURL.isNullOrEmpty()) {
                // Hidden if no link is provided
                menuItemShare.isVisible = false
                menuItemShare.isEnabled = false
            } else {
                menuItemShare.isVisible = true
                menuItemShare.isEnabled = true
            }
        } else {
            menuItemShare.isVisible = false
            menuItemShare.isEnabled = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun fetchNewsDetail() {
        // A null id or the "-1" value skips the request entirely and leaves the loading view
        // showing.
        if (newsId != null && newsId != "-1") {
            newsId?.let {
                // The request gets "json", the id and 1 as arguments. Retrofit on Android delivers
                // these callbacks on the main thread, which is where they update views.
                enqueue(
                    frontendApi.getNewsDetail("json", it, 1),
                    object : Callback<ArrayList<News>> {
                        override fun onResponse(
                            call: Call<ArrayList<News>>,
                            response: Response<ArrayList<News>>
                        ) {
                            if (response.isSuccessful) {
                                val newsItems = response.body()
                                if (!newsItems.isNullOrEmpty()) {
                                    // Filter unknown news
                                    val news = ArrayList<News>()
                                    // Items whose type equals the UNKNOWN id are collected and
                                    // then removed, so only known types remain. For example,
                                    // [UNKNOWN, article] leaves [article], while [UNKNOWN] alone
                                    // leaves nothing and shows the not-found view.
                                    newsItems.forEach {
                                        if (it.type == NewsType.UNKNOWN.id) {
                                            news.add(it)
                                        }
                                    }
                                    newsItems.removeAll(news.toSet())
                                    if (newsItems.isEmpty()) {
                                        showNewsNotFound()
                                        invalidateOptionsMenu()
                                        return
                                    }
                                    // Only the first remaining item is used. The tracking event
                                    // gets its title in upper case and is skipped when the title
                                    // is empty.
                                    val title = newsItems.first().title.uppercase(Locale.getDefault())
                                    if (title.isNotEmpty()) {
                                        AppTracking.sendNewsDetailEvent(
                                            this@NewsDetailsActivity,
                                            title
                                        )
                                    }
                                    showLoadingView(false)
                                    currentNews = newsItems.first()
                                    currentNews?.newsUrlMobile?.let {
                                        showNewsPage(it)
                                    }
                                } else {
                                    showNewsNotFound()
                                }
                            } else {
                                showNewsNotFound()
                            }
                            // The menu is rebuilt after every response, so the share item matches
                            // currentNews. On the not-found paths, currentNews keeps whatever
                            // value it had before.
                            invalidateOptionsMenu()
                        }

                        // A network failure shows the same not-found view as an empty or
                        // unsuccessful response.
                        override fun onFailure(call: Call<ArrayList<News>>, t: Throwable) {
                            t.printStackTrace()
                            showNewsNotFound()
                        }
                    }
                )
            }
        }
    }

    /**
     * This is called only from the delayed page-finished task. With no list, both containers are
     * hidden. Otherwise a NewsNavigationRunnable built with this activity and 1 is run
     * synchronously on the main thread.
     */
    private fun setupNextPreviousNews() {
        if (newsList == null) {
            // Hide next/previous news
            binding.nextNewsContainer.visibility = View.GONE
            binding.previousNewsContainer.visibility = View.GONE
        } else {
            NewsNavigationRunnable(this, 1).run()
        }
    }

    /**
     * This stores the article and the list under the keys that onCreate reads back, and either
     * value may be null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putParcelable("currentNews", currentNews)
            putParcelableArrayList("newsList", newsList)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * This public entry point swaps newsId and fetches again, so a successful response replaces
     * currentNews and the page. A "-1" id does nothing.
     */
    fun loadLinkedNews(parentId: String) {
        newsId = parentId
        fetchNewsDetail()
    }

    /**
     * This toggles only the loading overlay. Nothing in this class hides the error view again once
     * it has been shown.
     */
    fun showLoadingView(boolean: Boolean) {
        binding.loadingView.root.visibility = if (boolean) View.VISIBLE else View.GONE
    }

    /**
     * This hides the loading overlay and fills the error view with the not-found title in upper
     * case and the no-data message.
     */
    private fun showNewsNotFound() {
        showLoadingView(false)
        binding.errorview.root.visibility = View.VISIBLE
        binding.errorview.errorTitle.text =
            getString(R.string.error_news_not_found).uppercase(Locale.getDefault())
        binding.errorview.errorText.text = getString(R.string.error_message_no_data)
    }

}
