package unnamed

import com.usercentrics.sdk.UsercentricsSDK
import com.usercentrics.sdk.v2.async.dispatcher.DispatcherScope
import com.usercentrics.sdk.v2.etag.cache.IEtagCacheStorage

/** Stages the offline cache, then initializes the SDK; the staging is removed once initialization finishes. */
public class SdkInitCoroutine(val storage: IEtagCacheStorage, val sdk: UsercentricsSDK) {
    public suspend fun run(dispatcherScope: DispatcherScope) {
        // Staging is saved before initialize starts and is removed only by the success callback.
        storage.saveOfflineStaging();
        sdk.initialize(false, InitializationCallback(sdk, storage), InitializationFailureHandler)
    }
}
