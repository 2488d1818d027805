/*
 * Shows the scrollable news feed with a stage header, a footer banner ad and an interstitial ad,
 * and opens detail, gallery, video or match screens from taps or push extras. The feed lists live
 * in NewsLogic, which is accessed without an instance, so they outlive a single activity instance.
 * loadNews starts a fresh page-one request whose result arrives in onResponse/onFailure. The
 * scroll listener marks loadingMore near the end of the list and fetches the next page once
 * scrolling stops. The lifecycle methods gate the ads through the paused flag, and onResume
 * reloads the feed whenever both lists are empty.
 */
package velvorio.ms.werder_app_android.ui.news

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.navigation.NavigationView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import kotlinx.coroutines.launch

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.NewsType
import velvorio.ms.werder_app_android.data.enums.PushTopic
import velvorio.ms.werder_app_android.data.news.News
import velvorio.ms.werder_app_android.databinding.ActivityNewsBinding
import velvorio.ms.werder_app_android.tracking.AppConsentManager
import velvorio.ms.werder_app_android.tracking.GoogleAdsManager
import velvorio.ms.werder_app_android.ui.base.DrawerActivity
import velvorio.ms.werder_app_android.ui.gallery.GalleryActivity
import velvorio.ms.werder_app_android.ui.matchcenter.MatchcenterLiveActivity
import velvorio.ms.werder_app_android.ui.news.adapter.ClientNewsListAdapter
import velvorio.ms.werder_app_android.ui.news.adapter.OnNewsItemClickedListener
import velvorio.ms.werder_app_android.ui.news.details.NewsDetailsActivity
import velvorio.ms.werder_app_android.ui.video.VideoActivity
import velvorio.ms.werder_app_android.util.Mandant
import velvorio.ms.werder_app_android.util.data_utils.NetworkConnectionHelper
import velvorio.ms.werder_app_android.util.ui_utils.Constraints
import velvorio.ms.werder_app_android.util.ui_utils.ToastHandler
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ActionRunnable
import unnamed.ActivityClickListener2
import unnamed.AdLayoutAnimator
import unnamed.AdLayoutAnimatorAlt
import unnamed.ClickAction
import unnamed.DelegatingCallback
import unnamed.NewsRefreshListener

