/*
 * Answers the reserved provider request by asking the reporter for reach-control information for
 * the given parameters. It blocks the calling thread for at most 2000 ms. If the reporter's
 * callback runs in time, the response carries code 200 and the report as its data. If the timeout
 * fires first, the response carries code 6006 and the exception message as its state.
 */
package unnamed

import com.hihonor.hosmananger.provider.model.CPResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class ReservedMethodExecutor : CpRequestService {

    @Throws(InterruptedException::class)
    override fun request(
        serviceId: String?,
        mediaAppVersion: String,
        callParams: String?
    ): CPResponse<String> {
        val logMessage = RecallUtils.newStringBuilder("PreControlExecutor-> doExecuteMethod is Reserved interface, params length:")
            .append(callParams?.length).toString()
        LogUtils4.debug("hos_manager_" + logMessage, *arrayOfNulls<Any>(0))
        // Holds the response code. Only the callback and the timeout branch set it; in every other
        // case it keeps its initial value.
        val integer = MutableInt()
        var state = ""
        var message = ""
        // runBlocking holds the caller's thread until the query returns or withTimeout cancels it.
        runBlocking {
            try {
                withTimeout(2000L) {
                    // If callParams is null, nothing is queried, and the response returns the
                    // initial code with an empty state and empty message.
                    callParams?.let {
                        withContext(Dispatchers.Default) {
                            // The result arrives only through the callback. If the reporter
                            // returns without calling it, the code and message stay unchanged.
                            ReportHolder.reporter.queryReachControlInfo(
                                it,
                                serviceId.orEmpty(),
                                object : ReachControlCallback {
                                    // The reached/not-reached list answers the caller as data with
                                    // code 200 (CardShelfUtil keeps the trigger == true entries).
                                    override fun onControlInfoResult(reportInfo: String) {
                                        integer.value = 200
                                        message = reportInfo
                                    }
                                }
                            )
                        }
                    }
                }
            } catch (te: TimeoutCancellationException) {
                // The call did not finish within the timeout
                integer.value = 6006
                state = te.message.toString()
            }
        }
        // message stays empty unless the callback ran before the timeout.
        return CPResponse(integer.value, state, message)
    }
}
