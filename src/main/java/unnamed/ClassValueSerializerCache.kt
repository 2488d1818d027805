/*
 * Caches one serializer result per class and type-argument list. The per-class entry comes from
 * classValue, and a concurrent map inside it holds the results. A failed compute is stored as a
 * failed Result, so it is not retried on the next lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.`ClassValueParametrizedCache$initClassValue$1`
import kotlinx.serialization.internal.ParametrizedSerializerCache
import kotlinx.serialization.internal.SuppressAnimalSniffer

@SuppressAnimalSniffer
internal class ClassValueSerializerCache<T>(
    @JvmField val compute: (KClass<Any>, List<KType>) -> KSerializer<T>
) : ParametrizedSerializerCache<T> {

    @JvmField val classValue = `ClassValueParametrizedCache$initClassValue$1`()

    /**
     * ConcurrentMap.getOrPut may run compute more than once when threads race, but only the first
     * stored Result is kept and returned to every caller.
     */
    override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<T>?> {
        val serializers = (classValue.get(key.java) as SerializerCacheEntry).serializers
            as ConcurrentHashMap<List<KType>, Result<KSerializer<T>?>>
        return serializers.getOrPut(types) { runCatching { compute(key, types) } }
    }
}
