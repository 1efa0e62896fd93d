package unnamed

/**
 * Answer of the card list's remote fetch: a status ("SUCCESS", "SAME DATA", "NETWORK DISCONNECT",
 * "SERVER ERROR", "SOCKET TIMEOUT") and, on success, the services.
 */
class ServiceResult {
    var status: String? = null
    var serviceList: List<ServiceModel>? = null
}
