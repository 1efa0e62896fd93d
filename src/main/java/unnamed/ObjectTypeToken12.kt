/*
 * Subclasses Kodein's TypeReference to capture the Any type at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeToken12: TypeReference<Any>()
