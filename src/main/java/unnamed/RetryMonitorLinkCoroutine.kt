/*
 * Retries only IllegalResultException with retryCount under 3, after an exponential delay,
 * returning true.
 */
package unnamed

import kotlin.math.pow
import kotlinx.coroutines.delay

class RetryMonitorLinkCoroutine(
    private val throwable: Throwable,
    private val retryCount: Long
) {

    suspend fun run(): Boolean {
        return if (throwable is IllegalResultException && retryCount < 3) {
            // Counts 0, 1, 2 wait 10, 20, 40 seconds.
            val delayTime = 2.0.pow(retryCount.toDouble()).toLong() * 10 * 1000
            delay(delayTime)
            true
        } else {
            false
        }
    }

}
