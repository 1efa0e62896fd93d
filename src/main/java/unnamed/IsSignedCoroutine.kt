/*
 * Suspending task that saves a signing record through the repository's remote source and hands the
 * response to the callback on the main thread. A failed save is logged and reported to the
 * callback as null instead of being thrown. When invoke is already running on the main looper, the
 * callback runs at once. Otherwise it is posted to a new main-dispatcher scope, so invoke returns
 * before the callback runs.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataListResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSaveSignBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class IsSignedCoroutine(
    private val repository: AmsUseCase,
    private val signBean: AMSSaveSignBean,
    private val callback: (ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>?) -> Unit
) {
    suspend operator fun invoke() {
        val data = try {
            repository.remote.saveSign(signBean)
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }
        val task = ResponseDispatchTask(callback, data)

        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            task.invoke()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            // This new scope is not linked to the caller's job, so cancelling the caller does not
            // stop the callback.
            CoroutineScope(SupervisorJob() + Dispatchers.Main)
                .launch {
                    task.invoke()
                }
        }
    }
}
