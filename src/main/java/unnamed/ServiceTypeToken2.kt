package unnamed

/**
 * Binds lq7 to ServerListViewModel, and this argument stays in class metadata.
 */
class ServiceTypeToken2 : lq7<ServerListViewModel>()
