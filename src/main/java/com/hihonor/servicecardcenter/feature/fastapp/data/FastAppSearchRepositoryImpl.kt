/*
 * Searches for fast apps through a Retrofit service and never throws to the caller: offline, null
 * data or any exception all come back as an empty list. The DI container is looked up lazily from
 * the application object. The Retrofit service is built on the first search from a DI-provided
 * Retrofit. searchFastApp checks connectivity before it touches the service.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.fastapp.data

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppSearchService
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.FastAppSearchReq
import com.hihonor.servicecardcenter.feature.fastapp.data.network.service.FastAppSearchRetrofitService
import com.hihonor.servicecore.utils.Logger
import retrofit2.Retrofit
import unnamed.AppContext
import org.kodein.di.AnyDIContext
import org.kodein.di.direct
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import com.hihonor.servicecore.utils.NetworkUtils
import org.kodein.di.DIContext
import org.kodein.di.DITrigger

class FastAppSearchRepositoryImpl : DIAware {

    override val diContext: DIContext<*> = AnyDIContext
    /**
     * Lazy, so the container is resolved on first use rather than at construction; the cast throws
     * if the application object is not DIAware.
     */
    override val di: DI by lazy { (AppContext.getApplication() as DIAware).di }
    override val diTrigger: DITrigger? = null

    // Retrofit instance is taken from the DI container
    private val mService: FastAppSearchRetrofitService by lazy {
        (AppContext.getInstance() as DIAware).di.direct.instance<Retrofit>().create(
                FastAppSearchRetrofitService::class.java
            )
    }

    suspend fun searchFastApp(
        req: FastAppSearchReq
    ): List<FastAppSearchService> {

        // With no network no request is made, and callers cannot tell this apart from a search
        // that matched nothing.
        if (!NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            return emptyList()
        }

        return try {
            val response: ResponseTemplate<List<FastAppSearchService>> =
                mService.searchFastApp(req)

            // A successful response whose data is null also yields an empty list.
            response.data ?: emptyList()
        } catch (ex: Exception) {
            Logger.e(TAG, ex)
            emptyList()
        }
    }

    companion object {
        private const val TAG = "FastAppSearchRepositoryImpl"
    }
}
