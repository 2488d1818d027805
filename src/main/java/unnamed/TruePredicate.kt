/*
 * A predicate that accepts every throwable, including null, by always returning true.
 */
package unnamed

object TruePredicate : (Throwable?) -> Boolean {
    override fun invoke(throwable: Throwable?): Boolean {
        return true
    }
}
