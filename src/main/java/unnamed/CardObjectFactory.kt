package unnamed

import org.kodein.type.TypeReference

/**
 * TypeReference subclass over Any. It adds no members of its own.
 */
class CardObjectFactory: TypeReference<Any>()
