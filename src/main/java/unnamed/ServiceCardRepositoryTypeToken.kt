@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Fixes the TypeReference type parameter to ServiceCardRepository and adds no members.
 */
class ServiceCardRepositoryTypeToken : TypeReference<ServiceCardRepository>()
