/*
 * Closes the consent manager of the host's predefined UI, then passes the close response,
 * converted to a user response, to the host's CMP listener.
 */
package unnamed

import com.usercentrics.sdk.toUserResponse

class CloseCmpAction(val host: CmpController) : () -> Unit {
    override fun invoke() {
        val response = host.predefinedUi.consentManager.close()
        host.cmpListener.finishCMP(response.toUserResponse())
    }
}
