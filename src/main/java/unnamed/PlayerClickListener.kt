/*
 * Forwards a click on a player row to the adapter's callback with the holder's position read at
 * click time.
 */
package unnamed

import android.view.View
import velvorio.ms.werder_app_android.ui.squad.SquadListAdapter

class PlayerClickListener(val adapter: SquadListAdapter, val holder: SquadListAdapter.PlayerViewHolder) : View.OnClickListener {
  override fun onClick(view: View) {
    adapter.playerClickedCallback.onPlayerClicked(holder.bindingAdapterPosition)
  }
}
