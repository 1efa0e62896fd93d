package unnamed

import org.kodein.type.TypeReference

/**
 * Adds no members; fixes TypeReference's type argument to a nullable String.
 */
class StringResultHolder : TypeReference<String?>() {
}
