package unnamed

/**
 * Suspends until getUserInfo returns; the result is not used.
 */
suspend fun accountInfoCoroutine() {
    AccountInfoManager.getUserInfo(null)
}

/** The same body as a coroutine that Java launches (AccountInfoCallback). */
class AccountInfoCoroutine(
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = accountInfoCoroutine()
}
