package unnamed

import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailForDeeplinkRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.ServiceInfoData
import com.hihonor.servicecore.utils.LogUtils
import kotlin.coroutines.cancellation.CancellationException

/**
 * 调用repository获取数据。
 */
class ServiceCardUseCase(val serviceCardRepository: ServiceCardRepository) {

    // 获取原始数据
    suspend fun getData(bean: GetDetailRequestBean, isLoadMore: Boolean, isAutoRefresh: Boolean, jumpBean: GetDetailForDeeplinkRequestBean?): List<ServiceInfoData>? = try{
        // Cancellation is rethrown; any other Throwable from the repository is logged and turned into null, so callers cannot tell
        // a failure from a null result returned by the repository.
        serviceCardRepository.getData(bean,isLoadMore,isAutoRefresh,jumpBean)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        LogUtils.e(e)
        null
    }
}
