/*
 * Fetches the remote "more" list of featured services for the home shelf and wraps the outcome in
 * a sealed FetchResult instead of throwing. remoteMoreService reads the recommend switch, gathers
 * OAID and device identifiers, builds a HomeShelfFastServiceMoreReq and hands it to a lazily
 * created repository, all under a 15-second timeout. DI lookups go to the application's container,
 * which is resolved on first access.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.feature.fastapp.data.FastAppMoreRepositoryImpl
import org.kodein.di.AnyDIContext
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedCategoryMore
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedMoreRemainService
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.DeviceInfoReq
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.HomeShelfFastServiceMoreReq
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.SpaceInfoReq
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.cancellation.CancellationException
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger

class FastAppMoreListUseCase : DIAware {
    /**
     * The application must implement DIAware, or the first read of di fails the cast.
     */
    private val diLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { (AppContext.getApplication() as DIAware).di }
    /**
     * Built on first use and reused for every later fetch; SYNCHRONIZED makes concurrent callers
     * share one instance.
     */
    private val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FastAppMoreRepositoryImpl() }
    /**
     * Callers branch on the two subclasses; Error holds either the caught exception or a new
     * Throwable made when the repository returns null.
     */
    sealed class FetchResult {
        data class Success(val data: FeaturedCategoryMore) : FetchResult()
        data class Error(val error: Throwable) : FetchResult()
    }

    override val di: DI
        get() = diLazy.value

    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger?
        get() = null

    suspend fun remoteMoreService(
        source: String,
        serviceLimits: List<FeaturedMoreRemainService>,
    ): FetchResult {
        return try {
            // The timeout covers the identifier lookups and the network call together; when it
            // expires, withTimeout throws TimeoutCancellationException, which the catch below
            // turns into an Error.
            withTimeout(15 * 1000L) {
                val configInfo = RecommendSwitchManager.instance.switchState.value
                // Only an explicit "off" clears the flag; a null map or a missing key still gives
                // 1.
                val traceRecommendFlag = if (configInfo?.get("service_center_recommend") == "off") 0 else 1
                val oaidInfoDeferred = OaidUtils.getOaidInfoForSync()
                val honorOaIdInfo = HonorOaIdUtils.getHonorOaIdInfoForSync()
                val icBindAmsReq = DeviceInfoReq(
                    oaidInfoDeferred.oaid,
                    honorOaIdInfo.honorOaId,
                    DeviceInfo.getDeviceMode(),
                )
                // the two parameters after the device info keep their defaults
                val moreReq = HomeShelfFastServiceMoreReq(
                    "HOME_SHELF",
                    traceRecommendFlag,
                    source,
                    icBindAmsReq,
                    spaceInfo = SpaceInfoReq("SC_HOME_SHELF"),
                    resourceItems = serviceLimits,
                )
                val response = repositoryLazy.value.remoteServices(moreReq)
                if (response != null) {
                    FetchResult.Success(response)
                } else {
                    FetchResult.Error(Throwable("data is null error"))
                }
            }
        } catch (e: Exception) {
            // Other cancellations are rethrown so the caller's cancellation keeps propagating; a
            // timeout is also a CancellationException, so it is excluded here to be reported as an
            // Error instead.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            Logger.e(TAG, e)
            FetchResult.Error(e)
        }
    }

    companion object {
        private const val TAG = "FastAppMoreListUseCase"
    }
}
