package unnamed

import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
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
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                (argument as DrmSessionEventListener).onDrmKeysRemoved(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }
            1 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                // castNonNull does no null check, so a null listener only fails when it is called.
                Util.castNonNull(dispatcher.b).onVideoEnabled(argument as DecoderCounters)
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
