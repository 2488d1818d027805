/*
 * Forwards an SDK initialization exception to UsercentricsInternal's online failure handler; being
 * stateless, one shared object serves every call.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsInternal
import com.usercentrics.sdk.errors.UsercentricsException

public object InitializationFailureHandler : (UsercentricsException) -> Unit {
    override fun invoke(exception: UsercentricsException) {
        UsercentricsInternal.onFailureInitializingSDKOnline(exception);
    }
}
