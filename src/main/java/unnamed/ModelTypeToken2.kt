package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing keeps ServiceTypeInfo? readable from the generic superclass at runtime.
 */
class ModelTypeToken2 : TypeReference<ServiceTypeInfo?>()
