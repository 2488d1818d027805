package unnamed

import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame
import kotlin.sequences.SequenceScope

/** Yields the stack frames starting at the caller of [frame]. */
public class DebugFrameSequence(val info: DebugCoroutineInfoImpl, val frame: StackTraceFrame) {
    public suspend fun SequenceScope<StackTraceElement>.emitFrames() {
        // Starts at callerFrame, so [frame] itself is never yielded.
        with(info) { yieldFrames(frame.callerFrame) }
    }
}
