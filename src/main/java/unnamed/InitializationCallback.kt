/*
 * On successful initialization, reports success with the SDK, then removes the offline staging
 * from the ETag cache storage.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsInternal
import com.usercentrics.sdk.UsercentricsSDK
import com.usercentrics.sdk.v2.etag.cache.IEtagCacheStorage

public class InitializationCallback(val sdk: UsercentricsSDK, val storage: IEtagCacheStorage) : () -> Unit {
    override fun invoke() {
        UsercentricsInternal.finishInitialization(Result.success(sdk));
        storage.removeOfflineStaging();
    }
}
