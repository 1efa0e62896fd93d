@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Adds no members. All behaviour comes from TypeReference typed with Any.
 */
internal class EmptyCardState : TypeReference<Any>()
