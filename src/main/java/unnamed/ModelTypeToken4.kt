package unnamed

import org.kodein.type.TypeReference

/**
 * The subclass keeps KingKongRemoteDataSource as a generic argument readable at runtime.
 */
class ModelTypeToken4 : TypeReference<KingKongRemoteDataSource>()
