/*
 * Captures NetworkClient as a Kodein type token by subclassing TypeReference.
 */
package unnamed

import org.kodein.type.TypeReference as GenericTypeRef

class BannerDataHolder : GenericTypeRef<NetworkClient>()
