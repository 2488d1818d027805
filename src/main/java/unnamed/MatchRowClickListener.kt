package unnamed

import android.view.View
import velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter.MatchViewHolder

/** Tapping a match row opens or closes its goals. */
class MatchRowClickListener(private val holder: MatchViewHolder, private val groupPosition: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listAdapterMatches.setClick(groupPosition)
    }
}
