@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Binds TypeReference to ServerListViewModel, and this argument stays in class metadata.
 */
class ServiceTypeToken2 : TypeReference<ServerListViewModel>()
