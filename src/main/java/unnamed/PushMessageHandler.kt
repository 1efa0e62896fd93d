package unnamed

/**
 * A handler of one kind of push message, registered with PushManager.addCallback: PushManager
 * hands a received message (id and data) to the first handler whose match accepts it.
 */
interface PushMessageHandler {
    fun match(msgId: Long, content: String): Boolean

    fun onMessage(msgId: Long, content: String)
}
