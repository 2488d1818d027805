/*
 * Builds a RecyclerView list for a soccer live ticker: goal summary rows come first and ticker
 * events follow. setData derives the goal rows from the event list and the selected match in
 * BackgroundHandler, sorts them, and stores the counts that getItemCount and getItemViewType rely
 * on. Any position past the goal rows maps back into events by subtracting the goal count.
 * getItemViewType picks one of four types, onCreateViewHolder inflates a matching holder, and
 * onBindViewHolder fills it as a two-column goal line, a player event with name, image and icon,
 * or a simple title-and-text row. The holders' colorize methods tint each row by whether its team
 * is the app's own team and by a boolean resource.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.ticker

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.Collections

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.CardType
import velvorio.ms.werder_app_android.data.enums.GoalType
import velvorio.ms.werder_app_android.data.enums.TickerEventType
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.EventSubType
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTickerEvent
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto
import velvorio.ms.werder_app_android.data.team.squad.player.Player
import velvorio.ms.werder_app_android.databinding.RowTickerGoalBinding
import velvorio.ms.werder_app_android.databinding.RowTickerSimpleBinding
import velvorio.ms.werder_app_android.databinding.RowTickerViewPlayerBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler
import velvorio.ms.werder_app_android.ui.matchcenter.background.TeamHandler
import velvorio.ms.werder_app_android.util.ResHelper
import velvorio.ms.werder_app_android.util.data_utils.DataHelper
import velvorio.ms.werder_app_android.util.logic_utils.LogicUtils
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper
import velvorio.ms.werder_app_android.util.ui_utils.UIUtils

import org.apache.commons.collections4.comparators.ComparatorChain

/**
 * Adapter whose positions are split into two ranges: 0 until goalCount are goal rows taken from
 * goalDataList, and goalCount until goalCount + eventCount are rows taken from events at index
 * position - goalCount.
 */
