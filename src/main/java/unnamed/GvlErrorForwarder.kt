/*
 * Wraps a Usercentrics exception in a GVLError that keeps it as the cause, and hands that error to
 * onError.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsException
import com.usercentrics.tcf.core.errors.GVLError

class GvlErrorForwarder(val onError: (GVLError) -> Unit) :
    (UsercentricsException) -> Unit {
    override fun invoke(exception: UsercentricsException) {
        // A null message is concatenated as the text "null" after the prefix.
        onError(GVLError("Unable to fetch language declarations: " + exception.message, exception))
    }
}
