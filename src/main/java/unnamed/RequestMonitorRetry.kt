/*
 * Performs one retry of an ad monitoring link request through the handler's repository. A result
 * of 0 deletes the stored record; a result of 1 bumps its stored retry count and throws
 * IllegalResultException.
 */
package unnamed

class RequestMonitorRetry(
    private val adMonitoringLinkHandler: AdMonitoringLinkHandler,
    private val monitorId: String,
    private val linkUrl: String,
    private val retryCount: MutableInt,
    private val createTime: Long
) {
    suspend operator fun invoke() {
        // The shared counter is incremented before the call, so a value of 2 sends attempt 3. Any
        // result other than 0 or 1 leaves the record untouched.
        when (adMonitoringLinkHandler.monitorRepository.retry(
            monitorId,
            linkUrl,
            ++retryCount.value,
            "0"
        )) {
            0 -> {
                adMonitoringLinkHandler.monitorRepository.deleteLinkRecord(createTime)
            }

            1 -> {
                adMonitoringLinkHandler.monitorRepository.updateRetryCount(createTime)
                throw IllegalResultException()
            }
        }
    }
}
