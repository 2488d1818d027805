/*
 * A suspend lambda run in a DispatcherScope that removes consent buffer entries whose timestamp
 * matches the saved data. It replaces the whole buffer with a new ConsentsBuffer rather than
 * changing the old one. create copies the lambda for a new completion, and invoke runs that copy
 * at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer
import com.usercentrics.sdk.v2.async.dispatcher.DispatcherScope
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData
import com.usercentrics.sdk.v2.consent.service.ConsentsServiceImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class RemoveConsentEntriesLambda(
    @JvmField val service: ConsentsServiceImpl,
    @JvmField val data: SaveConsentsData,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RemoveConsentEntriesLambda(service, data, completion)

    /**
     * p1 must be a DispatcherScope, or the cast throws before any work is done.
     */
    override fun invoke(p1: Any?, completion: Any?): Any? =
        (create(p1 as DispatcherScope, completion as Continuation<*>) as RemoveConsentEntriesLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // If the lambda is resumed with a failure, this throws it, and the buffer is left
        // unchanged.
        result.getOrThrow()
        // Every entry with an equal timestamp is dropped. For example, entries at 100, 200 and 100
        // with data at 100 leave only the entry at 200.
        val entries = service.g.consentBuffer.entries.filter {
            it.timestampInSeconds != data.timestampInSeconds
        }
        service.g.consentBuffer = ConsentsBuffer(entries)
        return Unit
    }
}
