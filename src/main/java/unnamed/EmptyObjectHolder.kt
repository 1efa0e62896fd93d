package unnamed

import org.kodein.type.TypeReference

/**
 * An TypeReference typed to Any that adds no members.
 */
class EmptyObjectHolder : TypeReference<Any>()
