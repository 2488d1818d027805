/*
 * Bundles a banner, an optional layout and the Usercentrics SDK into a no-argument callback that
 * asks the SDK for a UI factory holder when it is invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsLayout
import com.usercentrics.sdk.UsercentricsSDK

import kotlin.jvm.functions.Function0

class BannerUiFactoryCallback(val banner: UsercentricsBanner, val layout: UsercentricsLayout?, val sdk: UsercentricsSDK) : Function0<Unit> {
    override fun invoke() {
        // Requests the UI factory holder for the banner's variant and layout
        sdk.getUIFactoryHolder(
            banner.a,
            banner.b?.variantName,
            layout?.predefinedUIVariant(),
            com.usercentrics.sdk.a(banner, layout, sdk)
        )
    }
}
