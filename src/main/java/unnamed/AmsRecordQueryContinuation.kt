/*
 * Asks the manager which agreement versions need signing, logs the result code, and hands the sign
 * and version lists to a CommonNeedSignCallback built for the same manager, always on the main
 * thread.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataListResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.PrivacySignWithoutLoginManager

suspend fun runAmsRecordQuery(
    manager: PrivacySignWithoutLoginManager,
    template: ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>
) {
    manager.getNeedSignVersion("2", template) { amsSignInfoList, amsVersionInfoList, resultCode ->
        LogUtils.i("PrivacySignWithoutLoginManager queryAMSCommonRecord resultCode : $resultCode")
        // Wraps the hand-off in a lambda so that both thread branches below run the same call with
        // the same three values.
        val resultDispatcher = { CommonNeedSignCallback(manager)(amsSignInfoList, amsVersionInfoList, resultCode) }
        // A callback already on the main looper is handed over at once; from any other thread the
        // lambda is launched in a new MainScope, so the callback's work runs on the main
        // dispatcher either way.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            resultDispatcher()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            val mainScope: CoroutineScope = MainScope()
            mainScope.launch { resultDispatcher() }
        }
    }
}
