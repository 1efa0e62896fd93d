/*
 * Sends a delete-without-login request through remote and reports the Boolean outcome to callback
 * on the Android main thread, via a MainThreadResultCallback.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDeleteWithoutLoginRequest
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal suspend fun AmsUseCase.deleteWithoutLoginCoroutine(
    request:AMSDeleteWithoutLoginRequest,
    callback:(Boolean) -> Unit,
) {
    // Any Throwable, cancellation included, is logged and mapped to false, so the caller still
    // gets a result.
    val result = try {
        remote.amsWithoutLoginDeleteRecord(request)
    } catch (e: Throwable) {
        LogUtils.e(e)
        false
    }

    // Switch to main thread to call back.
    val mainThreadCallback = MainThreadResultCallback(callback, result)
    if (Looper.myLooper() == Looper.getMainLooper()) {
        LogUtils.d("MainThreadUtils launch in main looper")
        mainThreadCallback.invoke()
    } else {
        // Not on the main looper: relaunch the callback in a main scope.
        LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
        // MainScope launches on the main dispatcher without waiting, so callback runs after this
        // function returns.
        MainScope().launch { mainThreadCallback.invoke() }
    }
}
