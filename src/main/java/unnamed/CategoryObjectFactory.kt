@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * TypeReference subclass over Any. Its body is empty.
 */
class CategoryObjectFactory: TypeReference<Any>() {

}
