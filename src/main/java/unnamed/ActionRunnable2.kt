/*
 * Runnable dispatched on type: 0 and 1 do nothing, and any other value sets a MatchView's home
 * team name from argument.
 */
package unnamed

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.ui.view.MatchView

class ActionRunnable2(val target: Any, val argument: Any, val type: Int) : Runnable {
  override fun run() {
    when(type) {
      0 -> {
      }
      1 -> {
      }
      else -> {
        val matchView = target as MatchView
        val finalName = argument as String
        // If the hidden copy of the name wraps past two lines, the alternate name string is shown
        // instead.
        if (matchView.binding.hiddenHomeTeamName.lineCount > 2) {
          matchView.binding.teamHomeName.text = matchView.context.getString(R.string.alternate_team_name)
        } else {
          matchView.binding.teamHomeName.text = finalName
        }
      }
    }
  }
}
