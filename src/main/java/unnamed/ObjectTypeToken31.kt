/*
 * Declares a concrete TypeReference for Any; the file-level suppressions silence visibility checks
 * on that supertype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class ObjectTypeToken31() : TypeReference<Any>()
