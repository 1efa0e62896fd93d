package unnamed

/**
 * Subclassing keeps ServiceTypeInfo? readable from the generic superclass at runtime.
 */
class ModelTypeToken2 : TypeReference<ServiceTypeInfo?>()
