package unnamed

/**
 * Fixes the type argument of GenericTypeRef to NetworkClient.
 */
class BannerDataHolder : GenericTypeRef<NetworkClient>()
