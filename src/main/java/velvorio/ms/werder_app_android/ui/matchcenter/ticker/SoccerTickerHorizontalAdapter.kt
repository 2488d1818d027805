/*
 * Binds a list of live-ticker match events into a horizontal RecyclerView, choosing one of three
 * row kinds per event. getItemViewType sorts each event into a player row (goals and shootout
 * penalties with players), a simple row (penalty goals, cards, substitutions, whistles, video
 * reviews) or a hidden row, and onCreateViewHolder inflates the matching binding. onBindViewHolder
 * then fills the minute, title, text, indicator icon and team coloring from the event's DTO, using
 * bindSimpleEvent and getPeriodEndTitle for whistle and video rows. setData, also called from
 * init, stores the event list in reversed order and the listener that every bound row reports taps
 * to.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.GoalType
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod
import velvorio.ms.werder_app_android.data.enums.TickerEventType
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.EventSubType
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent
import velvorio.ms.werder_app_android.data.team.squad.player.Player
import velvorio.ms.werder_app_android.databinding.RowTickerGoalBinding
import velvorio.ms.werder_app_android.databinding.RowTickerHorPlayerBinding
import velvorio.ms.werder_app_android.databinding.RowTickerHorSimpleBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils

/**
 * Takes the events, a Context used for colors, strings and image loading, and the tap listener;
 * the event list goes straight to setData.
 */
