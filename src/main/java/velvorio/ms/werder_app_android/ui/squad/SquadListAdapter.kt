package velvorio.ms.werder_app_android.ui.squad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.data.team.squad.OLDPlayer
import velvorio.ms.werder_app_android.databinding.SquadListItemCardBigBinding
import velvorio.ms.werder_app_android.databinding.SquadListItemCardTrainerBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder
import velvorio.ms.werder_app_android.util.ui_utils.BasePicassoImageHelper

/**
 * This class is currently used in the [SquadListFragment].
 * It lists the squad members depending on their position in the squad and
 * shows a few details of the respective squad members.
 */
class SquadListAdapter(
    val players: List<OLDPlayer>,
    context: Context,
    private val isTrainer: Boolean,
    val playerClickedCallback: OnPlayerClickedCallback
) : RecyclerView.Adapter<SquadListAdapter.MainViewHolder>() {
    private val context: Context

    /**
     * A wrapper interface for click listener of the card view.
     * Used to open more info of one player.
     */
    interface OnPlayerClickedCallback {
        /**
         * On player clicked callback.
         *
         * @param position the position
         */
        fun onPlayerClicked(position: Int)
    }

    /**
     * The base view holder of the player and trainer cards, which use different XML layouts.
     */
    open inner class MainViewHolder
        (itemView: View) : VelvorioBaseViewHolder(itemView)

    /**
     * The player card view model
     */
    inner class PlayerViewHolder(var viewBinding: SquadListItemCardBigBinding) :
        MainViewHolder(viewBinding.root)

    /**
     * The Trainer card view model
     */
    inner class TrainerViewHolder(var viewBinding: SquadListItemCardTrainerBinding) :
        MainViewHolder(viewBinding.root)

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val mPlayer = players[holder.bindingAdapterPosition]
        holder.itemView.tag = mPlayer
        if (isTrainer) {
            // This cast holds because onCreateViewHolder builds a TrainerViewHolder for every row
            // whenever isTrainer is true.
            val viewHolder = holder as TrainerViewHolder
            val viewBinding = viewHolder.viewBinding
            // A null number shows as empty text rather than the string "null".
            viewBinding.includePlayerTitle.playerNumber.text =
                if (mPlayer.number != null) mPlayer.number.toString() else ""
            viewBinding.includePlayerTitle.playerName.text = mPlayer.name
            val url = mPlayer.imageUrl
            loadPlayerImage(url, viewBinding.playerImage, viewBinding.progressbar)
        } else {
            val viewHolder = holder as PlayerViewHolder
            val viewBinding = viewHolder.viewBinding
            viewBinding.includePlayerTitle.playerNumber.text =
                if (mPlayer.number != null) mPlayer.number.toString() else ""
            viewBinding.includePlayerTitle.playerName.text = mPlayer.name
            val url = mPlayer.imageUrl
            loadPlayerImage(url, viewBinding.playerImage, viewBinding.progressbar)
            val urlSignature = mPlayer.signature
            // The signature is requested only when a URL exists. Otherwise the signature view
            // keeps whatever it already shows.
            if (!urlSignature.isNullOrEmpty()) {
                BasePicassoImageHelper.loadImageNoPlaceholder(
                    context, viewBinding.signature, viewBinding.progressbar,
                    urlSignature, null, null
                )
            }
            // The index is read when the click happens, so the callback gets the row's current
            // position. Trainer cards get no click listener.
            viewBinding.clickView.setOnClickListener {
                playerClickedCallback.onPlayerClicked(viewHolder.bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var result: MainViewHolder
        if (isTrainer) {
            val viewBinding = SquadListItemCardTrainerBinding.inflate(inflater, parent, false)
            result = TrainerViewHolder(viewBinding)
        } else {
            val viewBinding = SquadListItemCardBigBinding.inflate(inflater, parent, false)
            result = PlayerViewHolder(viewBinding)
        }
        return result
    }

    /**
     * @param url       the url to the player image
     * @param imageView the player image view
     * @param bar       the player progressbar
     */
    fun loadPlayerImage(url: String?, imageView: ImageView, bar: ProgressBar) {
        // A null or empty URL shows the silhouette directly and hides the progress bar, because no
        // remote load will run to hide it.
        if (!url.isNullOrEmpty()) {
            BasePicassoImageHelper.loadImageWithFailurePlaceholder(
                context, imageView, url, bar,
                R.drawable.squad_player_silhouette,
                R.drawable.squad_player_silhouette, null
            )
        } else {
            Picasso.with(context).load(R.drawable.squad_player_silhouette).into(imageView)
            bar.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return players.size
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same row index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    init {
        this.context = context
    }
}
