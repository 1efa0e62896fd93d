package unnamed

import com.hihonor.servicecardcenter.feature.ebook.data.network.model.req.MoreServiceListQueryReq
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.resp.MoreServiceListQueryResp
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger

/**
 * Repository for the more-page list. Both DI and the API are resolved lazily on first use.
 */
class EBookMorePageRepositoryImpl :
    MoreServiceListRepository,
    DIAware {
    /**
     * Resolved through DiAccessor on first access; that cast must succeed.
     */
    override val di: DI by lazy(DiAccessor)
    override val diContext: DIContext<*> get() = DefaultKeyHolder.DEFAULT_KEY
    override val diTrigger: DITrigger? get() = null

    private val remoteApi: CategoryApi by lazy(RetrofitServiceFactory)

    override suspend fun queryMoreServiceList(
        req: MoreServiceListQueryReq,
    ): MoreServiceListQueryResp? =
        if (NetworkMonitor.isNetworkAvailable2()) {
            try {
                remoteApi.getMoreServiceList(req).data
            } catch (e: Exception) {
                LogUtils.e("EBOOK_MORE_PAGE:  remoteMorePageBookList error: $e")
                null
            }
        } else {
            null
        }
}
