package unnamed

/**
 * A failed network-service call, carrying BaseNetworkService's code: 1 network unavailable,
 * 2 the call itself failed (NewsCardRepositoryImpl throws it as NetworkException(2)).
 */
class BaseException(val code: Int) : Exception("network service error $code")
