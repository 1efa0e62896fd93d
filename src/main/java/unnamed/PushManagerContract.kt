package unnamed

/**
 * What the push service and the push initializer ask of PushManager: token refresh (an empty
 * token asks the push client for one) and the message handlers.
 */
interface PushManagerContract {
    fun refreshToken(pushToken: String)

    fun findCallback(id: Long, key: String): PushMessageHandler?

    fun addCallback(callback: PushMessageHandler)
}
