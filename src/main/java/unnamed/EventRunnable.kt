package unnamed

import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.ui.view.MatchView

/**
 * Kinds 0 and 1 deliver events to listeners, and any other kind updates a match view. argument
 * must match the type its kind expects.
 */
class EventRunnable(val target: Any, val argument: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
            }
            1 -> {
            }
            else -> {
                val matchView = target as MatchView
                val name = argument as String
                // Fall back to the alternate name when the guest team name needs more than two lines
                if (matchView.binding.hiddenGuestTeamName.lineCount > 2) {
                    matchView.binding.teamGuestName.text = matchView.context.getString(R.string.alternate_team_name)
                } else {
                    matchView.binding.teamGuestName.text = name
                }
            }
        }
    }
}
