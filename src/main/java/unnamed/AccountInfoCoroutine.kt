package unnamed

/**
 * Suspends until getUserInfo returns; the result is not used.
 */
suspend fun accountInfoCoroutine() {
    AccountInfoManager.getUserInfo(null)
}
