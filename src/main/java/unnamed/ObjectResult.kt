/*
 * Subclasses kodein's TypeReference, fixing its type argument to Any.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectResult : TypeReference<Any>() {}