class SoccerTickerHorizontalAdapter(
    filteredEvents: ArrayList<LiveTickerEvent>,
    val context: Context,
    onHorizontalEventClicked: OnHorizontalEventClickedListener,
) : RecyclerView.Adapter<SoccerTickerHorizontalAdapter.ViewHolder>() {

    /**
     * Events in display order, which is the reverse of the order the list had when passed to
     * setData; adapter positions index into it directly.
     */
    var events: ArrayList<LiveTickerEvent> = ArrayList()
    /**
     * Receives the event of any tapped row; replaced on each setData call.
     */
    var clickListener: OnHorizontalEventClickedListener

    /**
     * Callback for a tapped row, given the exact event bound to that row.
     */
    interface OnHorizontalEventClickedListener {
        fun onClick(event: LiveTickerEvent)
    }

    /**
     * The listener is assigned here because the compiler needs this property set in init and
     * cannot see the assignment inside setData, which then writes the same listener again.
     */
    init {
        this.clickListener = onHorizontalEventClicked
        setData(onHorizontalEventClicked, filteredEvents)
    }

    /**
     * Common base for all rows; used bare for hidden rows, which have no layout of their own.
     */
    open class ViewHolder(itemView: View) : VelvorioBaseViewHolder(itemView) {

    }

    /**
     * Row for penalty goals, cards, substitutions, whistles and video reviews, showing minute,
     * icon, title and text.
     */
    inner class TickerHorizontalSimpleEventViewHolder(viewBinding: RowTickerHorSimpleBinding) :
        ViewHolder(viewBinding.root) {

        var viewBinding: RowTickerHorSimpleBinding

        init {
            this.viewBinding = viewBinding
        }

        /**
         * The minute background uses the primary color for the app's own team and black_alpha_80
         * otherwise; called on every bind, so a recycled row never keeps the previous team's
         * color.
         */
        fun colorize(isAppTeam: Boolean) {
            if (isAppTeam) {
                viewBinding.tickerHorMinute.setBackgroundColor(
                    ContextCompat.getColor(
                        this@SoccerTickerHorizontalAdapter.context,
                        R.color.primary
                    )
                )
            } else {
                viewBinding.tickerHorMinute.setBackgroundColor(
                    ContextCompat.getColor(
                        this@SoccerTickerHorizontalAdapter.context,
                        R.color.black_alpha_80
                    )
                )
            }
        }
    }

    /**
     * Holds the goal row binding, which onCreateViewHolder uses for any view type other than the
     * three constants.
     */
    inner class TickerHorizontalGoalEventViewHolder(viewBinding: RowTickerGoalBinding) :
        ViewHolder(viewBinding.root) {
        var viewBinding: RowTickerGoalBinding

        init {
            this.viewBinding = viewBinding
        }
    }

    /**
     * Row for goals and shootout penalties that name a player, adding the player's photo.
     */
    inner class TickerHorizontalPlayerEventViewHolder(viewBinding: RowTickerHorPlayerBinding) :
        ViewHolder(viewBinding.root) {

        var viewBinding: RowTickerHorPlayerBinding

        init {
            this.viewBinding = viewBinding
        }

        /**
         * Same team coloring as the simple row, applied to this layout's minute field.
         */
        fun colorize(isAppTeam: Boolean) {
            if (isAppTeam) {
                viewBinding.tickerHorMinute.setBackgroundColor(
                    ContextCompat.getColor(
                        this@SoccerTickerHorizontalAdapter.context,
                        R.color.primary
                    )
                )
            } else {
                viewBinding.tickerHorMinute.setBackgroundColor(
                    ContextCompat.getColor(
                        this@SoccerTickerHorizontalAdapter.context,
                        R.color.black_alpha_80
                    )
                )
            }
        }
    }

    /**
     * Inflates one layout per view type without attaching it to the parent, since the RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SIMPLE_EVENT_ITEM_VIEW_TYPE -> {
                var binding = RowTickerHorSimpleBinding.inflate(inflater, parent, false)
                TickerHorizontalSimpleEventViewHolder(binding)
            }
            PLAYER_EVENT_ITEM_VIEW_TYPE -> {
                var binding = RowTickerHorPlayerBinding.inflate(inflater, parent, false)
                TickerHorizontalPlayerEventViewHolder(binding)
            }
            // Hidden events get an empty plain View instead of an inflated layout;
            // onBindViewHolder then sets it to GONE.
            ALARM_ITEM_VIEW_TYPE -> {
                ViewHolder(View(context))
            }
            else -> {
                val binding = RowTickerGoalBinding.inflate(inflater, parent, false)
                TickerHorizontalGoalEventViewHolder(binding)
            }
        }
    }


    /**
     * Reads the event at the adapter position and asks the TeamHandler instance whether its team
     * id is the app's team. It then fills the row according to the type chosen in getItemViewType.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = events[position]
        val isAppTeam = TeamHandler.getInstance().isAppTeam(event.teamId)

        // Set on every bind, so a recycled row reports the event it now shows, not the one it
        // showed before.
        holder.itemView.setOnClickListener { clickListener.onClick(event) }
        when (holder.itemViewType) {
            PLAYER_EVENT_ITEM_VIEW_TYPE -> {
                // The cast holds because getItemViewType and onCreateViewHolder pair this view
                // type with this holder.
                val viewHolder =
                    (holder as TickerHorizontalPlayerEventViewHolder)
                // The minute text combines regular game time and overtime through LogicUtils.
                viewHolder.viewBinding.tickerHorMinute.text =
                    LogicUtils.getMinuteStringByOvertime(
                        context,
                        event.gameTime,
                        event.gameOverTime
                    )
                val subtype = event.getEventDTO().getEventDetail().eventSubType
                if (subtype != null) {
                    // When the subtype is null the title is cleared instead.
                    val goalType = GoalType.getGoalType(subtype.toString())
                    // GoalType is looked up from the subtype's string form to pick its horizontal
                    // title string.
                    viewHolder.viewBinding.tickerEventHorTitle.text =
                        context.getString(goalType.horizontalTickerTitleResid)
                } else {
                    viewHolder.viewBinding.tickerEventHorTitle.text = ""
                }
                viewHolder.colorize(isAppTeam)
                val players = event.getEventDTO().getEventDetail().players
                // Index 0 exists because getItemViewType only picks the player type when the
                // player list is non-empty.
                val player = players[0] as Player
                if (!player.getLastName().isNullOrEmpty()) {
                    // The last name follows the same separator prefix used by the other rows; a
                    // null or empty last name clears the text, so a recycled row shows no stale
                    // name.
                    val playerNameText = "// " + player.lastName
                    viewHolder.viewBinding.tickerHorText.text = playerNameText
                } else {
                    viewHolder.viewBinding.tickerHorText.text = ""
                }
                // A revoked goal or a missed shootout penalty gets the revoked icon; every other
                // case gets the normal goal icon.
                val indicatorId =
                    if (event.isRevoked || event.isMissedPenaltyInShootout) R.drawable.ic_ticker_goal_revoked else R.drawable.ic_ticker_goal
                viewHolder.viewBinding.tickerHorIndicatorImage.setImageResource(indicatorId)
                // With an image URL the photo is loaded without a placeholder, the URL being
                // passed in two argument slots; without one, a bundled placeholder drawable is
                // loaded instead.
                val imgUrl = player.matchcenterImage
                    if (imgUrl != null) {
                        BasePicassoImageHelper.loadImageNoPlaceholder(
                            holder.itemView.context,
                            viewHolder.viewBinding.tickerHorPlayerImg,
                            null,
                            imgUrl,
                            null,
                            imgUrl
                        )
                    } else {
                        Picasso.with(context).load(R.drawable.ic_ticker_placeholder_player_white)
                            .into(viewHolder.viewBinding.tickerHorPlayerImg)
                    }
            }
            SIMPLE_EVENT_ITEM_VIEW_TYPE -> {
                val eventType = event.getEventDTO().eventType
                val viewHolder =
                    (holder as TickerHorizontalSimpleEventViewHolder)
                viewHolder.colorize(isAppTeam)
                viewHolder.viewBinding.tickerHorMinute.text =
                    LogicUtils.getMinuteStringByOvertime(
                        context,
                        event.gameTime,
                        event.gameOverTime
                    )
                // Reset to visible first, because the card branch may have made the icon invisible
                // on an earlier binding of this recycled row.
                viewHolder.viewBinding.tickerHorIndicatorImage.visibility = View.VISIBLE
                when (eventType) {
                    // Only penalty goals reach this branch, since getItemViewType sends every
                    // other goal to the player row, so the penalty icon is fixed here.
                    TickerEventType.GOAL -> {
                        val goalType = GoalType.getGoalType(
                            event.getEventDTO().getEventDetail().eventSubType.toString()
                        )
                        // This title goes through the HTML helper, while the other titles in this
                        // row are set as plain text.
                        UIUtils.setHtmlTextOrEmptyText(
                            viewHolder.viewBinding.tickerHorTitle,
                            context.getString(goalType.horizontalTickerTitleResid)
                        )
                        Picasso.with(context).load(R.drawable.ic_ticker_penalty_goal)
                            .into(viewHolder.viewBinding.tickerHorIndicatorImage)
                        // getOrNull keeps an empty player list from throwing; with no player the
                        // text is empty.
                        val player = event.getEventDTO().getEventDetail()
                            .getPlayers()
                            .getOrNull(0)
                        // the name is only shown when a first name is present
                        val playerText =
                            if (player != null && !TextUtils.isEmpty(player.getFirstName()))
                                "" + "// " +
                                        player.getLastName() + context.getString(R.string.event_penalty_goal_appendix)
                            else
                                ""
                        viewHolder.viewBinding.tickerHorText.text = playerText
                    }
                    TickerEventType.CARD -> {
                        val player = event.getEventDTO().getEventDetail()
                            .getPlayers()
                            .getOrNull(0)

                        // Same name rule as for penalty goals, without the penalty appendix.
                        val playerText =
                            if (player != null && !TextUtils.isEmpty(player.getFirstName()))
                                "" + "// " +
                                        player.getLastName()
                            else
                                ""
                        viewHolder.viewBinding.tickerHorText.text = playerText
                        // Stays null for unrecognised card subtypes, and that null later decides
                        // between showing and hiding the icon.
                        var stringRes_cardTitle: Int? = null
                        var drawableRes_icon: Int =
                            R.drawable.ic_ticker_card_yellow //fallback dummy icon
                        // Example: SECOND_YELLOW on a revoked event gives the yellow-red title
                        // with the revoked red icon; STRAIGHT_RED and RED share one branch.
                        val cardType = event.getEventDTO().getEventDetail().eventSubType
                        when (cardType) {
                            EventSubType.YELLOW -> {
                                stringRes_cardTitle = R.string.event_horizontal_yellow_card_title
                                if (event.isRevoked) {
                                    drawableRes_icon = R.drawable.ic_ticker_card_yellow_revoked
                                } else {
                                    drawableRes_icon = R.drawable.ic_ticker_card_yellow
                                }
                            }
                            EventSubType.STRAIGHT_RED,
                            EventSubType.RED -> {
                                stringRes_cardTitle = R.string.event_horizontal_red_card_title
                                if (event.isRevoked) {
                                    drawableRes_icon = R.drawable.ic_ticker_card_red_revoked
                                } else {
                                    drawableRes_icon = R.drawable.ic_ticker_card_red
                                }
                            }
                            EventSubType.SECOND_YELLOW -> {
                                stringRes_cardTitle =
                                    R.string.event_horizontal_yellow_red_card_title
                                if (event.isRevoked) {
                                    drawableRes_icon = R.drawable.ic_ticker_card_red_revoked
                                } else {
                                    drawableRes_icon = R.drawable.ic_ticker_card_red
                                }
                            }
                            else -> {}
                        }
                        // Each recognised subtype sets both title and icon, so an unknown subtype
                        // ends with an empty title and an invisible icon that still keeps its
                        // layout space.
                        if (stringRes_cardTitle != null) {
                            viewHolder.viewBinding.tickerHorTitle.text =
                                context.getString(stringRes_cardTitle)
                            Picasso.with(context).load(drawableRes_icon)
                                .into(viewHolder.viewBinding.tickerHorIndicatorImage)
                            viewHolder.viewBinding.tickerHorIndicatorImage.visibility = View.VISIBLE
                        } else {
                            viewHolder.viewBinding.tickerHorTitle.text = ""
                            viewHolder.viewBinding.tickerHorIndicatorImage.visibility = View.INVISIBLE
                        }
                    }
                    TickerEventType.SUBSTITUTION -> {
                        val players = event.getEventDTO().getEventDetail().players
                        var playerText = ""
                        // Index 1 is the player named first. Icon and title are always set. With
                        // players [A, B] and B having a first name the text reads
                        // "// B <prefix> A"; with only A it reads "// <prefix> A"; with none it
                        // stays empty.
                        Picasso.with(context).load(R.drawable.ic_ticker_substitution)
                            .into(viewHolder.viewBinding.tickerHorIndicatorImage)
                        viewHolder.viewBinding.tickerHorTitle.text =
                            context.getString(R.string.event_horizontal_substitution_title)
                        if (players.size > 1) {
                            val player = players.get(1) as Player
                            playerText = if (!TextUtils.isEmpty(player.getFirstName()))
                                "" + "// " +
                                        player.getLastName()
                            else
                                ""
                        }
                        if (players.size > 0) {
                            if (playerText == "") {
                                playerText += "//"
                            }
                            playerText += " ${context.getString(R.string.event_substitution_prefix)} ${
                            ((players.get(
                                0
                            ) as Player).getLastName())
                            }"
                        }
                        viewHolder.viewBinding.tickerHorText.text = playerText
                    }
                    // Whistle and video-review rows share bindSimpleEvent, which adds an
                    // end-of-period text when the period maps to a listed one.
                    TickerEventType.START -> {
                        bindSimpleEvent(viewHolder, event, R.string.start_event_title, R.drawable.ic_ticker_kickoff_whistle)
                    }
                    TickerEventType.END -> {
                        bindSimpleEvent(viewHolder, event, R.string.end_event_title, R.drawable.ic_ticker_final_whistle)
                    }
                    TickerEventType.VIDEO_PROOF -> {
                        bindSimpleEvent(viewHolder, event, R.string.ticker_title_video_proof, R.drawable.ic_video_proof)
                    }
                    TickerEventType.VIDEO_PROOF_RESULT -> {
                        bindSimpleEvent(viewHolder, event, R.string.ticker_title_video_proof_result, R.drawable.ic_video_proof_result)
                    }
                    else -> {}
                }
            }
            // Hidden rows are collapsed, so they take no space in the list.
            ALARM_ITEM_VIEW_TYPE -> {
                holder.itemView.visibility = View.GONE
            }
        }
    }


    /**
     * Sets title and icon directly from resources, then tries to turn the event's period into an
     * end-of-period label.
     */
    fun bindSimpleEvent(holder: TickerHorizontalSimpleEventViewHolder, event: LiveTickerEvent, @StringRes titleResId:Int, @DrawableRes iconResId: Int) {
        holder.viewBinding.tickerHorTitle.text = context.resources.getString(
            titleResId
        )
        holder.viewBinding.tickerHorIndicatorImage.setImageResource(iconResId)

        // Any exception while reading or mapping the period leaves the text empty rather than
        // failing the bind.
        try {
            val matchPeriod = SoccerMatchPeriod.getPeriodByInteger(event.period?.toInt())
            holder.viewBinding.tickerHorText.text = getPeriodEndTitle(matchPeriod)
        } catch (e : Exception) {
            holder.viewBinding.tickerHorText.text = ""
        }
    }

    /**
     * Maps a period to its end label behind the separator prefix; for example SECOND_HALF gives
     * the prefix plus the ticker_hor_end_second_half string, and the three full-time variants
     * share the end-of-game label. Periods not listed return an empty string.
     */
    fun getPeriodEndTitle(period: SoccerMatchPeriod): String {
        return when (period) {
            SoccerMatchPeriod.FIRST_HALF -> "// " +
                context.getString(R.string.ticker_hor_end_first_half)
            SoccerMatchPeriod.SECOND_HALF -> "// " +
                context.getString(R.string.ticker_hor_end_second_half)
            SoccerMatchPeriod.EXTRA_FIRST_HALF -> "// " +
                context.getString(R.string.ticker_hor_end_exra_first_half)
            SoccerMatchPeriod.EXTRA_SECOND_HALF -> "// " +
                context.getString(R.string.ticker_hor_end_exra_second_half)
            SoccerMatchPeriod.FULLTIME, SoccerMatchPeriod.FullTime90, SoccerMatchPeriod.FullTimePens -> "// " +
                context.getString(R.string.ticker_hor_end_of_game)
            else -> ""
        }
    }

    /**
     * Counts hidden events too, since they stay in the list as collapsed rows.
     */
    override fun getItemCount(): Int {
        return events.size
    }

    /**
     * Decides the row kind from event type, subtype and players. Example: a PENALTY_SHOOTOUT event
     * with PENALTY subtype and two players becomes a player row, since the penalty check applies
     * only to GOAL; a GOAL with an empty player list becomes hidden.
     */
    override fun getItemViewType(position: Int): Int {
        val event = events[position]
        val eventDto = event.getEventDTO()
        // Events without a DTO are hidden.
        if (eventDto != null) {
            val type = event.getEventDTO().getEventType()
            return when (type) {
                TickerEventType.GOAL, TickerEventType.PENALTY_SHOOTOUT -> {
                    if (event.getEventDTO() != null
                        && event.getEventDTO().getEventDetail() != null
                    ) {
                        val details = event.getEventDTO().getEventDetail()
                        if (type == TickerEventType.GOAL && details.getEventSubType() == EventSubType.PENALTY) {
                            SIMPLE_EVENT_ITEM_VIEW_TYPE
                        } else if (details.getPlayers() != null && details.getPlayers().size > 0) {
                            PLAYER_EVENT_ITEM_VIEW_TYPE
                        } else {
                            ALARM_ITEM_VIEW_TYPE
                        }
                    } else {
                        ALARM_ITEM_VIEW_TYPE
                    }
                }
                TickerEventType.CARD, TickerEventType.SUBSTITUTION, TickerEventType.START, TickerEventType.END,
                TickerEventType.VIDEO_PROOF, TickerEventType.VIDEO_PROOF_RESULT -> SIMPLE_EVENT_ITEM_VIEW_TYPE
                else -> ALARM_ITEM_VIEW_TYPE
            }
        } else {
            return ALARM_ITEM_VIEW_TYPE
        }
    }

    /**
     * Replaces the listener and the event list. The passed list is reversed in place and kept
     * rather than copied, so the caller's list now holds the reversed order too. A null list gives
     * an empty one.
     */
    fun setData(
        listener: OnHorizontalEventClickedListener,
        newEvents: ArrayList<LiveTickerEvent>?
    ) {
        clickListener = listener
        if (newEvents != null) {
            events = newEvents
            events.reverse()
        } else {
            events = ArrayList()
        }
    }

    /**
     * The three values are 0, 1 and 2, each one higher than the one before.
     */
    companion object {
        // view types; items of the hidden type are not shown
        const val PLAYER_EVENT_ITEM_VIEW_TYPE: Int = 0x00
        const val SIMPLE_EVENT_ITEM_VIEW_TYPE: Int = PLAYER_EVENT_ITEM_VIEW_TYPE + 0x01
        const val ALARM_ITEM_VIEW_TYPE: Int = SIMPLE_EVENT_ITEM_VIEW_TYPE + 0x01
    }

}
