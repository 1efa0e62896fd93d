@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing Kodein's TypeReference keeps Any available as a runtime type token.
 */
class ObjectTypeTokenB:TypeReference<Any>()
