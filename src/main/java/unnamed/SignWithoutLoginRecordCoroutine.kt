/*
 * Runs the no-login sign-record query on remote and hands onResult the response, or null on
 * failure, on the main thread. It suspends for the query. If it is already on the main looper it
 * calls onResult directly; otherwise it launches the call in a main-thread coroutine.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataListResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSQueryWithoutLoginRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal suspend fun AmsUseCase.signWithoutLoginRecordCoroutine(
    request: AMSQueryWithoutLoginRequest,
    onResult: (ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>?) -> Unit,
) {
    // Any Throwable other than cancellation from the remote query is logged and turned into a null
    // response, so onResult is still called exactly once unless the caller is cancelled.
    val response = try {
        with(remote) {
            // The cast is unchecked because generic arguments are erased. Only the
            // ResponseTemplate type itself is checked, and a null result passes through.
            amsWithoutLoginSignRecord(request)
                    as ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>?
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        LogUtils.e(e)
        null
    }
    if (Looper.getMainLooper() == Looper.myLooper()) {
        LogUtils.d("MainThreadUtils launch in main looper")
        onResult(response)
    } else {
        LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
        // A new MainScope is made on each call, and onResult then runs after this function has
        // already returned.
        MainScope().launch { onResult(response) }
    }
}
