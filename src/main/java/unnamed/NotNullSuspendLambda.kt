/*
 * Suspending predicate that is true exactly when its argument is not null.
 */
package unnamed

class NotNullSuspendLambda : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean {
        return value != null
    }
}
