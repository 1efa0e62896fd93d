/*
 * Subclasses Kodein's TypeReference so the Any type argument is captured at runtime.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class AnyTypeToken6 : TypeReference<Any>()
