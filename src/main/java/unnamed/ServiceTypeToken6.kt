package unnamed

/**
 * Subclassing captures ShelfJumper as the generic supertype for lookup.
 */
class ServiceTypeToken6 : TypeReference<ShelfJumper?>()
