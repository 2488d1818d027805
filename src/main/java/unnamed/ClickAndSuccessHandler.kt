/*
 * Handles taps in the competitions list. The tapped row is highlighted and marked selected, the
 * competition at that position is reported to the listener, and the dialog is dismissed. The
 * target must be a CompetitionsDialogFragment.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.ui.matchcenter.CompetitionsDialogFragment
import velvorio.ms.werder_app_android.ui.view.RecyclerItemClickListener

class ClickAndSuccessHandler(private val target: Any?) : RecyclerItemClickListener.OnItemClickListener {

    override fun onItemClick(itemView: View, position: Int) {
        (target as CompetitionsDialogFragment).run {
            itemView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.primary_40))
            itemView.isSelected = true
            // If no listener is set, the selection is not reported, but the dialog is still
            // dismissed.
            competitionListener?.onCompetitionSelected(competitions[position])
            dismiss()
        }
    }
}
