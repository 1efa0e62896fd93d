@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.fastapp.data

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FastAppSearchService
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.FastAppSearchReq
import com.hihonor.servicecardcenter.feature.fastapp.data.network.service.FastAppSearchRetrofitService
import com.hihonor.servicecore.utils.Logger
import retrofit2.Retrofit
import unnamed.AppContext2
import unnamed.DefaultKeyHolder
import unnamed.DependencyHost
import org.kodein.di.DI
import unnamed.DiHolder
import org.kodein.type.TypeReference
import unnamed.NetworkStateManager3
import org.kodein.type.typeToken
import unnamed.ValueHolder4
import unnamed.ValueTracker

class FastAppSearchRepositoryImpl : DiHolder {

    override val diContext: ValueHolder4<*> = DefaultKeyHolder.DEFAULT_KEY
    override val di: DI by lazy { (AppContext2.getApplication() as DiHolder).di }
    override val diTrigger: ValueTracker? = null

    // Retrofit instance is taken from the DI container
    private val mService: FastAppSearchRetrofitService by lazy {
        // Resolved on the first search rather than at construction, so the application's DI
        // container must exist by then.
        DependencyHost.direct((AppContext2.getAppInstance() as DiHolder).di).resolver()
            .resolve(typeToken(object : TypeReference<Retrofit>() {}.superType), null).create(
                FastAppSearchRetrofitService::class.java
            )
    }

    suspend fun searchFastApp(
        req: FastAppSearchReq
    ): List<FastAppSearchService> {

        // When offline no request is made and the caller gets an empty list, the same as a search
        // with no hits.
        if (!NetworkStateManager3.isNetworkAvailable2()) {
            return emptyList()
        }

        // A failed call is logged and also yields an empty list, so callers cannot tell errors
        // apart from empty results.
        return try {
            val response: ResponseTemplate<List<FastAppSearchService>> =
                mService.searchFastApp(req)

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
