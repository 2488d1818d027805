/*
 * Function wrapper that calls the given block each time it is invoked.
 */
package unnamed

class RunUnitActionLambda(val block: () -> Unit) : () -> Unit {
    override operator fun invoke() = block()
}
