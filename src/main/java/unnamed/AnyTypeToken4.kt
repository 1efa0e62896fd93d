/*
 * A concrete TypeReference subclass that captures Any? as a Kodein type token.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class AnyTypeToken4 : TypeReference<Any?>()
