package unnamed

import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] with the first accepted value only; later values are ignored. */
@RequiresApi(api = 24)
public class ContinuationConsumer<T>(val continuation: Continuation<T>) : AtomicBoolean(false), Consumer<T> {
    override fun accept(value: T) {
        // The atomic flag lets only the first value resume; resuming a continuation twice throws
        // IllegalStateException.
        if (compareAndSet(false, true)) continuation.resume(value)
    }

    override fun toString(): String = "ContinuationConsumer(resultAccepted = ${get()})"
}
