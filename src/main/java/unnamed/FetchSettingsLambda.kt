/*
 * Holds one deferred call that, when invoked, passes the stored settings id and both callbacks to
 * the orchestrator's a method.
 */
package unnamed

import com.usercentrics.sdk.core.settings.SettingsOrchestratorImpl
import com.usercentrics.sdk.errors.UsercentricsException

class FetchSettingsLambda(private val orchestrator: SettingsOrchestratorImpl, private val settingsId: String, private val onSuccess: () -> Unit, private val onError: (UsercentricsException) -> Unit) : Function0<Unit> {
    override fun invoke() {
        orchestrator.a(settingsId, onSuccess, onError)
    }
}
