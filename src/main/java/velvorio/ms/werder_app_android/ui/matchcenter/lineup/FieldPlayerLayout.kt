/*
 * A RelativeLayout that draws one player tile on the lineup pitch from a LineupPlayer. init
 * inflates the tile and binds its child views once, and setPlayer can then be called again and
 * again for new data. Each call sets the visibility of every indicator in every branch, so nothing
 * from an earlier player stays visible.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.lineup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.squareup.picasso.Picasso

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.enums.CardType
import velvorio.ms.werder_app_android.data.lineup.LineupPlayer
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper

class FieldPlayerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    lateinit var playerImage: ImageView

    lateinit var cardIndicator: ImageView

    lateinit var goalIndicator: ImageView

    lateinit var substitutionIndicator: ImageView

    lateinit var playerName: TextView

    lateinit var playerNumber: TextView

    init {
        // Inflating with this as root attaches the tile's children to this layout, so the lookups
        // below find them and every lateinit field is set before setPlayer runs.
        val view = View.inflate(context, R.layout.lineup_field_player, this)
        playerImage = view.findViewById(R.id.player_image)
        cardIndicator = view.findViewById(R.id.card_indicator)
        goalIndicator = view.findViewById(R.id.goal_indicator)
        substitutionIndicator = view.findViewById(R.id.substitution_indicator)
        playerName = view.findViewById(R.id.player_name)
        playerNumber = view.findViewById(R.id.player_number)
    }

    fun setPlayer(currentPlayer: LineupPlayer?, isActivePlayer: Boolean) {
        if (currentPlayer == null) {
            // INVISIBLE rather than GONE keeps the tile's space in its parent while no player is
            // shown.
            visibility = INVISIBLE
        } else {
            visibility = VISIBLE
            // Only a null goals_shot hides the goal icon, so any non-null value shows it.
            goalIndicator.visibility = if (currentPlayer.goals_shot == null) GONE else VISIBLE
            // Exit is checked before entry, so a player who came on and was later taken off shows
            // only the sub-out icon.
            if (currentPlayer.minute_exit_game != null) {
                substitutionIndicator.visibility = VISIBLE
                Picasso.with(context).load(R.drawable.ic_lineup_sub_out).into(substitutionIndicator)
            } else if (currentPlayer.minute_entered_game != null) {
                substitutionIndicator.visibility = VISIBLE
                Picasso.with(context).load(R.drawable.ic_lineup_sub_in).into(substitutionIndicator)
            } else {
                substitutionIndicator.visibility = GONE
            }
            // When getCardType gives null for the player's cardColor, the card icon is hidden.
            val type = CardType.getCardType(currentPlayer.cardColor)
            if (type != null) {
                cardIndicator.visibility = VISIBLE
                Picasso.with(context).load(type.eventResId).into(cardIndicator)
            } else {
                cardIndicator.visibility = GONE
            }
            playerName.text = currentPlayer.lastName ?: ""
            playerNumber.text = "" + currentPlayer.number
            // The active player's number gets the primary colour as background and every other
            // player gets black.
            playerNumber.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isActivePlayer) R.color.primary else R.color.black
                )
            )
            // The helper is passed the dummy drawable for two image slots and a query fragment for
            // 198 by 264.
            if (currentPlayer.imgUrl != null) {
                BasePicassoImageHelper.loadImageWithFailurePlaceholder(
                    context,
                    playerImage,
                    currentPlayer.imgUrl,
                    null,
                    R.drawable.ic_lineup_player_dummy,
                    R.drawable.ic_lineup_player_dummy,
                    "&width=198&height=264"
                )
            } else {
                // With no URL the dummy portrait is loaded explicitly, which replaces any portrait
                // left from an earlier player.
                Picasso.with(context).load(R.drawable.ic_lineup_player_dummy).into(playerImage)
            }
        }
    }
}
