package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing preserves Any? in the superclass for reflective lookup.
 */
class ObjectTypeToken8 : TypeReference<Any?>()
