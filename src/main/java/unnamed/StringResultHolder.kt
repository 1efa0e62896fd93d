@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Adds no members; fixes TypeReference's type argument to a nullable String.
 */
class StringResultHolder : TypeReference<String?>() {
}
