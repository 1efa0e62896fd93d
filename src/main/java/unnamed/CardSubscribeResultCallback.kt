package unnamed

/**
 * Result of a card subscribe/unsubscribe request that CardSubscribeProvider starts in the
 * background: complete on success, doOnError with the failure code (BIND_FAILED, UNBIND_FAILED).
 */
interface CardSubscribeResultCallback {
    fun complete()

    fun doOnError(message: String?)
}
