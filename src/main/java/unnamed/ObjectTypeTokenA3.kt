/*
 * Kodein type reference that captures Any for use as a binding token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeTokenA3 : TypeReference<Any>()
