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
        val integer = Counter2()
        val state = SortListHolder<String>().apply { value = "" }
        val message = SortListHolder<String>().apply { value = "" }
        // runBlocking blocks the calling thread until the report finishes or the 2000 ms timeout
        // fires.
        runBlocking {
            try {
                withTimeout(2000L) {
                    // With null callParams nothing is reported and the response keeps its initial
                    // values.
                    callParams?.let {
                        withContext(Dispatchers.Default) {
                            ReportHolder.report(
                                it,
                                serviceId,
                                object : ReachControlCallback {
                                    // Both callbacks are empty, so the response never reflects
                                    // whether the report succeeded.
                                    override fun onReachSucc() {
                                    }

                                    override fun onReachFail() {
                                    }
                                }
                            )
                        }
                    }
                }
            } catch (te: TimeoutCancellationException) {
                // The call did not finish within the timeout
                integer.value = 6006
                // A null exception message becomes the text "null" here.
                state.value = te.message.toString()
            }
        }
        // The message field is never changed from the empty string.
        return CPResponse(integer.value, state.value, message.value)
    }
}
