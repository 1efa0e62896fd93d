/*
 * Kodein type reference for Any?, read from the generic superclass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeToken4 : TypeReference<Any?>()
