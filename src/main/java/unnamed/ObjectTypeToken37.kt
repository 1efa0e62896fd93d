/*
 * Captures Any as a generic type reference whose superType serves as a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeToken37 : TypeReference<Any>()
