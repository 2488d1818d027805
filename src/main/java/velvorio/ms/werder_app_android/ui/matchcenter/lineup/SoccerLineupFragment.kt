/*
 * Shows a soccer lineup for two teams, one team per scroll view, each with a pitch of positioned
 * starters, a header with the club logo, and rows pairing substitutions with bench players. A
 * floating button flips between the two scroll views with a 3D rotation. onViewCreated reads the
 * dimensions and calls checkContent. Once the LineUpMCPage held by BackgroundHandler has content,
 * checkIfNeedToShowContent stores the lineup and calls showLoadedContent, which builds both teams
 * through fillViews. Otto events drive the refresh indicator and further content checks, while
 * flipState, shared by flipCard and updateTeamVisibility, decides which team is visible.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.lineup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.otto.Subscribe

import java.util.Collections

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.RequestStatus
import velvorio.ms.werder_app_android.data.lineup.LineupPlayer
import velvorio.ms.werder_app_android.data.lineup.LineupTeam
import velvorio.ms.werder_app_android.data.lineup.OldLineup
import velvorio.ms.werder_app_android.databinding.FragmentLineupSoccerBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment
import velvorio.ms.werder_app_android.util.font.FontHelper
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils

import unnamed.LineupFabClickListener
import unnamed.PlayerSortOrder
import unnamed.SubstitutePlayerComparator

/**
 * Implements OnRefreshListener so a pull on the swipe layout reaches onRefresh, which hands the
 * reload to the activity.
 */
