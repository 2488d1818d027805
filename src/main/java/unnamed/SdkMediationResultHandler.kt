/*
 * Receives a mediation result payload, wraps it with es0, and passes it to dispatchMain on a
 * dispatcher reached through the SDK instance.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsSDKImpl
import com.usercentrics.sdk.mediation.data.MediationResultPayload

class SdkMediationResultHandler(private val sdk: UsercentricsSDKImpl)  : Function1<MediationResultPayload, Unit> {

    override fun invoke(payload: MediationResultPayload)  {
        sdk.a.dispatcher.dispatchMain(es0(payload))
    }
}
