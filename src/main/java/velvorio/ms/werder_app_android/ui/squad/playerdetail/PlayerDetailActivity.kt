/*
 * Shows the detail screen for one player. It reads a player id and position from the launching
 * intent and requests that player for the selected team's season. On success it fills a header and
 * a ViewPager whose pages depend on the data. The activity is itself the callback for the player
 * request. Once that answer arrives, it fetches statistics for each team competition strictly one
 * after another, and each answer starts the next request and refreshes the adapter. The activity
 * owns pageTypes, playerStatistics, competitionIndex and loadingStats and hands both lists to
 * PlayerDetailAdapter.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.squareup.picasso.Picasso
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.team.squad.player.Player
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerStatistics
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerWithStats
import velvorio.ms.werder_app_android.databinding.ActivityPlayerDetailBinding
import velvorio.ms.werder_app_android.ui.base.BaseActivity
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.util.Mandant
import velvorio.ms.werder_app_android.util.data_utils.DataHelper
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements Callback<Player?> so that the activity can pass itself to enqueue for the player
 * request, both on first load and on each retry from the error view.
 */
class PlayerDetailActivity : BaseActivity(), Callback<Player?> {
    private var adapter: PlayerDetailAdapter? = null
    /**
     * Read from the intent in onCreate and sent with every player request, including retries.
     */
    var playerId: String? = null
    var retryCount = 0
    /**
     * Set from the successful response body; the statistics chain reads its id, and the page
     * listener reads its name.
     */
    private var player: Player? = null

    /**
     * Counts the competitions already requested, so during a request it is one past that
     * competition's index. With three competitions, the first request sets it to 1 and uses index
     * 0; at 3 the chain stops.
     */
    private var competitionIndex = 0
    /**
     * True while a statistics request is in flight, so that at most one runs at a time.
     */
    private var loadingStats = false
    /**
     * Filled in the order the answers arrive, which is competition order because requests are
     * serialized. Failed requests and null stats are skipped, so the list may be shorter than the
     * competition list.
     */
    private val playerStatistics = ArrayList<PlayerStatistics?>()
    /**
     * Page type constants in display order; onPageSelected indexes this list by pager position, so
     * it must line up with the adapter's pages.
     */
    private val pageTypes: java.util.ArrayList<Int?> = java.util.ArrayList<Int?>()

    /**
     * Inflated first thing in onCreate, before any view is touched.
     */
    lateinit var binding: ActivityPlayerDetailBinding

