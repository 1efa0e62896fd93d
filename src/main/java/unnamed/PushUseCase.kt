package unnamed

import com.hihonor.servicecardcenter.feature.push.data.network.PushRepositoryImpl
import com.hihonor.servicecardcenter.feature.push.data.network.model.SupportBusiness
import com.hihonor.servicecore.utils.LogUtils
import kotlin.coroutines.cancellation.CancellationException

class PushUseCase {
    val pushRepository = PushRepositoryImpl()
    /**
     * Any Throwable other than cancellation is logged and turned into false, so callers cannot tell a failed request from
     * an update that returned false.
     */
    suspend fun updatePushToken(pushToken: String, provider: SupportBusiness): Boolean {
        var isUpdate = false
        try {
            isUpdate = pushRepository.updaterPushToken(pushToken, provider)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LogUtils.e("updatePushToken error.${e.message}")
        }
        return isUpdate
    }
}
