/*
 * Computes a value once with double-checked locking: a volatile read serves already initialized
 * values, and the synchronized block checks again before running the initializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable

import kotlin.InitializedLazyImpl
import kotlin.Lazy
import kotlin.UNINITIALIZED_VALUE

class SynchronizedLazyImpl<T>(lock: Any?, initializer: () -> T) : Lazy<T>, Serializable {
    var initializer: (() -> T)? = initializer
    @Volatile var _value: Any? = UNINITIALIZED_VALUE
    /**
     * When no lock is given, the instance itself is the monitor.
     */
    val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // If the initializer throws, _value stays uninitialized and the initializer is
                    // kept, so the next access retries.
                    val typedValue = initializer!!()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization writes an initialized holder of the value, which forces initialization if it
     * has not happened yet.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
