/*
 * Handles the result of an AMS common-record query. It asks the manager for the version that needs
 * signing, using a fixed type argument. It then passes the callback's values on to updateAmsInfo
 * on the main thread.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataListResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * AMS通用记录查询结果处理
 *
 * @param manager 管理者类
 * @param requestTemplate AMS查询返回的数据
 */
suspend fun queryAmsCommonRecord(manager: PrivacyControlManager, requestTemplate: ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>) {
    manager.getNeedSignVersion("2", requestTemplate) { responseBean, callback, resultCode, commonAms, versions ->
        LogUtils.i("PrivacyControlManager queryAMSCommonRecord resultCode : $resultCode")
        // The update is wrapped in a lambda so that both thread branches run the same call with
        // the captured callback values.
        val update = {
            updateAmsInfo(manager, responseBean, callback,
                    resultCode, commonAms, versions)
        }
        // run on the main thread, relaunching in the main scope when called elsewhere
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            update()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            // A new MainScope is created on each call. The update then runs later on the main
            // thread, so this callback returns before it finishes.
            MainScope().launch { update() }
        }
    }
}
