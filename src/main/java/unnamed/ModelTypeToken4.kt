package unnamed

/**
 * The subclass keeps KingKongRemoteDataSource as a generic argument readable at runtime.
 */
class ModelTypeToken4 : TypeReference<KingKongRemoteDataSource>()