class SoccerTickerAdapter(
    events: ArrayList<LiveTickerEvent>,
) :
    RecyclerView.Adapter<SoccerTickerAdapter.ViewHolder>() {

    /**
     * Exposed as a plain Java field; setData reassigns it, so the counts below stay in step with
     * it only when it is replaced through setData.
     */
    @JvmField
    var events: ArrayList<LiveTickerEvent> = events
    /**
     * Always assigned by setData, in both its empty and non-empty paths, so it is set before any
     * bind or count call.
     */
    private lateinit var goalDataList: ArrayList<TickerGoalData>
    /**
     * Cached sizes that getItemCount adds together; they change only when setData runs, not when
     * the events list is mutated in place.
     */
    private var eventCount = 0
    private var goalCount = 0
    /**
     * Assigned only when setData receives a non-empty list; it is read only while binding event
     * rows, which exist only in that case.
     */
    private lateinit var currentMatch: MatchDto

    /**
     * Must stay below the field initializers: Kotlin runs initializers and init blocks in textual
     * order, so placing this earlier would let eventCount = 0 and goalCount = 0 overwrite the
     * values setData just stored.
     */
    init {
        setData(events)
    }

    /**
     * Fills one row. Action graphics are bound first for both event-row holder kinds, and then a
     * single if/else-if chain on the holder class fills the row contents for goal, player and
     * simple rows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        // Player and simple rows both carry an action graphic and a bottom spacer, so both get the
        // same bindActionGraphic call before the type-specific binding below.
        if (holder is TickerPlayerEventViewHolder) {

            val graphicView = holder.viewBinding.tickerEventActionGraphic
            val spacer = holder.viewBinding.bottomSpacer
            bindActionGraphic(context, position, graphicView, spacer)
        }
        if (holder is TickerSimpleEventViewHolder) {

            val graphicView = holder.viewBinding.tickerEventActionGraphic
            val spacer = holder.viewBinding.bottomSpacer

            bindActionGraphic(context, position, graphicView, spacer)
        }

        // Goal row: a two-column line with the scorer and minute on the home or guest side and the
        // running score in the middle.
        if (holder is GoalRowViewHolder) {
            val viewHolder = holder
            // GoalRowViewHolder is only created for view type 0, so this check holds for every
            // goal row.
            if (holder.getItemViewType() == 0) {
                // Only the very first row of the whole list gets the top spacer; every other goal
                // row hides it so a recycled view does not keep it.
                if (position == 0) viewHolder.viewBinding.topSpacer.setVisibility(View.VISIBLE) else viewHolder.viewBinding.topSpacer.setVisibility(
                    View.GONE
                )
                // Goal rows occupy positions 0 until goalCount, so the position indexes
                // goalDataList directly; for example position 1 is the second goal after sorting.
                val data = goalDataList[position]
                val eventDetail = data.liveTickerEvent.eventDTO.eventDetail

                // Without event detail there is no scorer, minute or score to show, so all text
                // slots are cleared; the score text and divider keep whatever the recycled view
                // last showed.
                if (eventDetail == null) {
                    viewHolder.viewBinding.tickerGoalGuestPlayer.setText("")
                    viewHolder.viewBinding.tickerGoalMinuteGuest.setText("")
                    viewHolder.viewBinding.tickerGoalMinuteGuest.setText("")
                    viewHolder.viewBinding.tickerGoalHomePlayer.setText("")
                    viewHolder.viewBinding.tickerGoalGuestPlayer.setText("")
                    viewHolder.viewBinding.tickerGoalMinuteHome.setText("")
                } else {
                    val eventSubType = eventDetail.eventSubType
                    val minuteString =
                        LogicUtils.getMinuteStringByLiveTickerEvent(context, data.liveTickerEvent)

                    // A missing subtype counts as a regular goal; otherwise the subtype's string
                    // form is mapped through GoalType.getGoalType, and the goal type's string
                    // resource becomes the prefix placed before the scorer's last name.
                    val goalType =
                        if (eventSubType == null) GoalType.REGULAR else GoalType.getGoalType(
                            eventSubType.toString()
                        )
                    val goalNamePrefix = context.getString(goalType.resIdString)


                    // isHomeGoal was fixed in setData by which team's goal list the event came
                    // from. An own goal is written on the opposite side: a home-list own goal
                    // appears in the guest column with its minute, and a guest-list own goal
                    // appears in the home column.
                    if (data.isHomeGoal) {
                        val playerText =
                            goalNamePrefix + " " + (eventDetail.getPlayers()[0] as Player).lastName

                        if (goalType === GoalType.OWN) {
                            viewHolder.viewBinding.tickerGoalGuestPlayer.setText(playerText)
                            viewHolder.viewBinding.tickerGoalHomePlayer.setText("")
                            viewHolder.viewBinding.tickerGoalMinuteGuest.setText(minuteString)
                            viewHolder.viewBinding.tickerGoalMinuteHome.setText("")
                        } else {
                            viewHolder.viewBinding.tickerGoalHomePlayer.setText(playerText)
                            viewHolder.viewBinding.tickerGoalGuestPlayer.setText("")
                            viewHolder.viewBinding.tickerGoalMinuteGuest.setText("")
                            viewHolder.viewBinding.tickerGoalMinuteHome.setText(minuteString)
                        }

                        // The minute is tinted with the primary color when the goal belongs to the
                        // app's own team, otherwise with the regular text color.
                        if (data.isAppMainTeam) viewHolder.viewBinding.tickerGoalMinuteHome.setTextColor(
                            ContextCompat.getColor(context, R.color.primary)
                        )
                        else viewHolder.viewBinding.tickerGoalMinuteHome.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color_primary
                            )
                        )
                    } else {
                        // Guest-list goal: the guest minute is tinted first, and the home minute
                        // is tinted again after the texts are placed, so both minute views get the
                        // same color for this row.
                        if (data.isAppMainTeam) viewHolder.viewBinding.tickerGoalMinuteGuest.setTextColor(
                            ContextCompat.getColor(context, R.color.primary)
                        ) else viewHolder.viewBinding.tickerGoalMinuteGuest.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color_primary
                            )
                        )

                        val playerText =
                            goalNamePrefix + " " + (eventDetail.getPlayers()[0] as Player).lastName

                        if (goalType === GoalType.OWN) {
                            viewHolder.viewBinding.tickerGoalHomePlayer.setText(playerText)
                            viewHolder.viewBinding.tickerGoalMinuteHome.setText(minuteString)
                            viewHolder.viewBinding.tickerGoalMinuteGuest.setText("")
                            viewHolder.viewBinding.tickerGoalGuestPlayer.setText("")
                        } else {
                            viewHolder.viewBinding.tickerGoalGuestPlayer.setText(playerText)
                            viewHolder.viewBinding.tickerGoalHomePlayer.setText("")
                            viewHolder.viewBinding.tickerGoalMinuteGuest.setText(minuteString)
                            viewHolder.viewBinding.tickerGoalMinuteHome.setText("")
                        }

                        if (data.isAppMainTeam) viewHolder.viewBinding.tickerGoalMinuteHome.setTextColor(
                            ContextCompat.getColor(context, R.color.primary)
                        ) else viewHolder.viewBinding.tickerGoalMinuteHome.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.text_color_primary
                            )
                        )
                    }

                    // The divider is shown only under the last goal row, separating the goal block
                    // from the event rows that follow.
                    if (position == goalDataList.size - 1) viewHolder.viewBinding.bottomDivider.setVisibility(
                        View.VISIBLE
                    ) else viewHolder.viewBinding.bottomDivider.setVisibility(View.GONE)

                    // Running score after this goal, built as home score, a colon, then away
                    // score; for example 2 and 1 give "2:1".
                    val scoreText =
                        eventDetail.homeScore.toString() + ":" + eventDetail.awayScore.toString()
                    viewHolder.viewBinding.tickerGoalTemporyGameStanding.setText(scoreText)
                }
            }
        } else if (holder is TickerPlayerEventViewHolder) {
            if (holder.getItemViewType() == 1) {
                // Event rows start after the goal block; with 3 goal rows, position 7 reads
                // events[4].
                val event = events[position - goalDataList.size]
                val detail = event.eventDTO.eventDetail
                val eventSubType = detail.eventSubType

                holder.viewBinding.playerBottomHolder.tickerEventMinute.setText(
                    LogicUtils.getMinuteStringByOvertime(
                        context, event.gameTime, event.gameOverTime
                    )
                )
                // A team id that matches the home team picks the home team; any other id,
                // including an unknown one, falls back to the away or guest team.
                val team =
                    if (currentMatch.homeTeam.id == event.teamId) currentMatch.homeTeam else currentMatch.awayOrGuestTeam
                val isAppTeam = TeamHandler.getInstance().isAppTeam(event.teamId)

                // Only the first listed player is used for number, name and image; a missing or
                // empty list gives null, and the number then falls back to an empty string.
                val player =
                    if (detail.getPlayers() != null && detail.getPlayers().size > 0) detail.getPlayers()[0] as Player else null

                val encodedPlayerNumber = if (player != null) player.jerseyNum else ""
                UIUtils.setHtmlTextOrEmptyText(
                    holder.viewBinding.playerBottomHolder.tickerPlayerNumber, encodedPlayerNumber
                )
                UIUtils.setHtmlTextOrEmptyText(holder.viewBinding.tickerText, event.description)

                // Without a player none of the logo, title, indicator icon, name or image views
                // below are set, so the row shows only minute, number and description.
                if (player != null) {
                    if (team.pngLogo != null) {

                        holder.viewBinding.tickerTeamImg.setVisibility(View.VISIBLE)
                        BasePicassoImageHelper.loadImageNoPlaceholder(
                            holder.itemView.context,
                            holder.viewBinding.tickerTeamImg,
                            null,
                            team.pngLogo,
                            null,
                            null
                        )
                    } else {
                        holder.viewBinding.tickerTeamImg.setVisibility(View.GONE)
                    }

                    // Each event type sets the title, row tint, name lines and indicator icon;
                    // video proof rows set only the title and tint.
                    when (event.eventDTO.eventType) {
                        TickerEventType.CARD -> {
                            holder.colorize(isAppTeam, false)
                            var cardTitle = ""
                            // The indicator icon is loaded only when a subtype exists; with no
                            // subtype the card title stays empty and the headline, if any,
                            // supplies the title.
                            if (eventSubType != null) {
                                val cardType: CardType
                                var eventResId: Int

                                when (eventSubType) {
                                    EventSubType.YELLOW -> {

                                        cardType = CardType.YELLOW_CARD
                                        cardTitle = context.getString(
                                            R.string.ticker_title_yellow_card
                                        )

                                        // A revoked card swaps to a revoked drawable: yellow cards
                                        // use the yellow revoked icon, while second yellow and red
                                        // cards use the red one.
                                        eventResId = cardType.eventResId
                                        if (event.isRevoked) eventResId =
                                            R.drawable.ic_ticker_card_yellow_revoked
                                    }

                                    EventSubType.SECOND_YELLOW -> {
                                        cardType = CardType.SECOND_YELLOW
                                        cardTitle = context.getString(
                                            R.string.ticker_title_second_yellow_card
                                        )
                                        eventResId = cardType.eventResId
                                        if (event.isRevoked) eventResId =
                                            R.drawable.ic_ticker_card_red_revoked
                                    }

                                    EventSubType.STRAIGHT_RED, EventSubType.RED -> {
                                        cardType = CardType.RED_CARD
                                        cardTitle = context.getString(
                                            R.string.ticker_title_red_card
                                        )
                                        eventResId = cardType.eventResId
                                        if (event.isRevoked) eventResId =
                                            R.drawable.ic_ticker_card_red_revoked
                                    }

                                    else -> {
                                        // Any other subtype is drawn as a yellow card and leaves
                                        // the card title empty, so the title comes only from the
                                        // headline.
                                        cardType = CardType.YELLOW_CARD
                                        eventResId = cardType.eventResId

                                        if (event.isRevoked) eventResId =
                                            R.drawable.ic_ticker_card_yellow_revoked
                                    }
                                }

                                Picasso.with(context).load(eventResId)
                                    .into(holder.viewBinding.playerBottomHolder.tickerIndicatorImage)
                            }


                            // A non-empty headline wins over the built card title, the same rule
                            // setEventTitle applies to the other event types.
                            if (!TextUtils.isEmpty(event.headline)) holder.viewBinding.tickerEventTitle.setText(
                                event.headline
                            )
                            else holder.viewBinding.tickerEventTitle.setText(cardTitle)
                            // Cards show no secondary line, so the meta text is hidden to clear
                            // what a recycled substitution or assisted goal row left there.
                            holder.viewBinding.tickerEventPlayerNameMetaText.setVisibility(
                                View.GONE
                            )
                            holder.setUpPlayerName(player)
                            holder.viewBinding.playerBottomHolder.tickerIndicatorImage.setVisibility(
                                View.VISIBLE
                            )
                        }

                        TickerEventType.SUBSTITUTION -> {
                            setEventTitle(
                                holder, event, holder.itemView.context.getString(
                                    R.string.ticker_title_substitution
                                )
                            )

                            holder.colorize(isAppTeam, false)
                            var aSubstitutedPlayer: Player? = null
                            var aSubstitutingPlayer: Player? = null

                            // With two or more players the first is the player going off and the
                            // second the player coming on; any further entries are ignored.
                            if (detail.getPlayers() != null && detail.getPlayers().size > 1) {
                                //1st -> sub out
                                aSubstitutedPlayer = detail.getPlayers()[0] as Player
                                //2nd -> sub in
                                aSubstitutingPlayer = detail.getPlayers()[1] as Player
                            } else {
                                // With fewer than two players only the incoming player is known,
                                // so the outgoing line is hidden below.
                                aSubstitutingPlayer = player
                            }

                            // The outgoing player appears as the substitution prefix string, a
                            // space, then the name formatted by DataHelper.
                            if (aSubstitutedPlayer != null) {
                                val prefix = DataHelper.getFormattedPlayerName(aSubstitutedPlayer)
                                prefix.also { prefixName ->
                                    holder.viewBinding.tickerEventPlayerNameMetaText.setText(
                                        holder.itemView.context.getString(
                                            R.string.event_substitution_prefix
                                        ) + " " + prefixName
                                    )
                                }

                                holder.viewBinding.tickerEventPlayerNameMetaText.setVisibility(
                                    View.VISIBLE
                                )
                            } else holder.viewBinding.tickerEventPlayerNameMetaText.setVisibility(
                                View.GONE
                            )

                            holder.setUpPlayerName(aSubstitutingPlayer)

                            Picasso.with(holder.itemView.context)
                                .load(R.drawable.ic_event_substitute)
                                .into(holder.viewBinding.playerBottomHolder.tickerIndicatorImage)
                        }

                        TickerEventType.GOAL, TickerEventType.PENALTY_SHOOTOUT -> {
                            // PENALTY_SHOOTOUT events share this branch and differ only in the
                            // fallback title; colorize is called with isGoal true, so app-team
                            // goals get the inverted highlight.
                            val eventTitle = holder.itemView.context.getString(
                                if (event.eventDTO != null && event.eventDTO.eventType == TickerEventType.PENALTY_SHOOTOUT) R.string.ticker_title_penalty else R.string.ticker_title_goal
                            )
                            setEventTitle(holder, event, eventTitle)

                            holder.colorize(isAppTeam, true)
                            holder.setUpPlayerName(player)
                            // Only the first assist is shown, by last name; the assist prefix
                            // string is joined directly to it, and a missing or empty name hides
                            // the meta line.
                            val rawAssistingPlayer =
                                if (detail.getAssists() != null && detail.getAssists().size > 0) detail.getAssists()[0] as Player else null
                            val assistingPlayer = rawAssistingPlayer?.lastName
                            if (!TextUtils.isEmpty(assistingPlayer)) {
                                holder.viewBinding.tickerEventPlayerNameMetaText.setText(
                                    holder.itemView.context.getString(
                                        R.string.event_goal_assisted_by_prefix
                                    ) + assistingPlayer
                                )
                                holder.viewBinding.tickerEventPlayerNameMetaText.setVisibility(
                                    View.VISIBLE
                                )
                            } else holder.viewBinding.tickerEventPlayerNameMetaText.setVisibility(
                                View.GONE
                            )

                            // Both a revoked goal and a missed shootout penalty use the revoked
                            // goal icon.
                            val goalIconResId =
                                if (event.isRevoked || event.isMissedPenaltyInShootout) R.drawable.ic_ticker_goal_revoked else R.drawable.ic_ticker_goal

                            Picasso.with(holder.itemView.context).load(goalIconResId)
                                .into(holder.viewBinding.playerBottomHolder.tickerIndicatorImage)
                        }

                        TickerEventType.VIDEO_PROOF -> {

                            setEventTitle(
                                holder, event, context.getString(
                                    R.string.ticker_title_video_proof
                                )
                            )

                            holder.colorize(isAppTeam, false)
                        }

                        TickerEventType.VIDEO_PROOF_RESULT -> {
                            setEventTitle(
                                holder, event, context.getString(
                                    R.string.ticker_title_video_proof_result
                                )
                            )

                            holder.colorize(isAppTeam, false)
                        }

                        else -> {}
                    }

                    // The player's matchcenter image is loaded when present; otherwise a bundled
                    // placeholder is loaded so a recycled view does not keep another player's
                    // photo.
                    val playerImageUrl = player.matchcenterImage
                    if (playerImageUrl != null) {
                        BasePicassoImageHelper.loadImageNoPlaceholder(
                            holder.itemView.context,
                            holder.viewBinding.tickerPlayerImage,
                            null,
                            playerImageUrl,
                            null,
                            playerImageUrl
                        )
                    } else {
                        Picasso.with(context).load(R.drawable.ic_ticker_placeholder_small)
                            .into(holder.viewBinding.tickerPlayerImage)
                    }
                }
            }
        } else if (holder is TickerSimpleEventViewHolder) { // Others excluding Goal and Player events
            // Simple rows use the same position shift as player rows. The headline is the starting
            // title, and only neutral rows fall back to a type-based title.
            val event = events[position - goalDataList.size]
            var eventTitle = event.headline
            val resources = holder.itemView.context
            // Type 2 rows have a team but no event type, so they get a team tint and the team
            // logo.
            if (holder.getItemViewType() == 2) {
                holder.viewBinding.tickerEventMinute.setText(
                    LogicUtils.getMinuteStringByOvertime(
                        resources, event.gameTime, event.gameOverTime
                    )
                )

                // Type 2 rows always carry a team id, because getItemViewType returns 3 first for
                // a null one; the check still yields false for null.
                holder.colorize(
                    if (event.teamId != null) TeamHandler.getInstance().isAppTeam(
                        event.teamId
                    ) else false, false
                )


                // Same team lookup as for player rows: any id that is not the home team's id
                // selects the away or guest team.
                val team =
                    if (currentMatch.homeTeam.id == event.teamId) currentMatch.homeTeam else currentMatch.awayOrGuestTeam

                if (team.pngLogo != null) {

                    holder.viewBinding.tickerTeamImg.setVisibility(View.VISIBLE)
                    BasePicassoImageHelper.loadImageNoPlaceholder(
                        holder.itemView.context,
                        holder.viewBinding.tickerTeamImg,
                        null,
                        team.pngLogo,
                        null,
                        null
                    )
                } else {
                    holder.viewBinding.tickerTeamImg.setVisibility(View.GONE)
                }
            } else if (holder.getItemViewType() == 3) { // general/neutral
                // Type 3 rows have no team or an event type outside the player set, so they get
                // the neutral tint and no logo.
                holder.viewBinding.tickerEventMinute.setText(
                    LogicUtils.getMinuteStringByOvertime(
                        resources, event.gameTime, event.gameOverTime
                    )
                )

                holder.colorize(false, true)
                holder.viewBinding.tickerTeamImg.setVisibility(View.GONE)

                // The built-in title is used only when the headline is null; an empty but non-null
                // headline is kept as it is.
                if (eventTitle == null) {
                    when (event.eventDTO.eventType) {
                        TickerEventType.START ->
                            eventTitle = resources.getString(R.string.start_event_title)

                        TickerEventType.END ->
                            eventTitle = resources.getString(R.string.end_event_title)

                        TickerEventType.VIDEO_PROOF ->
                            eventTitle = resources.getString(R.string.ticker_title_video_proof)

                        TickerEventType.VIDEO_PROOF_RESULT ->
                            eventTitle = resources.getString(R.string.ticker_title_video_proof_result)

                        TickerEventType.SUBSTITUTION ->
                            eventTitle = resources.getString(R.string.ticker_title_substitution)

                        else -> {}
                    }
                }
            }

            // Both texts go through setHtmlTextOrEmptyText for every simple row, whatever its view
            // type.
            UIUtils.setHtmlTextOrEmptyText(holder.viewBinding.tickerEventTitle, eventTitle)
            UIUtils.setHtmlTextOrEmptyText(holder.viewBinding.tickerText, event.description)
        }
    }

    /**
     * Maps the four view types from getItemViewType to layouts; types 2 and 3 share the simple
     * layout and differ only in binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> GoalRowViewHolder(RowTickerGoalBinding.inflate(inflater, parent, false))
            1 -> TickerPlayerEventViewHolder(
                RowTickerViewPlayerBinding.inflate(
                    inflater, parent, false
                )
            )

            // getItemViewType only returns 0 to 3, so the fallback DefaultViewHolder is not
            // produced for types from this adapter.
            2, 3 -> TickerSimpleEventViewHolder(
                RowTickerSimpleBinding.inflate(
                    inflater, parent, false
                )
            )

            else -> DefaultViewHolder(RowTickerGoalBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Common base so the adapter can be typed on one holder class while binding checks the
     * concrete subclass.
     */
    open inner class ViewHolder(itemView: View) : VelvorioBaseViewHolder(itemView) {
    }

    /**
     * Expects an event position at or past the goal rows. When the event has no action graphic,
     * the graphic view is hidden.
     */
    fun bindActionGraphic(
        context: Context?, position: Int, graphicView: AppCompatImageView, spacerView: View
    ) {
        // The position must be at or past goalDataList.size; a goal position would give a negative
        // index.
        val tickerEvent = events[position - goalDataList.size]
        val actionGraphic = tickerEvent.actionGraphic

        // A missing action graphic hides the view; otherwise visibility follows whether an image
        // URL exists.
        if (actionGraphic == null) graphicView.setVisibility(View.GONE)

        actionGraphic?.let {
            val imageUrl = it.mobileImageUrl

            // Null and empty URLs are treated alike: nothing is loaded and the view is hidden.
            val hasImage = !imageUrl.isNullOrEmpty()

            if (hasImage) {
                BasePicassoImageHelper.loadImageNoPlaceholder(
                    context, graphicView, null, imageUrl, null, null
                )
            }

            val visibility = if (hasImage) View.VISIBLE else View.GONE
            graphicView.setVisibility(visibility)
        }

        // The spacer is shown only on the final row of the whole list, which is always an event
        // row whenever events exist.
        val lastItem = position == itemCount - 1

        spacerView.setVisibility(
            if (lastItem) View.VISIBLE else View.GONE
        )
    }

    /**
     * Holds the inflated goal-row binding; all of its filling happens in onBindViewHolder.
     */
    inner class GoalRowViewHolder(var viewBinding: RowTickerGoalBinding) :
        ViewHolder(viewBinding.root)

    inner class TickerPlayerEventViewHolder(var viewBinding: RowTickerViewPlayerBinding) :
        ViewHolder(viewBinding.root) {
        /**
         * Sets row colors from two flags. App-team goals invert the text block, with a primary
         * background and background-colored text. Other app-team events and all other-team rows
         * use the normal background with regular text. The title uses primary, background or
         * accent only when the colorize resource is true, and black otherwise.
         */
        fun colorize(isAppTeam: Boolean, isGoal: Boolean)
            {
                val context = itemView.context
                val backgroundColor = ContextCompat.getColor(
                    context, R.color.prim_background
                )
                val regularTextColor = ContextCompat.getColor(
                    context, R.color.text_color_primary
                )
                val extraInfoTextColor = ContextCompat.getColor(
                    context, R.color.secondary_dark_text
                )
                val accentColor = ContextCompat.getColor(context, R.color.accent)
                val primaryColor = ContextCompat.getColor(context, R.color.primary)
                val blackColor = ContextCompat.getColor(context, R.color.black)
                // Read on every call from a boolean resource; when false, every title produced
                // below is black.
                val shouldColorize =
                    ResHelper.getInstance().getBoolFromRes(R.bool.shouldColorizeTitlesInTicker)

                if (isAppTeam) {
                    if (isGoal) {
                        viewBinding.tickerText.setBackgroundColor(primaryColor)
                        viewBinding.tickerText.setTextColor(backgroundColor)

                        viewBinding.tickerEventPlayerNameMetaText.setTextColor(backgroundColor)

                        viewBinding.topDivider.setBackgroundColor(backgroundColor)

                        viewBinding.tickerEventTitle.setTextColor(
                            if (shouldColorize) backgroundColor else blackColor
                        )
                    } else {
                        viewBinding.tickerText.setBackgroundColor(backgroundColor)
                        viewBinding.tickerText.setTextColor(regularTextColor)

                        viewBinding.tickerEventPlayerNameMetaText.setTextColor(extraInfoTextColor)

                        viewBinding.topDivider.setBackgroundColor(regularTextColor)

                        viewBinding.tickerEventTitle.setTextColor(
                            if (shouldColorize) primaryColor else blackColor
                        )
                    }
                    // The left edge marks the app team with the primary color; every other team
                    // gets the regular text color.
                    viewBinding.leftEdgge.setBackgroundColor(primaryColor)
                }
                else {
                    viewBinding.tickerText.setBackgroundColor(backgroundColor)
                    viewBinding.tickerText.setTextColor(regularTextColor)

                    viewBinding.tickerEventPlayerNameMetaText.setTextColor(extraInfoTextColor)

                    viewBinding.topDivider.setBackgroundColor(regularTextColor)

                    viewBinding.tickerEventTitle.setTextColor(
                        if (shouldColorize) accentColor else blackColor
                    )
                    viewBinding.leftEdgge.setBackgroundColor(regularTextColor)
                }
            }

            /**
             * A null player blanks both name lines, which substitutions rely on when no incoming
             * player is known.
             */
            fun setUpPlayerName(player:Player?)
            {

                val firstName = if (player != null) player.firstName else ""
                val lastName = if (player != null) player.lastName else ""

                viewBinding.playerBottomHolder.tickerPlayerFirstname.setText(firstName)
                viewBinding.playerBottomHolder.tickerPlayerLastname.setText(lastName)
            }
        }

        inner class TickerSimpleEventViewHolder(var viewBinding: RowTickerSimpleBinding) :
            ViewHolder(viewBinding.getRoot()) {
            /**
             * For a neutral row the title gets the regular text color and the left edge gets
             * accent or black. Otherwise the left edge gets the regular text color, and the title
             * gets primary for the app team or accent for others, each turning black when the
             * colorize resource is false.
             */
            fun colorize(isAppTeam: Boolean, isNeutralTeam: Boolean) {
                val context = itemView.context
                val accentColor = ContextCompat.getColor(context, R.color.accent)
                val primaryColor = ContextCompat.getColor(context, R.color.primary)
                val textColorPrimary = ContextCompat.getColor(
                    context, R.color.text_color_primary
                )
                val blackColor = ContextCompat.getColor(context, R.color.black)
                val shouldColorize =
                    ResHelper.getInstance().getBoolFromRes(R.bool.shouldColorizeTitlesInTicker)

                if (!isNeutralTeam) {
                    if (isAppTeam) {
                        viewBinding.leftEdgge.setBackgroundColor(textColorPrimary)
                        viewBinding.tickerEventTitle.setTextColor(
                            if (shouldColorize) primaryColor else blackColor
                        )
                    } else {
                        viewBinding.leftEdgge.setBackgroundColor(textColorPrimary)
                        viewBinding.tickerEventTitle.setTextColor(
                            if (shouldColorize) accentColor else blackColor
                        )
                    }
                } else {
                    viewBinding.tickerEventTitle.setTextColor(textColorPrimary)
                    viewBinding.leftEdgge.setBackgroundColor(
                        if (shouldColorize) accentColor else blackColor
                    )
                }
            }
        }

        /**
         * Inflates the goal layout but is never bound, since onBindViewHolder checks only the
         * three holder classes above.
         */
        inner class DefaultViewHolder(viewBinding: RowTickerGoalBinding) :
            ViewHolder(viewBinding.getRoot())

        /**
         * Converts an event to its adapter position by adding the goal-row count. An event not in
         * the list gives indexOf -1, so the result is goalDataList.size - 1, for example 2 with
         * three goal rows.
         */
        fun getEventPosition(eventToFind: LiveTickerEvent): Int {
            val index = events.indexOf(eventToFind)
            return index + goalDataList.size
        }

        /**
         * Goal rows plus event rows, using the counts cached by setData rather than the live list
         * sizes.
         */
        override fun getItemCount(): Int {
            return eventCount + goalCount
        }

        /**
         * Returns only 0 to 3. Each event row is checked in order: a null team id gives 3, a
         * missing event or event type gives 2, and goal, penalty shootout, card or substitution
         * gives 1. Any other type gives 3, so a team START event is neutral.
         */
        override fun getItemViewType(position: Int): Int {
            if (position < goalCount) return 0

            // goalCount and goalDataList.size are both set together in setData, so either works as
            // the offset here.
            val currentEvent = events[position - goalDataList.size]

            if (currentEvent.teamId == null) return 3

            if (currentEvent.eventDTO == null || currentEvent.eventDTO.eventType == null) {
                return 2
            }

            val type = when (currentEvent.eventDTO.eventType) {
                TickerEventType.GOAL, TickerEventType.PENALTY_SHOOTOUT, TickerEventType.CARD, TickerEventType.SUBSTITUTION -> 1
                else -> 3
            }

            return type
        }

        /**
         * Replaces the list reference; the caller's list is not copied. For an empty list the
         * goal rows are cleared and the match is not read.
         */
        fun setData(events: ArrayList<LiveTickerEvent>) {
            // eventCount is taken from the new list so getItemCount matches it right after this
            // call.
            this.events = events
            eventCount = events.size

            // An empty list returns before the selected match is read, which leaves currentMatch
            // unset; no event rows exist then to need it.
            if (events.size <= 0) {
                goalDataList = ArrayList()
                goalCount = 0
                return
            }

            // Home and away sides come from the match currently selected in BackgroundHandler, not
            // from the events themselves.
            currentMatch = BackgroundHandler.getInstance().matchCenter.selectedMatch

            var goalDataArrayList = ArrayList<TickerGoalData>()
            // Goals are fetched separately per team so each can be marked as home or guest;
            // isAppTeam is resolved once per goal and kept in TickerGoalData.
            val goalsHome = LogicUtils.getGoals(currentMatch.homeTeam, events)
            val goalsAway = LogicUtils.getGoals(currentMatch.awayOrGuestTeam, events)


                for (goal in goalsHome) {
                    val isAppTeam = TeamHandler.getInstance().isAppTeam(goal.teamId)
                    goalDataArrayList.add(TickerGoalData(goal, true, isAppTeam))
                }

                for (goal in goalsAway) {
                    val isAppTeam = TeamHandler.getInstance().isAppTeam(goal.teamId)
                    goalDataArrayList.add(TickerGoalData(goal, false, isAppTeam))
                }


            // Goals are sorted by period first, and PeriodComparator ties are broken by
            // GoalComparator, because ComparatorChain consults the next comparator only when the
            // earlier one returns zero.
            val comparatorChain = ComparatorChain<TickerGoalData>()
            comparatorChain.addComparator(TickerGoalData.PeriodComparator)
            comparatorChain.addComparator(TickerGoalData.GoalComparator)

            // Sorting merges the home block and the away block into one sequence; without it, all
            // home goals would precede all away goals.
            Collections.sort(goalDataArrayList, comparatorChain)

            goalDataList = goalDataArrayList
            goalCount = goalDataList.size
        }

        companion object {
            /**
             * A non-empty headline is preferred over the supplied default title, and null and
             * empty headlines both fall back to the default.
             */
            fun setEventTitle(
                holder: TickerPlayerEventViewHolder, event: LiveTickerEvent, defaultTitle: String
            ) {
                if (!TextUtils.isEmpty(event.headline)) holder.viewBinding.tickerEventTitle.setText(
                    event.headline
                )
                else holder.viewBinding.tickerEventTitle.setText(defaultTitle)
            }
        }
    }
