/*
 * Sends the without-login sign request through source.remote and passes the response to callback
 * on the main thread. Any Throwable from the call or the cast is logged, and the callback gets
 * null instead. On the main looper the callback runs at once. Elsewhere it is launched on a new
 * MainScope, so invoke can return before the callback runs.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataListResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSaveWithoutLoginRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class IsWithoutLoginSignedCoroutine(
    @JvmField val source: AmsUseCase,
    @JvmField val request: AMSSaveWithoutLoginRequest,
    @JvmField val callback: (ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Stays null when the call throws, so callback must handle null.
        var response: ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>? = null
        try {
            // 调用远程接口保存免登录签署信息
            response = source.remote.saveWithoutLogin(request) 
                as ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

        // 回到主线程触发回调
        if (Looper.myLooper() == Looper.getMainLooper()) {
             LogUtils.d("MainThreadUtils launch in main looper")
             callback(response)
        } else {
             LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
             MainScope().launch {
                 callback(response)
             }
        }
    }
}
