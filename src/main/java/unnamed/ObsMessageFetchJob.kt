/*
 * Fetches one message by key and delivers it to a callback on the main thread. run suspends for
 * the repository fetch, pairs the result with the callback in MainThreadCallback, then calls it
 * directly on the main looper or schedules it through MainScope otherwise.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.feature.servicecard.presentation.push.ObsMessage
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ObsMessageFetchJob(
    private val remoteService: ServiceCardUseCase,
    private val messageKey: String,
    private val callback: (ObsMessage) -> Unit
) {
    suspend fun run() {
        // If this fetch throws, run exits and the callback is never called.
        val message = remoteService.serviceCardRepository.remoteObsMessage(messageKey)
        val mainAction = MainThreadCallback(callback, message)
        // The callback must run on the main thread; relaunch there when fetched elsewhere.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            mainAction.invoke()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            // The call is queued, so run returns before the callback runs.
            MainScope().launch { mainAction.invoke() }
        }
    }

    /**
     * Binds a message to the callback so it can be passed to a coroutine as a no-argument action.
     */
    class MainThreadCallback(
        private val callback: (ObsMessage) -> Unit,
        private val message: ObsMessage
    ) : Function0<Unit> {
        override fun invoke() = callback.invoke(message)
    }
}
