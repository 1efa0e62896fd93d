package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing fixes Any? as the TypeReference argument, read through superType.
 */
class AnyTypeToken5 : TypeReference<Any?>()
