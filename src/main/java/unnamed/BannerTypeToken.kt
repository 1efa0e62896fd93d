package unnamed

import unnamed.TypeReference

/**
 * CardTracker的TypeReference，用来提供运行时泛型
 */
class BannerTypeToken : TypeReference<CardTracker>()
