/*
 * Declares a Kodein type token for Any?; the suppression lets it subclass the internal
 * TypeReference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeToken20 : TypeReference<Any?>()
