/*
 * Suspending predicate that returns true for every throwable it is given.
 */
package unnamed

class AlwaysTrueSuspendLambda : suspend (Throwable) -> Boolean {
    override suspend operator fun invoke(t: Throwable): Boolean = true
}
