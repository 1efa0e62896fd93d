/*
 * Captures the BannerRepository type as a Kodein type token by subclassing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

class BannerRepositoryTypeToken : TypeReference<BannerRepository>()
