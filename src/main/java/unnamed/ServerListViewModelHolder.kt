package unnamed

/**
 * Binds lq7 to ServerListViewModel; declares no members of its own.
 */
class ServerListViewModelHolder : lq7<ServerListViewModel>()
