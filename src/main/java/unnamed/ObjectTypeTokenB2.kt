package unnamed

import org.kodein.type.TypeReference

/**
 * Subclass exists so Any survives as a generic supertype at runtime.
 */
class ObjectTypeTokenB2 : TypeReference<Any>()
