/*
 * Captures Any? as a Kodein type reference through its generic superclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeToken5 : TypeReference<Any?>()