class SoccerLineupFragment : MatchcenterBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewBinding: FragmentLineupSoccerBinding
    /**
     * Pixel scroll offset, read in onViewCreated, at or past which FabScrollListener hides the FAB
     * and disables swipe refresh.
     */
    private var fabScrollThreshold: Int = 0
    /**
     * Subtracted at half its size from a player's x so the player view is centred on its pitch
     * position; fillViews reads it again on every build.
     */
    private var playerWidth: Float = 0.toFloat()
    private var layoutInflater: LayoutInflater? = null
    /**
     * Subtracted twice from a player's y, which lifts the view above its pitch point.
     */
    private var playerImageHeight: Float = 0.toFloat()
    /**
     * 0 shows teamOneScroll and 1 shows teamTwoScroll; the flip-out animation toggles it when it
     * ends.
     */
    var flipState: Int = 0
    /**
     * Both animators are non-null only while a flip runs, and flipCard ignores calls until both
     * are cleared again.
     */
    private var flipOutAnimator: ObjectAnimator? = null
    private var flipInAnimator: ObjectAnimator? = null
    private var lineup: OldLineup? = null
    /**
     * Index 0 serves teamOneScroll and index 1 serves teamTwoScroll; flipCard attaches them again
     * by the same indices.
     */
    var onScrollListeners = arrayOfNulls<NestedScrollView.OnScrollChangeListener>(2)
    /**
     * fillViews sets this to false when it rebuilds a layout that already has children, so players
     * jump into place; it resets to true after the starters are placed.
     */
    private var shouldAnimate = true

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = viewBinding.swipeRefreshLayout

    override val layoutResource: Int
        get() = R.layout.fragment_lineup_soccer

    override val errorView: View
        get() = viewBinding.errorView.root

    override val loadingImage: ImageView
        get() = viewBinding.loadingView.loadingImage

    override val contentView: View
        get() = viewBinding.contentView

    override val loadingView: View
        get() = viewBinding.loadingView.root


    override val errorContainerView: View
        get() = viewBinding.errorContainerView

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Rotation is disabled each time the fragment becomes visible; nothing here turns it back
        // on.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            disableRotation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fabScrollThreshold = resources.getDimensionPixelOffset(R.dimen.fab_scroll_threshold)

        viewBinding.swipeRefreshLayout.setOnRefreshListener(this)

        playerWidth = requireContext().resources.getDimension(R.dimen.lineup_player_width)
        playerImageHeight = requireContext().resources.getDimension(R.dimen.lineup_player_image_height)
        layoutInflater = LayoutInflater.from(context)
        // The activity keeps a reference to the FAB until onDestroyView passes null.
        val lineupActivity = activity as MatchcenterBaseActivity?
        lineupActivity?.setLineupFab(viewBinding.fabFlipField)
        checkContent()
    }

    override fun showLoadedContent() {

        showContentView()
        // The cast assumes the page registered for pageEnum is a LineUpMCPage and throws
        // ClassCastException otherwise.
        val page = BackgroundHandler.getInstance().getMatchcenterPageBy(pageEnum) as LineUpMCPage
        val lineup = page.lineup

        val home: LineupTeam
        val guest: LineupTeam
        // The home team goes into the first layout when TeamHandler reports it as the app team;
        // otherwise the guest team goes there and the home team takes the second layout.
        if (TeamHandler.getInstance().isAppTeam(lineup.home_team.id)) {
            home = lineup.home_team
            guest = lineup.guest_team
        } else {
            home = lineup.guest_team
            guest = lineup.home_team
        }

        this.lineup = lineup
        viewBinding.fabFlipField.setOnClickListener(LineupFabClickListener(this))

        // Fresh listeners are created on every content load, replacing those that flipCard
        // attaches again later.
        onScrollListeners[0] = FabScrollListener()
        onScrollListeners[1] = FabScrollListener()
        viewBinding.teamOneScroll.setOnScrollChangeListener(onScrollListeners[0])
        viewBinding.teamTwoScroll.setOnScrollChangeListener(onScrollListeners[1])

        // add the content as views
        fillViews(viewBinding.teamOneFrameLayout, home)
        fillViews(viewBinding.teamTwoFrameLayout, guest)

        // Applies the current flipState, so a rebuild keeps whichever team was being shown.
        updateTeamVisibility()

        FontHelper.overrideFont(viewBinding.teamOneFrameLayout)
        FontHelper.overrideFont(viewBinding.teamTwoFrameLayout)
    }


    /**
     * Rebuilds one team from scratch: pitch, logo header, then a vertical container of bottom rows
     * for substitutions and bench players.
     */
    fun fillViews(teamLayout: LinearLayout, team: LineupTeam) {

        if (teamLayout.childCount > 0) {
            shouldAnimate = false
        }

        teamLayout.removeAllViews()

        val screenSize = UIUtils.getScreenSize(teamLayout.context)
        val width = screenSize.x.toFloat()
        // The pitch height is the screen width times about 1.544; a 1080 px wide screen gives 1080
        // * 1.5441177 = 1667.6, truncated to 1667 px.
        val height = (width * 1.5441177f).toInt()

        playerWidth = requireContext().resources.getDimension(R.dimen.lineup_player_width)
        playerImageHeight = requireContext().resources.getDimension(R.dimen.lineup_player_image_height)

        val field = layoutInflater?.inflate(R.layout.row_field, teamLayout, false) as RelativeLayout
        val layoutParams = field.layoutParams
        layoutParams.height = height
        field.layoutParams = layoutParams
        teamLayout.addView(field)

        val header = layoutInflater?.inflate(R.layout.row_lineup_header, teamLayout, false)
        val clubImage = header?.findViewById<ImageView>(R.id.club_image)
        // The logo loads only when the URL string is non-empty; otherwise the header image stays
        // as inflated.
        if (!TextUtils.isEmpty(team.logo)) {
            BasePicassoImageHelper.loadImageNoPlaceholder(context, clubImage, null, team.logo, null, null)
        }
        teamLayout.addView(header)
        val bottomLayout = LinearLayout(this.context)
        bottomLayout.orientation = LinearLayout.VERTICAL
        bottomLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        teamLayout.addView(bottomLayout)

        val bottom_players = ArrayList<LineupPlayer>()
        val switched_players = ArrayList<LineupPlayer>()
        val field_players = ArrayList<LineupPlayer>()

        // A player without a pitch position and without an entry minute goes to the bench. A pitch
        // position always means the field list. Without a position but with an entry minute, the
        // player joins the substitution list only if substitutePlayer is set, and is dropped
        // otherwise.
        if (team.player != null) {
            for (player in team.player) {
                if (player.positionBottom == null && player.minute_entered_game == null) {
                    bottom_players.add(player)
                } else if (player.positionBottom != null) {
                    field_players.add(player)
                } else if (player.substitutePlayer != null) {
                    switched_players.add(player)
                }
            }
        }

        val comp = SubstitutePlayerComparator(PlayerSortOrder.DEFAULT)
        // Substitution rows appear in the order this comparator gives.
        Collections.sort(switched_players, comp)
        val isApp = TeamHandler.getInstance().isAppTeam(team.id)
        for (player in field_players) {
            val layoutParams2 = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val frame = layoutInflater?.inflate(R.layout.lineup_holder_field_player, field, false) as FieldPlayerLayout
            field.addView(frame, layoutParams2)
            // Stays invisible until the animation starts or the translation is set, so it never
            // shows at the pitch's top-left origin.
            frame.visibility = View.INVISIBLE

            // remember the player, because the positions are only generated once.
            val playerForField: LineupPlayer = if (player.substitutePlayer != null) {
                player.substitutePlayer
            } else {
                player
            }

            if (playerForField.configuredDisplayX == null) {
                val field_p_y = playerForField.positionBottom.toFloat()
                val frame_y = (100 - field_p_y).toFloat()
                // Positions are percentages, positionLeft from the left and positionBottom from
                // the bottom; y is inverted because screen y grows downward. Example: left 50,
                // bottom 20, width 1080, height 1667, playerWidth 100, imageHeight 80 gives x =
                // 540 - 50 = 490 and y = 0.8 * 1667 - 160 = 1173.6.
                val frame_x = (playerForField.positionLeft / 100f * width).toFloat()

                playerForField.configuredDisplayX = frame_x - playerWidth / 2
                playerForField.configuredDisplayY = frame_y / 100f * height - playerImageHeight * 2
            }

            frame.setPlayer(playerForField, isApp)

            if (shouldAnimate) {
                // Slides from the origin to the target over 500 ms, and fillAfter keeps the view
                // drawn at the end point. A TranslateAnimation moves only the drawing, not the
                // view's translation properties.
                val animation = TranslateAnimation(0f, playerForField.configuredDisplayX.toFloat(), 0f, playerForField.configuredDisplayY.toFloat())
                animation.duration = 500
                animation.fillAfter = true
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        frame.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation) {

                    }

                    override fun onAnimationRepeat(animation: Animation) {

                    }
                })
                frame.startAnimation(animation)
            } else {
                // Without animation the translation is set directly, and the view appears at once.
                frame.setTranslationX(playerForField.configuredDisplayX.toFloat())
                frame.setTranslationY(playerForField.configuredDisplayY.toFloat())
                frame.visibility = View.VISIBLE
            }
        }

        shouldAnimate = true

        // Walks the bench list two at a time: first into the left and right slots of the
        // substitution rows, then into the extra rows below.
        var bottom_index = 0
        // players who were substituted in.
        for (p in switched_players) {
            // Each substitution gets its own row. The substitutePlayer goes on the left, the
            // player who came on goes on the right, and up to two bench players fill the side
            // slots while any remain.
            val bottomRow = layoutInflater?.inflate(R.layout.lineup_bottom_row, teamLayout, false)
            bottomLayout.addView(bottomRow)

            var playerContainer = bottomRow?.findViewById<FieldPlayerLayout>(R.id.playerKaderLeft)
            if (bottom_index < bottom_players.size) {
                playerContainer?.setPlayer(bottom_players[bottom_index], isApp)
                bottom_index++

                playerContainer?.visibility = View.VISIBLE
            }

            playerContainer = bottomRow?.findViewById(R.id.playerKaderRight)
            if (bottom_index < bottom_players.size) {
                playerContainer?.setPlayer(bottom_players[bottom_index], isApp)
                bottom_index++

                playerContainer?.visibility = View.VISIBLE
            }

            val leftPlayer = bottomRow?.findViewById<FieldPlayerLayout>(R.id.playerLeft)
            leftPlayer?.setPlayer(p.substitutePlayer, isApp)

            val rightPlayer = bottomRow?.findViewById<FieldPlayerLayout>(R.id.playerRight)
            rightPlayer?.setPlayer(p, isApp)


            // The minute text is set only when an entry minute exists, and it is formatted
            // together with substitutePeriod.
            if (p.minute_entered_game != null) {
                val v = bottomRow?.findViewById<TextView>(R.id.minute)
                if (v != null) {
                    v.text = LogicUtils.getSoccerMinuteStringByPeriodInteger(requireContext(),
                            p.substitutePeriod, p.minute_entered_game)
                }
            }
        }

        // players who never got on.
        while (bottom_index < bottom_players.size) {
            // Example: with 3 substitutions and 7 bench players, the substitution rows take 6, and
            // this loop adds one row with a single bench player, leaving the right slot as
            // inflated.
            val bottomRow = layoutInflater?.inflate(R.layout.lineup_bottom_row, teamLayout, false)
            bottomLayout.addView(bottomRow)

            // first player
            var playerContainer = bottomRow?.findViewById<FieldPlayerLayout>(R.id.playerKaderLeft)
            playerContainer?.setPlayer(bottom_players[bottom_index], isApp)
            playerContainer?.visibility = View.VISIBLE

            bottom_index++

            // second player (only if there is any)
            if (bottom_index < bottom_players.size) {
                playerContainer = bottomRow?.findViewById(R.id.playerKaderRight)
                playerContainer?.setPlayer(bottom_players[bottom_index], isApp)
                playerContainer?.visibility = View.VISIBLE
            }
            // The index moves by two per row even when the second slot stays empty; with an odd
            // count it ends one past the size, which ends the loop.
            bottom_index++
        }
    }

    override fun loadContent() {
        // The result comes back as an Otto LineupEvent, which leads to checkContent through
        // onLoadedLineup.
        BackgroundHandler.getInstance().loadPage(pageEnum)
    }

    override fun onRefresh() {
        val contextMC = context as MatchcenterBaseActivity?
        contextMC?.onRefreshByUser()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentLineupSoccerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }


    /**
     * animOut is the end angle of the outgoing view and animIn the start angle of the incoming
     * one. The outgoing view rotates for 350 ms with acceleration; when it ends, flipState
     * toggles, visibility swaps, and the incoming view rotates to 0 with deceleration.
     */
    fun flipCard(animOut: Float, animIn: Float) {
        if (flipOutAnimator == null && flipInAnimator == null) {
            viewBinding.teamOneScroll.setOnScrollChangeListener(onScrollListeners[0])
            viewBinding.teamTwoScroll.setOnScrollChangeListener(onScrollListeners[1])
            if (flipState == 0) {
                flipOutAnimator = ObjectAnimator.ofFloat(viewBinding.teamOneScroll, "rotationY", 0f, animOut)
                flipInAnimator = ObjectAnimator.ofFloat(viewBinding.teamTwoScroll, "rotationY", animIn, 0f)
            } else {
                flipOutAnimator = ObjectAnimator.ofFloat(viewBinding.teamTwoScroll, "rotationY", 0f, animOut)
                flipInAnimator = ObjectAnimator.ofFloat(viewBinding.teamOneScroll, "rotationY", animIn, 0f)
            }

            flipInAnimator?.duration = 350
            flipInAnimator?.interpolator = DecelerateInterpolator()

            flipOutAnimator?.duration = 350
            flipOutAnimator?.interpolator = AccelerateInterpolator()
            flipOutAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Toggles between 0 and 1.
                    flipState = 1 - flipState

                    updateTeamVisibility()

                    flipInAnimator?.start()
                    flipInAnimator?.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // Clearing both animators lets flipCard start another flip.
                            flipOutAnimator = null
                            flipInAnimator = null
                            viewBinding.teamOneScroll.setOnScrollChangeListener(onScrollListeners[0])
                            viewBinding.teamTwoScroll.setOnScrollChangeListener(onScrollListeners[1])

                            // Uses the faster fade than scrolling does; showFab does nothing when
                            // the FAB is not GONE.
                            showFab(R.anim.fade_in_fab_faster)
                        }
                    })
                }
            })
            flipOutAnimator?.start()
        }
    }

    fun updateTeamVisibility() {
        if (flipState == 0) {
            viewBinding.teamOneScroll.visibility = View.VISIBLE
            viewBinding.teamTwoScroll.visibility = View.INVISIBLE
        } else {
            viewBinding.teamOneScroll.visibility = View.INVISIBLE
            viewBinding.teamTwoScroll.visibility = View.VISIBLE
        }
    }

    /**
     * The lineup is built only once: when the fragment holds no lineup yet and the page reports
     * content. Later calls leave existing views unchanged.
     */
    override fun checkIfNeedToShowContent() {
        val page = BackgroundHandler.getInstance().getMatchcenterPageBy(pageEnum) as LineUpMCPage

        if (!hasContentInFragment() && page.hasContent()) {
            lineup = page.lineup
            showLoadedContent()
        }
    }

    @Subscribe
    fun onLoadedMatchcenterEvent(event: OttoEvent.MatchCenterEvent) {
        // Any status other than STATUS_RUNNING hides the refresh indicator; the comparison is by
        // reference.
        if (event.responseStatus !== RequestStatus.STATUS_RUNNING) {
            hideRefreshingIndicator()
        } else {
            showRefreshingIndicator()
        }
    }

    /**
     * Turns true once a lineup is stored, which stops checkIfNeedToShowContent from building
     * again.
     */
    override fun hasContentInFragment(): Boolean {
        return lineup != null
    }


    @Subscribe
    fun onLoadedLineup(event: OttoEvent.LineupEvent?) {
        // The event's contents are not read; it only triggers a content check.
        checkContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing null makes the activity drop its reference to the FAB when this fragment's view
        // goes away.
        val contextMC = activity as MatchcenterBaseActivity?
        contextMC?.setLineupFab(null)
    }

    companion object {

        @JvmStatic
        fun newInstance(): SoccerLineupFragment {
            // The arguments bundle is empty; the fragment reads its page through pageEnum, not
            // through arguments.
            val args = Bundle()
            val fragment = SoccerLineupFragment()
            fragment.arguments = args
            return fragment
        }
    }

    inner class FabScrollListener : NestedScrollView.OnScrollChangeListener {
        /**
         * Each scroll event is logged. At or past the threshold the FAB hides and pull-to-refresh
         * is disabled, so refresh works only near the top; below it both come back.
         */
        override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            Log.d("ScrolledY", "" + scrollY)
            if (scrollY >= fabScrollThreshold) {
                hideFab()
                viewBinding.swipeRefreshLayout.isEnabled = false
            } else {
                viewBinding.swipeRefreshLayout.isEnabled = true
                showFab(R.anim.fade_in_fab)
            }
        }
    }


    /**
     * Fades out and sets GONE only when the FAB is not already GONE, so repeated scroll events do
     * not restart the animation.
     */
    fun hideFab() {
        val fab = viewBinding.fabFlipField
        if (fab.visibility != View.GONE) {
            fab.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_out_fab))
            fab.visibility = View.GONE
        }
    }

    /**
     * The caller picks the fade resource; it applies only when the FAB is GONE, and then sets it
     * VISIBLE.
     */
    fun showFab(animation: Int) {
        val fab = viewBinding.fabFlipField
        if (fab.visibility == View.GONE) {
            fab.startAnimation(AnimationUtils.loadAnimation(activity, animation))
            fab.visibility = View.VISIBLE
        }
    }
}
