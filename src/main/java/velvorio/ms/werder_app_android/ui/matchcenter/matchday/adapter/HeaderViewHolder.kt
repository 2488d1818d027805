/*
 * Fills the header row at the top of the match list with the competition logo, title and season
 * subtitle. bind reads competition, title and subTitle straight from ListAdapterMatches, so it
 * shows whatever the adapter's last setData left there.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter

import android.view.View
import androidx.core.content.ContextCompat
import velvorio.ms.werder_app_android.data.enums.CompetitionType
import velvorio.ms.werder_app_android.databinding.RowMatchTitleBinding

class HeaderViewHolder(viewBinding: RowMatchTitleBinding, listAdapterMatches: ListAdapterMatches) : MatchDayViewHolder(viewBinding.root) {
    val binding: RowMatchTitleBinding = viewBinding
    val listAdapter: ListAdapterMatches = listAdapterMatches

    fun bind() {
        val competition = listAdapter.competition
        val managedCompetition = competition?.managedCompetition
        val competitionId = managedCompetition?.competitionId
        val competitionType = CompetitionType.getCompetitionType(competitionId)
        // -1 means no logo, and it is used whenever getCompetitionType yields no type for the
        // competition id.
        var imageRes = competitionType?.competitionImageRessource ?: -1

        if (imageRes != -1) {
            binding.competitionImage.visibility = View.VISIBLE
            binding.titleSpacer.visibility = View.VISIBLE
            binding.competitionImage.setImageDrawable(ContextCompat.getDrawable(listAdapter.context, imageRes))
        } else {
            // The spacer always follows the image's visibility, so with GONE neither of them takes
            // up layout space.
            binding.competitionImage.visibility = View.GONE
            binding.titleSpacer.visibility = View.GONE
        }

        binding.subtitleText.text = listAdapter.subTitle
        binding.titleText.text = listAdapter.title
    }
}
