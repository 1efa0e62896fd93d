@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * All behaviour comes from TypeReference, typed to ServiceCardList.
 */
class ServiceCardLiveData : TypeReference<ServiceCardList>()
