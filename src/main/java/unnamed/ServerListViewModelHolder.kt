@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import org.kodein.type.TypeReference

/**
 * Binds TypeReference to ServerListViewModel; declares no members of its own.
 */
class ServerListViewModelHolder : TypeReference<ServerListViewModel>()
