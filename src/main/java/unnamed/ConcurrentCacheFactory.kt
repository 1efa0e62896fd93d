/*
 * Ignores the class it is given and returns a new, empty ConcurrentHashMap on each call.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

object ConcurrentCacheFactory : Function1<Class<*>, ConcurrentHashMap<Any, Any>> {
    override fun invoke(jClass: Class<*>): ConcurrentHashMap<Any, Any> {
        return ConcurrentHashMap<Any, Any>()
    }
}
