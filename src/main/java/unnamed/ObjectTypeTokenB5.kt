/*
 * Kodein type reference that captures Any, usable as a binding type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeTokenB5 : TypeReference<Any>()