    /**
     * Zoom-out animation when switching pages.
     */
    inner class ZoomOutPageTransformer : ViewPager.PageTransformer {
        private val MIN_SCALE = 0.85f
        private val MIN_ALPHA = 0.5f

        /**
         * Position 0 is the centred page and ±1 is one full page away. Inside that range the scale
         * is max(MIN_SCALE, 1 - |position|), and alpha maps scale 0.85..1 onto 0.5..1. At position
         * 0.1 the scale is 0.9 and alpha ≈ 0.5 + (0.05 / 0.15) × 0.5 ≈ 0.67. Pages beyond ±1 are
         * simply hidden.
         */
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            val pageHeight = view.height

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.alpha = 0f
            } else if (position <= 1) { // [-1,1]
                // Modify the default slide transition to shrink the page as well
                val scaleFactor = max(MIN_SCALE.toDouble(), (1 - abs(position.toDouble()))).toFloat()
                // Space freed on each side by the shrink: a page 1000 px wide at scale 0.9 yields
                // a horizontal margin of 50 px.
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2
                if (position < 0) {
                    // Shifts a page on the left back toward the centre, by the horizontal margin
                    // minus half the vertical margin, to offset the gap the scaling opens.
                    view.translationX = horzMargin - vertMargin / 2
                } else {
                    // Mirror of the left-hand case for a page on the right.
                    view.translationX = -horzMargin + vertMargin / 2
                }

                // Scale the page down (between MIN_SCALE and 1)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // Fade the page relative to its size.
                view.alpha =
                    MIN_ALPHA +
                            (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1 - MIN_ALPHA)
            } else {
                // This page is way off-screen to the right.
                view.alpha = 0f
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlayerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val loadingAnimImg = binding.loadingView.loadingImage

        setLoadingAnimation(loadingAnimImg)

        // The launching intent must carry extras, because `!!` throws otherwise. The keys are
        // private to this class.
        playerId = intent.extras!!.getString(PLAYER_DETAIL_PLAYER_ID_FLAG)
        val playerPosition = intent.extras!!.getString(PLAYER_DETAIL_TYPE_FLAG)


        val toolbar: Toolbar = findViewById(R.id.player_details_toolbar)

        toolbar.setBackgroundColor(Color.TRANSPARENT)
        toolbar.title = playerPosition
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.text_color_primary))

        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val actionbar = supportActionBar
        actionbar?.let {
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Sizes the content panel from the screen. Width loses a ninth by integer division, so
        // 1080 px gives 960 px. Height is 55 %, so 1920 px gives 1056 px.
        val screenSize = UIUtils.getScreenSize(this)
        val screenWidth = screenSize.x
        val contentWidth = screenWidth - screenWidth / 9
        val screenHeight = screenSize.y
        val contentHeight = (screenHeight.toFloat() * 0.55).toFloat()
        var params = binding.contentLayout.layoutParams
        // Cast that requires the panel's parent to be a RelativeLayout; a different parent would
        // throw ClassCastException.
        val relativeLayoutParams: RelativeLayout.LayoutParams = params as RelativeLayout.LayoutParams
        relativeLayoutParams.width = contentWidth
        relativeLayoutParams.height = contentHeight.roundToInt()
        relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        // The params were changed in place, so a new layout pass is needed for them to apply.
        binding.contentLayout.requestLayout()

        // Kept hidden until the page count is known.
        binding.indicator.visibility = View.INVISIBLE

        val season: String = TeamHandler.getInstance().seasonFromSelectedTeam
        enqueue(backendApi.getPlayerDetail(season, playerId), this)

        // Tapping the error view swaps back to loading and repeats the request with the currently
        // selected season.
        binding.errorView.root.setOnClickListener { view ->
            binding.errorView.root.visibility = View.GONE
            binding.loadingView.root.visibility = View.VISIBLE

            enqueue(backendApi.getPlayerDetail(TeamHandler.getInstance().seasonFromSelectedTeam, playerId), this)
        }
    }

    override fun onFailure(call: Call<Player?>, t: Throwable) {
        t.printStackTrace()
        // Showing the error view also hides the loading view.
        setErrorVisible(true)
    }

    /**
     * Handles four cases. A successful response with a body builds the screen. A successful
     * response without a body, or any other non-5xx failure, shows the no-data texts. A 5xx code
     * shows the server texts.
     */
    override fun onResponse(call: Call<Player?>, response: Response<Player?>) {
        binding.loadingView.root.visibility = View.GONE

        if (response.isSuccessful) {
            setErrorVisible(false)
            binding.loadingView.root.visibility = View.GONE
            if (response.body() != null) {
                val jerseyNumber = response.body()!!.getJerseyNum().toString()
                player = response.body()

                binding.includePlayerTitle.playerNumber.text = jerseyNumber
                val formattedName = DataHelper.getFormattedPlayerName(player)
                binding.includePlayerTitle.playerName.text = formattedName

                if (!TextUtils.isEmpty(player?.signatureImage)) {
                    BasePicassoImageHelper.loadImageNoPlaceholder(
                        this,
                        binding.signature,
                        null,
                        player?.signatureImage,
                        null,
                        null
                    )
                }
                if (!TextUtils.isEmpty(player?.image)) {
                    val extraOptions = "&width=368&height=610"

                    BasePicassoImageHelper.loadImageWithFailurePlaceholder(
                        this,
                        binding.player,
                        player?.image,
                        binding.progressbar,
                        R.drawable.squad_player_silhouette,
                        R.drawable.squad_player_silhouette,
                        extraOptions
                    )
                } else {
                    // With no image URL, the silhouette is shown directly and the progress bar is
                    // hidden, since nothing else will load.
                    val imagePlaceholder = Picasso.with(this).load(R.drawable.squad_player_silhouette)
                    imagePlaceholder.into(binding.player)
                    binding.progressbar.visibility = View.GONE
                }

                // This local shadows the field but holds the same body; the listener below reaches
                // the field through this@PlayerDetailActivity.
                val player: Player? = response.body()
                if (player != null) {
                    binding.viewpager.setPageTransformer(true, ZoomOutPageTransformer())

                    // First page: Player Image view
                    pageTypes.add(PLAYER_DETAIL_PAGES_PAGE_PLAYER)

                    // If we have career data, add it as second view
                    if (player.achievements != null || player.previousClubs != null || player.goals != null
                        || player.goalsOverall != null || player.missions != null || player.missionsOverall != null
                    ) {
                        // The career page is added only if at least one of the six career fields
                        // is non-null. So pageTypes is either [player, career, stats] or [player,
                        // stats], and in the latter case position 1 is stats.
                        pageTypes.add(PLAYER_DETAIL_PAGES_PAGE_CAREER)
                    }
                    // Last the statistics, filled by loadNextPlayerStats as each competition answers
                    pageTypes.add(PLAYER_DETAIL_PAGES_PAGE_STATS)


                    // playerStatistics is still empty here; later updateViewPager calls let the
                    // adapter pick up the entries as they arrive.
                    adapter = PlayerDetailAdapter(supportFragmentManager, pageTypes, player, playerStatistics, true)
                    binding.viewpager.adapter = adapter

                    // Needs the adapter attached first, because updateIndicatorVisibility
                    // dereferences it with `!!`.
                    updateIndicatorVisibility()

                    binding.indicator.setViewPager(binding.viewpager)
                    binding.indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        // Maps the selected position through pageTypes to a header text, then
                        // replays a slide-in on the name. Unknown types clear the title and log an
                        // error.
                        override fun onPageSelected(position: Int) {
                            val fadeInTitle = AnimationUtils.makeInAnimation(
                                this@PlayerDetailActivity,
                                false
                            )
                            when (pageTypes[position]) {
                                PLAYER_DETAIL_PAGES_PAGE_PLAYER -> {
                                    binding.includePlayerTitle.playerName.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        resources.getDimension(R.dimen.text_size_h2)
                                    )
                                    binding.includePlayerTitle.playerName.text =
                                        DataHelper.getFormattedPlayerName(
                                            this@PlayerDetailActivity.player
                                        )
                                }
                                PLAYER_DETAIL_PAGES_PAGE_CAREER -> {
                                    binding.includePlayerTitle.playerName.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        resources.getDimension(R.dimen.text_size_h2)
                                    )
                                    binding.includePlayerTitle.playerName.setText(R.string.player_career_title)
                                }
                                PLAYER_DETAIL_PAGES_PAGE_STATS -> {
                                    val title = getString(R.string.player_statistics_title)
                                    binding.includePlayerTitle.playerName.setTextSize(
                                        TypedValue.COMPLEX_UNIT_PX,
                                        resources.getDimension(R.dimen.text_size_h2)
                                    )
                                    binding.includePlayerTitle.playerName.text = title
                                }
                                else -> {
                                    binding.includePlayerTitle.playerName.text = ""
                                    Log.e(PLAYER_DETAIL_ERROR, getString(R.string.loading_data_failed))
                                }
                            }
                            binding.includePlayerTitle.playerName.startAnimation(fadeInTitle)
                        }
                    })


                    val fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in)

                    // The indicator is faded in only when there is more than one page, matching
                    // the visibility rule in updateIndicatorVisibility.
                    if (binding.viewpager.adapter != null && binding.viewpager.adapter!!.count > 1) {
                        binding.indicator.startAnimation(fadeIn)
                    }
                    binding.player.startAnimation(fadeIn)
                    binding.includePlayerTitle.playerNumber.startAnimation(fadeIn)
                    binding.includePlayerTitle.playerName.startAnimation(fadeIn)
                    binding.viewpager.startAnimation(fadeIn)
                    binding.contentLayout.startAnimation(fadeIn)
                    // Leaves the panel fully opaque once the fade has been started.
                    binding.contentLayout.alpha = 1.0f
                    adapter?.notifyDataSetChanged()
                }
                // Runs only after a body arrived, because the statistics requests read player!!.
                loadNextPlayerStats()
            } else {
                setErrorVisible(true)
                binding.errorView.errorTitle.text = getString(R.string.error_title_no_data)
                binding.errorView.errorText.text = getString(R.string.error_message_no_data)
            }
        } else if (response.raw().code >= 500) {
            setErrorVisible(true)
            binding.errorView.errorTitle.text = getString(R.string.error_title_server)
            binding.errorView.errorText.text = getString(R.string.error_message_server)
        } else {
            setErrorVisible(true)
            binding.errorView.errorTitle.text = getString(R.string.error_title_no_data)
            binding.errorView.errorText.text = getString(R.string.error_message_no_data)
        }
    }

    // region Helper Methods ---------------------------------------------
    private fun updateIndicatorVisibility() {
        // One page needs no indicator; two or three pages show it. The adapter must already be
        // set.
        if (binding.viewpager.adapter!!.count < 2) {
            binding.indicator.visibility = View.INVISIBLE
        } else {
            binding.indicator.visibility = View.VISIBLE
        }
    }

    /**
     * After a callback, loadingStats is true only if loadNextPlayerStats has just started another
     * request. So the adapter is told whether more statistics are still coming.
     */
    private fun updateViewPager() {
        updateIndicatorVisibility()
        if (binding.viewpager.adapter != null) {
            (binding.viewpager.adapter as PlayerDetailAdapter?)?.updateData(loadingStats)
        }
    }

    // Loads the statistics for one team competition after the other
    private fun loadNextPlayerStats() {

        // A call made while a request is running does nothing; the running request's callback
        // continues the chain.
        if (!loadingStats) {
            if (competitionIndex != Mandant.getTeamCompetitions().size) {
                loadingStats = true
                competitionIndex++

                enqueue(backendApi.getPlayerStats(
                        Mandant.getTeamCompetitions()[competitionIndex - 1].competitionId,
                        TeamHandler.getInstance().seasonFromSelectedTeam,
                        player!!.getId()),
                    object : Callback<PlayerWithStats?> {
                        // A failed competition is skipped and the chain moves on, so one error
                        // does not stop the remaining competitions.
                        override fun onFailure(call: Call<PlayerWithStats?>, t: Throwable) {
                            loadingStats = false
                            loadNextPlayerStats()

                            updateViewPager()
                        }

                        override fun onResponse(call: Call<PlayerWithStats?>, response: Response<PlayerWithStats?>) {

                            if (response.isSuccessful) {
                                // Only non-null per-competition stats from successful responses
                                // are added; unsuccessful responses add nothing.
                                response.body()!!.requestedPlayerStat?.let {
                                    playerStatistics.add(
                                        it
                                    )
                                }
                            }

                            // The flag must be cleared before the recursive call, or the guard
                            // would block the next request. updateViewPager comes afterwards so
                            // that it sees whether another request is pending.
                            loadingStats = false
                            loadNextPlayerStats()

                            updateViewPager()
                        }
                    })
            }
        }
    }

    /**
     * Showing the error also hides loading; hiding the error leaves loading unchanged, since
     * callers manage it themselves.
     */
    fun setErrorVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.errorView.root.visibility = View.VISIBLE
            binding.loadingView.root.visibility = View.GONE
        } else {
            binding.errorView.root.visibility = View.GONE
        }
    }

    companion object {
        private const val PLAYER_DETAIL_TYPE_FLAG = "de.velvorio.ms.werder_app_android.ui.playerdetail.PlayerDetailType.POSITION"
        private const val PLAYER_DETAIL_PLAYER_ID_FLAG = "de.velvorio.ms.werder_app_android.ui.playerdetail.PlayerDetailType.ID_FLAG"
        private const val PLAYER_DETAIL_ERROR = "example.ERROR"

        /**
         * Values stored in pageTypes and matched in onPageSelected.
         */
        private const val PLAYER_DETAIL_PAGES_PAGE_PLAYER = 0
        private const val PLAYER_DETAIL_PAGES_PAGE_CAREER = 1
        private const val PLAYER_DETAIL_PAGES_PAGE_STATS = 2
    }

}
