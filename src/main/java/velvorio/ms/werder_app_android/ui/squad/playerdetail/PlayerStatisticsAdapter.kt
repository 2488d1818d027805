/*
 * Fills one statistics card per competition in a RecyclerView. It reads straight from the given
 * list, so the number of rows and their order match that list. Each row's header is the
 * competition name resolved through CompetitionType.
 */
package velvorio.ms.werder_app_android.ui.squad.playerdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import velvorio.ms.werder_app_android.data.enums.CompetitionType
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerStatistics
import velvorio.ms.werder_app_android.databinding.LayoutPlayerStatisticsBinding
import velvorio.ms.werder_app_android.ui.base.VelvorioBaseViewHolder

class PlayerStatisticsAdapter(val context: Context, val statistics: ArrayList<PlayerStatistics>) :
    RecyclerView.Adapter<PlayerStatisticsAdapter.ViewHolder>() {
    /**
     * The header comes from competitionId, resolved against the context's resources. Every counter
     * below is shown through toString with no formatting or units, so a goals value of 3 appears
     * as "3".
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val playerStatistics = statistics[position]

        holder.viewBinding.rowPlayerStatisticsHeader.text =
            CompetitionType.getCompetitionString(playerStatistics.competitionId, context.resources)
        holder.viewBinding.rowPlayerTimesPlayedValue.text = playerStatistics.timesPlayed.toString()
        holder.viewBinding.rowPlayerPlayTimeValue.text = playerStatistics.playTime.toString()
        holder.viewBinding.rowPlayerGoalsValue.text = playerStatistics.goals.toString()
        holder.viewBinding.rowPlayerShotsValue.text = playerStatistics.shots.toString()
        holder.viewBinding.rowPlayerTouchesValue.text = playerStatistics.touches.toString()
        holder.viewBinding.rowPlayerPassesValue.text = playerStatistics.passes.toString()
        holder.viewBinding.rowPlayerDuelsValue.text = playerStatistics.duels.toString()
        holder.viewBinding.rowPlayerYellowCardsValue.text = playerStatistics.yellowCards.toString()
        holder.viewBinding.rowPlayerRedCardsValue.text = playerStatistics.redCards.toString()
        holder.viewBinding.rowPlayerSubstitutesOnValue.text =
            playerStatistics.substituteOn.toString()
        holder.viewBinding.rowPlayerSubstitutesOffValue.text =
            playerStatistics.substituteOff.toString()
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutPlayerStatisticsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    }

    /**
     * An empty statistics list gives zero rows and no onBindViewHolder calls.
     */
    override fun getItemCount(): Int {
        return statistics.size
    }

    /**
     * Holds only the inflated binding, so onBindViewHolder can reach every row field without
     * findViewById.
     */
    inner class ViewHolder(var viewBinding: LayoutPlayerStatisticsBinding) :
        VelvorioBaseViewHolder(viewBinding.root) {

    }

}
