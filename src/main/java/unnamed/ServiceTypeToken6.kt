package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing captures ShelfJumper as the generic supertype for lookup.
 */
class ServiceTypeToken6 : TypeReference<ShelfJumper?>()
