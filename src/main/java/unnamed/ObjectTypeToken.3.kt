@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Like ObjectTypeReference, but the type argument is nullable Any?.
 */
class ObjectTypeToken : TypeReference<Any?>() {}
