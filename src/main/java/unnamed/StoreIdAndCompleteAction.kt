/*
 * Stores controllerId in the SDK's c field, calls its c() method, then runs onComplete, in that
 * order.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsSDKImpl

class StoreIdAndCompleteAction(
    val sdk: UsercentricsSDKImpl,
    val controllerId: String,
    val onComplete: () -> Unit
) : () -> Unit {
    override fun invoke() {
        sdk.c = controllerId
        sdk.c()
        onComplete()
    }
}