class NewsActivity : DrawerActivity(),
  Callback<List<News>>,
  OnNewsItemClickedListener {

  /**
   * Initialised in onCreate. The drawerLayout, navigationView and toolbar getters read it, so they
   * must not run before then.
   */
  lateinit var viewBinding: ActivityNewsBinding
  var handler: Handler? = null
  /**
   * Public values computed in onCreate from the screen and footer-ad heights.
   */
  var adTopY: Float = 0f
  var adBottomY: Float = 0f
  private var interstitialAd: InterstitialAd? = null

  /**
   * True between onPause and onResume. While set, no interstitial is shown.
   */
  private var paused = false
  /**
   * Half the stage height in pixels. It is the largest downward offset the stage item is given
   * while the list scrolls.
   */
  private var stageTranslationLimit = 0f
  private var scrollListener: RecyclerView.OnScrollListener? = null
  /**
   * The request now in flight, or null. loadNews cancels it, and the paging code starts a new page
   * only while it is null.
   */
  private var newsCall: Call<List<News>>? = null
  private var layoutManager: LinearLayoutManager? = null
  private var viewAdapter: ClientNewsListAdapter? = null
  /**
   * Set by onScrolled when the end of the list is near. The next idle scroll state acts on it, and
   * every request outcome clears it.
   */
  private var loadingMore: Boolean = false
  private var toolbarBackground: Drawable? = null

  companion object {
    /**
     * Horizontal touch position in pixels on the stage ViewPager beyond which pull-to-refresh is
     * switched off.
     */
    const val X_THRESHOLD_DISABLE_SWIPE_TO_RELOAD = 15
  }

  /**
   * Registered in a field initializer because registerForActivityResult must be called before the
   * activity reaches STARTED. The launch happens in onCreate.
   */
  private val permissionLauncher: ActivityResultLauncher<String> =
    registerForActivityResult<String, Boolean>(
      ActivityResultContracts.RequestPermission(),
      DelegatingCallback(this)
    )

  /**
   * Public entry for stage taps. It takes the same route as list item taps.
   */
  fun checkStageClick(news: News) {
    handleNewsClick(news)
  }

  /**
   * Called from onResponse and onResume, so the previous listener is removed first to avoid
   * running the paging and translation logic twice per scroll.
   */
  private fun addScrollListener() {
    scrollListener?.let { viewBinding.newsRecyclerView.removeOnScrollListener(it) }
    val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 0 is RecyclerView.SCROLL_STATE_IDLE. The next page is fetched only after a scroll
        // settles, not on every scroll frame.
        if (newState == 0) {
          if (loadingMore) {
            if (newsCall == null) {
              viewBinding.swipeRefresh.setRefreshing(true)
              val loadRequest =
                frontendApi.getNews("json", 1, 1, 20, NewsLogic.newsOffset)
              newsCall = loadRequest
              enqueue(loadRequest, object : Callback<List<News>> {
                override fun onFailure(call: Call<List<News>>, t: Throwable) {
                  // A cancelled request was replaced by a newer one, so it must not reset newsCall
                  // or loadingMore.
                  if (call.isCanceled) {
                    return
                  }
                  if ("Canceled" == t.message) {
                    return
                  }
                  ToastHandler.showToast(
                    applicationContext,
                    getString(R.string.network_timeout_alert),
                    Toast.LENGTH_SHORT
                  )
                  viewBinding.swipeRefresh.setRefreshing(false)
                  loadingMore = false
                  newsCall = null
                }

                override fun onResponse(
                  call: Call<List<News>>,
                  response: Response<List<News>>
                ) {
                  newsCall = null
                  loadingMore = false
                  viewBinding.swipeRefresh.setRefreshing(false)
                  if (response.isSuccessful && response.body() != null) {
                    // The new page is added on top of the existing NewsLogic lists. Unlike
                    // onResponse, nothing is cleared first.
                    NewsLogic.applyNewsResponse(response.body()!!)
                    viewAdapter?.notifyDataSetChanged()
                  }
                }
              })
            }
          }
          viewAdapter?.stage?.let {
            it.itemView.translationY =
              Constraints.between(0.0f, NewsLogic.newsY.toFloat(), stageTranslationLimit).let {
                if (viewBinding.newsRecyclerView.computeVerticalScrollOffset() == 0) {
                  NewsLogic.newsY = 0
                  0.0f
                } else it
              }
          }
        }
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Equivalent to dy > 0 for ordinary values, meaning the content is moving toward later
        // items.
        val positive = dy + NewsLogic.newsY > NewsLogic.newsY
        var totalItemCount = 0
        val childCount = viewBinding.newsRecyclerView.childCount
        if (layoutManager != null) {
          val linearLayoutManager = layoutManager
          if (linearLayoutManager != null) {
            totalItemCount = linearLayoutManager.itemCount
          }
          val firstVisibleItem = layoutManager!!.findFirstVisibleItemPosition()
          // Flags paging when the first visible index comes within 5 of the last screenful. For
          // example, 40 items with 8 children attached and the first visible item at 27 gives 32
          // <= 32, so paging is flagged.
          if (!loadingMore && positive && totalItemCount - childCount <= firstVisibleItem + 5) {
            loadingMore = true
          }
        }
        // newsY is the running sum of all dy values since the last reset. It drives both the
        // toolbar alpha and the stage offset.
        NewsLogic.newsY += dy
        updateToolbarAlpha()
        viewAdapter?.stage?.let {
          it.itemView.translationY =
            Constraints.between(0.0f, NewsLogic.newsY.toFloat(), stageTranslationLimit)
        }
      }
    }
    viewBinding.newsRecyclerView.addOnScrollListener(recyclerViewScrollListener)
    this.scrollListener = recyclerViewScrollListener
  }

  private fun updateToolbarAlpha() {
    toolbarBackground?.alpha =
      Constraints.between(0, NewsLogic.newsY, 510) / 2
    supportActionBar?.setBackgroundDrawable(toolbarBackground)
  }

  override val drawerLayout: DrawerLayout get() {
    return viewBinding.drawerLayout
  }

  override val navigationView: NavigationView get() {
    return viewBinding.navigationView
  }

  override val toolbar: Toolbar get() {
    return viewBinding.toolbar.toolbar
  }

  // News
  private fun handleNewsClick(news: News) {
    if (NetworkConnectionHelper.isNetworkAvailable(this)) {
      when (NewsType.fromType(news.type)) {
        NewsType.VIDEO -> {
          super.checkVideoProvider(news)
        }
        NewsType.IMAGE, NewsType.GALLERY -> {
          checkForMediaAndStartGallery(news)
        }
        NewsType.NEWS -> {
          val newsDetailsBundle = Bundle()
          // NEWS_ID receives the item's parent_id, while ID receives its own id.
          newsDetailsBundle.putString("velvorio.ms.werder_app_android.ui.news.details.NEWS_ID", news.parent_id)
          newsDetailsBundle.putString("velvorio.ms.werder_app_android.ui.news.details.ID", news.id)
          newsDetailsBundle.putString(
            "velvorio.ms.werder_app_android.ui.news.details.NEWS_URL_MOBILE", news.newsUrlMobile
          )
          // The whole text-news list goes along so the details screen can page to the previous or
          // next article.
          newsDetailsBundle.putParcelableArrayList(
            "velvorio.ms.werder_app_android.ui.news.details.NEWS_PREVIOUS_NEXT", NewsLogic.textNewsList
          )
          val newsDetailsIntent = Intent(this, NewsDetailsActivity::class.java)
          newsDetailsIntent.putExtras(newsDetailsBundle)
          startActivity(newsDetailsIntent)
        }
        else -> {
        }
      }
    } else {
      ToastHandler.showToast(this, R.string.error_no_internet, Toast.LENGTH_SHORT)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewBinding = ActivityNewsBinding.inflate(layoutInflater)
    setContentView(viewBinding.root)
    setItemChecked(R.id.drawer_news)
    setLoadingAnimation(viewBinding.loading.loadingImage)

    stageTranslationLimit = resources.getDimension(R.dimen.news_stage_height) / 2

    // NewsLogic keeps its scroll position across instances. It is kept only when restoring state
    // with content already loaded, so a fresh start begins at the top.
    if (savedInstanceState == null || !NewsLogic.hasContent()) {
      NewsLogic.newsY = 0
    }

    toolbarBackground = ContextCompat.getDrawable(
        this,
        R.drawable.toolbar_background
    )

    setSupportActionBar(toolbar)
    // With no content the plain toolbar background is used. Otherwise the alpha is restored from
    // the saved newsY.
    if (NewsLogic.listNews.isEmpty() && NewsLogic.stageNews.isEmpty()) {
      toolbar.setBackgroundResource(R.drawable.toolbar_background)
    } else {
      updateToolbarAlpha()
    }
    supportActionBar?.apply {
      setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white)
      setDisplayHomeAsUpEnabled(true)
      title = getString(R.string.news)
    }

    // Calculate ad position on display
    val screenHeightPx = UIUtils.getScreenSize(this).y
    val adHeightPx = resources.getDimension(R.dimen.news_footer_ad_height)
    // Example: a screen 2000 px high with a 100 px ad gives adTopY 1850 (1.5 ad heights above the
    // bottom edge) and adBottomY about 2166.7, below the screen.
    adTopY = screenHeightPx - (adHeightPx / 2 + adHeightPx)
    adBottomY = (screenHeightPx + adHeightPx + adHeightPx / 1.5).toFloat()

    // Kept invisible until a footer ad loads. The banner's onAdLoaded makes it visible again.
    viewBinding.adLayout.visibility = View.INVISIBLE
    viewBinding.adLayout.post(ActionRunnable(this, 2))

    requestNewInterstitial()

    handler = Handler(Looper.getMainLooper())

    // The casts hand over the NewsLogic lists themselves, not copies. A ClassCastException occurs
    // if they are not ArrayLists. Later changes to NewsLogic are followed by notifyDataSetChanged.
    viewAdapter = ClientNewsListAdapter(
      NewsLogic.listNews as ArrayList<News>,
      NewsLogic.stageNews as ArrayList<News>,
      NewsLogic.textNewsList,
      this,
      this
    ).apply {
      viewBinding.newsRecyclerView.adapter = this
      layoutManager = createLayoutManager(this@NewsActivity)
      viewBinding.newsRecyclerView.layoutManager = layoutManager
      // The adapter itself supplies the divider paint and decides which rows get a divider.
      viewBinding.newsRecyclerView.addItemDecoration(
        HorizontalDividerItemDecoration.Builder(this@NewsActivity)
          .paintProvider(this)
          .visibilityProvider(this)
          .build()
      )
    }

    // setup refresh
    viewBinding.swipeRefresh.setOnRefreshListener(NewsRefreshListener(this))
    // Shows the refresh spinner between 0 and 250 px from the top so it clears the toolbar.
    viewBinding.swipeRefresh.setProgressViewOffset(false, 0, 250)
    viewBinding.swipeRefresh.setColorSchemeResources(R.color.primary)

    viewBinding.errorview.root.setOnClickListener(ActivityClickListener2(this, 1))

    // Request notification permission and user consent
    lifecycleScope.launch {
      // The permission prompt is launched before the consent request.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Android 13 and above require the notification permission at runtime
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
      }
      AppConsentManager.requestConsent(this@NewsActivity)
    }
    // Open the content referenced by a push notification
    intent?.extras?.let { bundle ->
      val category: String? = bundle.getString("category", "")
      val firebaseTopic: PushTopic = PushTopic.fromTopicName(category)
      Log.d("NMS_LOG", category ?: "category is null")
      var id: String? = null
      var idRequired = true
      val startAppIntent: Intent = when (firebaseTopic) {
        PushTopic.NEWS -> {
          id = bundle.getString("newsId", "")
          Intent(this, NewsDetailsActivity::class.java).putExtra(
            "velvorio.ms.werder_app_android.ui.news.details.NEWS_ID", id
          )
        }

        PushTopic.VIDEO -> {
          id = bundle.getString("videoId", "")
          Intent(this, VideoActivity::class.java).putExtra(
            "velvorio.ms.werder_app_android.ui.gallery.VIDEO_ID", id
          )
        }
        PushTopic.GALLERY -> {
          id = bundle.getString("galleryId", "")
          Intent(this, GalleryActivity::class.java).putExtra(
            "velvorio.ms.werder_app_android.ui.gallery.GALLERY_ID", id
          )
        }
        else -> {
          idRequired = false
          Intent(this, MatchcenterLiveActivity::class.java).putExtra(
            "PUSH_INTENT_KEY", true
          )
        }
      }
      // A news, video or gallery push without its id leaves the user on the feed.
      if (idRequired && (id == null || id.length == 0)) {
        return@let
      }
      // NEW_TASK with CLEAR_TASK clears the current task, this activity included, so the opened
      // screen becomes the new task root.
      startAppIntent.flags =
        (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
      startActivity(startAppIntent)
      overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    } ?: Log.d("NMS_LOG", "Push Cat null")
  }

  /**
   * Handles the page-one request started by loadNews.
   */
  override fun onFailure(call: Call<List<News>>, t: Throwable) {
    // loadNews cancels the previous call before starting a new one, so a cancelled failure must
    // not clear the newer newsCall.
    if (call.isCanceled) {
      return
    }
    this.newsCall = null
    viewBinding.swipeRefresh.setRefreshing(false)
    loadingMore = false
    Log.d("NMS_LOG", "" + t.message)

    // Content already on screen stays visible after a failed refresh. The error view appears only
    // when nothing is loaded.
    if (NewsLogic.listNews.isEmpty() && NewsLogic.stageNews.isEmpty()) {
      showErrorState()
    }

    requestNewInterstitial()
    showInterstitialIfReady()

    t.printStackTrace()
  }

  /**
   * Clearing the NewsLogic lists means the next onResume finds them empty and reloads the feed.
   */
  private fun showErrorState() {
    scheduleBanner(false)
    viewBinding.swipeRefresh.visibility = View.GONE
    NewsLogic.run {
      stageNews.clear()
      listNews.clear()
    }

    toolbar.setBackgroundResource(R.drawable.toolbar_background)
    viewBinding.newsRecyclerView.visibility = View.GONE
    viewBinding.errorview.root.visibility = View.VISIBLE
    viewBinding.loading.root.visibility = View.GONE

    viewBinding.errorview.errorText.visibility = View.VISIBLE
    viewAdapter?.notifyDataSetChanged()
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onResponse(call: Call<List<News>>, response: Response<List<News>>) {
    newsCall = null
    viewBinding.swipeRefresh.setRefreshing(false)
    loadingMore = false
    if (response.isSuccessful) {
      // A successful but empty body is handled like a failure, keeping existing content if there
      // is any.
      if (response.body() == null) {
        if (NewsLogic.listNews.isEmpty() && NewsLogic.stageNews.isEmpty()) {
          showErrorState()
        }
        return
      }

      viewBinding.swipeRefresh.visibility = View.VISIBLE
      viewBinding.newsRecyclerView.visibility = View.VISIBLE
      viewBinding.errorview.root.visibility = View.GONE
      viewBinding.loading.root.visibility = View.GONE

      // Paging restarts from 0 because the lists are rebuilt from this response alone.
      NewsLogic.newsOffset = 0
      NewsLogic.run {
        stageNews.clear()
        listNews.clear()
        textNewsList.clear()
        applyNewsResponse(response.body()!!)
      }

      viewAdapter?.notifyDataSetChanged()

      // The scroll listener is attached only once content exists, which keeps paging from running
      // against an empty list.
      addScrollListener()
      updateToolbarAlpha()

      if (this.viewAdapter != null && viewAdapter?.stage != null) {
        viewAdapter?.stage?.viewPager?.setOnTouchListener { _, event ->
          // Prevent swipe refresh reload when action_move is from stageSwipe.
          if (event.x > X_THRESHOLD_DISABLE_SWIPE_TO_RELOAD) {
            viewBinding.swipeRefresh.isEnabled = false
          }
          if (event.action == MotionEvent.ACTION_UP) {
            viewBinding.swipeRefresh.isEnabled = true
          }
          false
        }
      }

      requestNewInterstitial()
      showInterstitialIfReady()
      loadFooterAd()
    } else if (response.raw().code >= 500) {
      viewBinding.loading.root.visibility = View.GONE
      showErrorState()

      requestNewInterstitial()
      showInterstitialIfReady()
      viewBinding.errorview.errorTitle.text = getString(R.string.error_title_server)
      viewBinding.errorview.errorText.text = getString(R.string.error_message_server)
    } else if (NewsLogic.listNews.isEmpty() && NewsLogic.stageNews.isEmpty()) {
      showErrorState()
    }
  }

  override fun onNewsItemClicked(news: News) {
    handleNewsClick(news)
  }

  /**
   * Starts a load only when no ad is held. A loaded ad is shown at once if the activity is not
   * paused and NewsLogic has content.
   */
  private fun requestNewInterstitial() {
    if (interstitialAd == null) {
      if (interstitialAd == null) {
        Log.d("NMS_LOG", "requestNewInterstitial BEfore ")
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
          this,
          Mandant.getInterstitialAdId(),
          adRequest,
          object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
              super.onAdLoaded(interstitialAd)
              this@NewsActivity.interstitialAd = interstitialAd
              this@NewsActivity.interstitialAd?.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                  override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                  }

                  override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    // Dropping the reference once shown lets the next requestNewInterstitial load
                    // a fresh ad.
                    this@NewsActivity.interstitialAd = null
                  }
                }
              Log.d("NMS_LOG", "Ad  Loaded ")
              if (!paused && NewsLogic.hasContent()) {
                this@NewsActivity.interstitialAd?.show(this@NewsActivity)
              }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
              interstitialAd = null
              Log.d(
                "NMS_LOG",
                "ADFailed TO Load: " + loadAdError.code + "; " + loadAdError.message
              )
            }
          })
      }
    }
  }

  /**
   * Empty NewsLogic lists trigger a full reload behind the loading view. Otherwise the existing
   * feed is shown again, and the footer ad and scroll listener, removed in onPause, are restored.
   */
  override fun onResume() {
    super.onResume()
    updateToolbarAlpha()
    paused = false
    requestNewInterstitial()
    if (NewsLogic.listNews.isEmpty() && NewsLogic.stageNews.isEmpty()) {
      viewBinding.loading.root.visibility = View.VISIBLE
      NewsLogic.newsY = 0
      loadNews()
    } else {
      loadFooterAd()
      showInterstitialIfReady()
      viewBinding.loading.root.visibility = View.GONE
      addScrollListener()
      viewAdapter?.resetAdViews()
      viewAdapter?.notifyDataSetChanged()
    }
  }

  /**
   * Public aliases for loadNews. Both always restart from offset 0.
   */
  fun reloadNews() = loadNews()

  fun loadData() = loadNews()

  /**
   * Clears loadingMore and cancels any in-flight request, including a paging one, before
   * requesting page one. This activity is passed as the callback.
   */
  private fun loadNews() {
    loadingMore = false
    newsCall?.cancel()
    val call = frontendApi.getNews("json", 1, 1, 20, 0)
    newsCall = call
    enqueue(call, this)
  }

  private fun showInterstitialIfReady() {
    Log.d("NMS_LOG", "checkForInterstitial Before ")
    // Shows only an ad already loaded. Nothing is loaded here.
    if (!paused && interstitialAd != null) {
      interstitialAd?.show(this)
      Log.d("NMS_LOG", "interstitial SHOW")
    }
  }

  /**
   * Skipped until GoogleAdsManager reports initialisation. The "AD_VIEW" tag lets repeated calls,
   * one per onResume with content, reuse a single banner view instead of adding more.
   */
  private fun loadFooterAd() {
    if (!GoogleAdsManager.isInitialized()) {
      return
    }
    handler?.removeMessages(0)
    val adRequestBuilder = AdManagerAdRequest.Builder()

    var adView = viewBinding.adHolderView.findViewWithTag<AdManagerAdView>("AD_VIEW")
    if (adView == null) {
      // Create ad view
      adView = AdManagerAdView(this)
      adView.tag = "AD_VIEW"
      adView.adUnitId = Mandant.getBannerFooterAdId()
      adView.setAdSizes(AdSize.BANNER)
      viewBinding.adHolderView.addView(adView)
    }
    viewBinding.closeButton.setOnClickListener(ClickAction(this, 2))
    // load ad
    adView.loadAd(adRequestBuilder.build())
    adView.adListener = object : AdListener() {
      override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // Hide banner
        viewBinding.adLayout.visibility = View.INVISIBLE
        Log.d("NMS_LOG", "ADFailed TO Load: " + loadAdError.code + "; " + loadAdError.message)
        scheduleBanner(false)
      }

      override fun onAdLoaded() {
        viewBinding.adLayout.visibility = View.VISIBLE
        // If the error or loading view is showing, the banner is sent the hide call instead of
        // being animated in.
        if (viewBinding.errorview.root.visibility == View.VISIBLE || viewBinding.loading.root.visibility == View.VISIBLE) {
          scheduleBanner(false)
          return
        } else {
          if (handler == null) {
            handler = Handler(Looper.getMainLooper())
          } else {
            handler?.removeMessages(0)
          }
          handler?.post(ShowBannerTask())
        }
        super.onAdLoaded()
      }
    }
  }

  /**
   * Posts AdLayoutAnimatorAlt with 1000. After 5500 ms it posts a BannerVisibilityTask, which
   * calls scheduleBanner(true).
   */
  inner class ShowBannerTask : Runnable {
    init {
      Log.d("NMS_LOG", "Show")
    }

    override fun run() {
      handler?.removeMessages(0)
      Log.d("NMS_LOG", "showBanner " + viewBinding.adLayout.translationY)
      handler?.removeMessages(0)
      viewBinding.adLayout.post(AdLayoutAnimatorAlt(this@NewsActivity, 1000))
      val animationDuration: Long = 5500
      viewBinding.adLayout.postDelayed(BannerVisibilityTask(), animationDuration)
    }
  }

  /**
   * Posts AdLayoutAnimator with 1000 when isShown is true and with 0 otherwise. The error state
   * and onPause both pass false.
   */
  fun scheduleBanner(isShown: Boolean) {
    handler?.removeMessages(0)
    viewBinding.adLayout.post(AdLayoutAnimator(this, if (isShown) 1000 else 0))
  }

  inner class BannerVisibilityTask : Runnable {
    /**
     * Never changes, so run always calls scheduleBanner(true).
     */
    private val visible: Boolean = true

    init {
      Log.d("NMS_LOG", "Hide")
    }

    override fun run() {
      handler?.removeMessages(0)
      scheduleBanner(visible)
    }
  }

  /**
   * Stops refresh, the banner and scroll handling while the activity is in the background. paused
   * keeps interstitials from appearing until onResume.
   */
  override fun onPause() {
    super.onPause()
    viewBinding.swipeRefresh.isRefreshing = false
    scheduleBanner(false)
    scrollListener?.let { viewBinding.newsRecyclerView.removeOnScrollListener(it) }
    paused = true
    loadingMore = false
  }

  override fun onDestroy() {
    // The banner view is looked up by the same tag loadFooterAd gives it and destroyed before the
    // activity is torn down.
    viewBinding.adHolderView.findViewWithTag<AdManagerAdView>("AD_VIEW")?.destroy()
    super.onDestroy()
  }
}
