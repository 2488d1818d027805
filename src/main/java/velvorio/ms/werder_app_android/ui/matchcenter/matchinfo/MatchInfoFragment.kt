/*
 * Shows the details of the match selected in the shared BackgroundHandler singleton: referees,
 * attendance, both teams with logos, and each side's goals taken from soccer ticker events.
 * Loading is handed to BackgroundHandler through loadPage, and the Otto subscriptions call
 * checkContent when game info arrives and toggle the swipe indicator from the match center request
 * status. A user pull-to-refresh goes to the hosting MatchcenterBaseActivity instead of reloading
 * here. showLoadedContent reads viewBinding, so it can only fill views after onCreateView has
 * inflated them.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchinfo

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.otto.Subscribe

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum
import velvorio.ms.werder_app_android.data.enums.RequestStatus
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.data.matchcenter.match.SportType
import velvorio.ms.werder_app_android.databinding.FragmentMatchInfoLiveBinding
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseActivity
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment
import velvorio.ms.werder_app_android.ui.matchcenter.ticker.SoccerTickerPage
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper

class MatchInfoFragment : MatchcenterBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Replaced from the selected match on every showLoadedContent call and null until the first
     * one; later reads such as the sport type check use this copy.
     */
    var matchDto: MatchDto? = null
    private lateinit var viewBinding: FragmentMatchInfoLiveBinding
    override val contentView: View
        get() = viewBinding.contentView
    override val errorContainerView: View?
        get() = null
    override val errorView: View
        get() = viewBinding.errorView.root
    override val layoutResource: Int
        get() = R.layout.fragment_match_info_live
    override val loadingImage: ImageView
        get() = viewBinding.loadingView.loadingImage
    override val loadingView: View
        get() = viewBinding.loadingView.root
    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = viewBinding.swipeRefreshLayout

    companion object {
        @JvmStatic
        fun newInstance(): MatchInfoFragment {
            val args = Bundle()
            val fragment = MatchInfoFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Returning true means the guard in checkIfNeedToShowContent skips its BackgroundHandler
     * lookup.
     */
    override fun hasContentInFragment(): Boolean =
        true

    override fun checkIfNeedToShowContent() {
        if (!hasContentInFragment()) {
            if (BackgroundHandler.getInstance().hasContentInPage(pageEnum)) {
                showLoadedContent()
            }
        }
    }

    /**
     * Uses the page enum inherited from the base fragment; results come back through the Otto
     * subscriptions below rather than a return value.
     */
    override fun loadContent() {
        BackgroundHandler.getInstance().loadPage(pageEnum)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentMatchInfoLiveBinding.inflate(inflater, container, false)
        viewBinding.swipeRefreshLayout.setOnRefreshListener(this)
        return viewBinding.root
    }

    @Subscribe
    fun onLoadedGameInfo(event: OttoEvent.GameInfoEvent?) {
        checkContent()
    }

    /**
     * Any status other than STATUS_RUNNING, success or failure alike, hides the indicator; only a
     * running request shows it.
     */
    @Subscribe
    fun onLoadedMatchcenterEvent(event: OttoEvent.MatchCenterEvent) {
        if (event.responseStatus != RequestStatus.STATUS_RUNNING) {
            hideRefreshingIndicator()
        } else {
            showRefreshingIndicator()
        }
    }

    override fun onRefresh() {
        // The nullable cast yields null once the fragment is detached, and the refresh gesture is
        // then ignored.
        val activity = activity as MatchcenterBaseActivity?
        if (activity != null) {
            activity.onRefreshByUser()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkContent()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Rotation is only disabled on becoming visible; hiding the fragment does not re-enable it
        // here.
        if (isVisibleToUser) {
            disableRotation()
        }
    }

    override fun showLoadedContent() {
        // Without a context the drawables and strings below cannot be resolved, so the work is
        // marked for later through needsInitialization instead.
        if (context == null) {
            needsInitialization = true
            return
        }
        showContentView()

        matchDto = BackgroundHandler.getInstance().matchCenter.selectedMatch
        val model = matchDto

        if (model != null) {
            viewBinding.gameInfoRowReferee.matchInfoElementImage.setImageDrawable(
                    ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_info_referee
                    )
            )
            viewBinding.gameInfoRowReferee.matchInfoElementTitle.text =
                    getString(R.string.match_info_item_title_referee)
            viewBinding.gameInfoRowViewer.matchInfoElementImage.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_info_audience)
            )
            viewBinding.gameInfoRowViewer.matchInfoElementTitle.text =
                    getString(R.string.match_info_item_title_viewer)

            // Example: referee "A" and referee2 "B" give the prefix followed by "A, B"; with
            // referee2 empty only "A" follows. An empty referee leaves whatever text the row
            // already had.
            if (!TextUtils.isEmpty(model.referee)) {
                var refereeText: String =
                        getString(R.string.match_info_item_content_prefix) + model.referee
                if (!TextUtils.isEmpty(
                                model.referee2
                        )
                ) {
                    refereeText += ", " + model.referee2
                }
                viewBinding.gameInfoRowReferee.matchInfoElementText.text = refereeText
            }

            // Same rule as the referee row: the viewer row text is only replaced when attendance
            // is non-empty.
            if (!TextUtils.isEmpty(model.attendance)) {
                val text =
                        getString(R.string.match_info_item_content_prefix) + model.attendance
                viewBinding.gameInfoRowViewer.matchInfoElementText.text = text
            }
            viewBinding.includeMatchInfoTop.setup(model)
            viewBinding.includedMatchLayout.setupMatch(model, true)

            val home = model.homeTeam
            val guest = model.awayOrGuestTeam
            viewBinding.includedMatchLayout.setUpHomeTeam(home, true)
            viewBinding.includedMatchLayout.setUpAwayTeam(guest, true)

            BasePicassoImageHelper.loadImageNoPlaceholder(
                    context, viewBinding.includedMatchLayout.homeTeamImage, null, home.pngLogo, null, null
            )

            BasePicassoImageHelper.loadImageNoPlaceholder(
                    context, viewBinding.includedMatchLayout.guestTeamImage, null, guest.pngLogo, null, null
            )
            // Stays empty for non-soccer matches or a missing ticker, so both goal lists below
            // come out empty and the table still gets set up.
            var events: ArrayList<LiveTickerEvent> = ArrayList<LiveTickerEvent>()
            val backgroundHandler = BackgroundHandler.getInstance()
            // This local shadows the fragment's own pageEnum used by loadContent; it picks the
            // live ticker page while the match center reports live and the regular ticker page
            // otherwise.
            val pageEnum: MatchcenterPageEnum
            pageEnum = if (backgroundHandler.matchCenter.isLive) {
                MatchcenterPageEnum.LIVE_TICKER
            } else {
                MatchcenterPageEnum.TICKER
            }
            if (matchDto?.sportType === SportType.SOCCER) {
                val pageModel = backgroundHandler.getMatchcenterPageBy(pageEnum) as SoccerTickerPage?
                if (pageModel != null && pageModel.ticker != null) {
                    events =
                            pageModel.events
                }
            }
            // LogicUtils.getGoals picks each team's goal events out of the same shared event list.
            val homeGoals: ArrayList<LiveTickerEvent> =
                    LogicUtils.getGoals(model.homeTeam, events)
            val guestGoals: ArrayList<LiveTickerEvent> =
                    LogicUtils.getGoals(model.awayOrGuestTeam, events)
            viewBinding.goalsTableView.setupGoals(false, homeGoals, guestGoals)
        }
    }
}
