/*
 * Suspending predicate that returns the opposite of the wrapped predicate's result.
 */
package unnamed

class NegatingSuspendLambda(private val predicate : suspend (Any?) -> Boolean) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean {
        return !predicate(value)
    }
}
