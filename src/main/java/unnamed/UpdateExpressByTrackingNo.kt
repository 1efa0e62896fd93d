/*
 * RetryWorker step that replaces and updates the express data for a tracking number, then sets
 * shouldRequeue from the outcome.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils

suspend fun ExpressRetryTask.RetryWorker.updateExpressByTrackingNo(
    expressNo: String,
    shouldRequeue: BooleanHolder
) {
    try {
        LogUtils.i("log_express->ExpressRetryTask trackingNo and content no empty")
        val ret: String = mRepository.replaceExpressDataAndUpdate(expressNo)
        // Only a result of "1" clears the requeue flag, and any other value such as "0" keeps the
        // task queued.
        shouldRequeue.value = (ret != "1")
    } catch (e: Exception) {
        // A failed call also requeues, so the same tracking number is tried again later.
        shouldRequeue.value = true
        LogUtils.e("log_express->ExpressRetryTask onMessage exception: $e")
    }
}
