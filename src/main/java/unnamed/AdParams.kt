package unnamed

/** Retry settings for failed monitor link sends. */
internal object AdParams {
    /** Wait before each retry, in milliseconds. */
    const val MONITOR_RETRY_DELAY: Long = 5000L

    /** Retries after the first failed send. */
    const val MONITOR_MAX_RETRY_COUNT: Int = 3
}
