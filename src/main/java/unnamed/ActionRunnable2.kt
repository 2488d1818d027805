package unnamed

import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.ui.view.MatchView

class ActionRunnable2(val target: Any, val argument: Any, val type: Int) : Runnable {
  override fun run() {
    // The type decides how target and argument are cast; a mismatched pair throws
    // ClassCastException.
    when(type) {
      0 -> {
        val executor = target as ThrottledExecutor
        val task = argument as Runnable
        // Runs the task once the pending count reaches zero; a negative count is recorded as an error.
        synchronized(executor.lock) {
          if (!executor.shutDown) {
            // Nothing is counted or run once the executor is shut down.
            executor.pendingCount -= 1L
            val count = executor.pendingCount
            if (count <= 0L) {
              if (count < 0L) {
                val e = IllegalStateException()
                // Monitors are re-entrant, so taking the same lock again here does not block.
                synchronized(executor.lock) {
                  executor.pendingException = e
                }
              } else {
                // prepare runs right before the task, only when the count is exactly zero.
                executor.prepare()
                try {
                  task.run()
                } catch (e: IllegalStateException) {
                  synchronized(executor.lock) {
                    executor.pendingException = e
                  }
                } catch (e: Exception) {
                  // Other exceptions are wrapped, so pendingException always holds an
                  // IllegalStateException.
                  val wrapped = IllegalStateException(e)
                  synchronized(executor.lock) {
                    executor.pendingException = wrapped
                  }
                }
              }
            }
          }
        }
      }
      1 -> {
        val dispatcher = target as VideoRendererEventListener.EventDispatcher
        val counters = argument as DecoderCounters
        // Counters are brought up to date before the listener sees them.
        counters.ensureUpdated()
        Util.castNonNull(dispatcher.listener).onVideoDisabled(counters)
      }
      else -> {
        val matchView = target as MatchView
        val finalName = argument as String
        // The hidden view lays out the name; over two lines switches to the alternate string.
        if (matchView.binding.hiddenHomeTeamName.lineCount > 2) {
          matchView.binding.teamHomeName.text = matchView.context.getString(R.string.alternate_team_name)
        } else {
          matchView.binding.teamHomeName.text = finalName
        }
      }
    }
  }
}
