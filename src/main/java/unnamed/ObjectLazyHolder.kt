@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Binds TypeReference to Any and adds no members of its own.
 */
class ObjectLazyHolder : TypeReference<Any>() {

}
