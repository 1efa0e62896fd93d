package unnamed

import org.kodein.type.TypeReference

/**
 * Declares no members of its own; all behaviour is inherited.
 */
class EmptyResult : TypeReference<Any>()
