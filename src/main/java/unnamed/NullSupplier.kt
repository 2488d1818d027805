/*
 * Stateless singleton function that returns null on each call.
 */
package unnamed

object NullSupplier : () -> Any? {
  override fun invoke(): Any? = null

}
