@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * CardTracker的TypeReference，用来提供运行时泛型
 */
class BannerTypeToken : TypeReference<CardTracker>()
