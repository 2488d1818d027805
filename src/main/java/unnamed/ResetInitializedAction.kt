/*
 * Error callback that ignores the error and sets AppConsentManager.initialized back to false.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsError
import velvorio.ms.werder_app_android.tracking.AppConsentManager

class ResetInitializedAction : (UsercentricsError) -> Unit {
    override fun invoke(error: UsercentricsError) {
        AppConsentManager.initialized = false
    }

    companion object {
        /**
         * A single shared instance is enough because the action holds no state.
         */
        @JvmField
        val instance = ResetInitializedAction()
    }
}
