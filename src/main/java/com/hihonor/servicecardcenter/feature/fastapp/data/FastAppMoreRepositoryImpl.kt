/*
 * Fetches "more" lists of fast-app content from the network through two overloads, chosen by
 * request type: featured categories and home-shelf services. Each returns the response's data as
 * FeaturedCategoryMore, or null when no connection is reported or the call throws. The Retrofit
 * service is created once, lazily, from the app context's DI container, while the di property
 * comes from the application.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data

import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedCategoryMore
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.FeaturedCategoryMoreReq
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.HomeShelfFastServiceMoreReq
import com.hihonor.servicecardcenter.feature.fastapp.data.network.service.FastAppMoreService
import com.hihonor.servicecore.utils.Logger

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

import retrofit2.Retrofit

import unnamed.AppContext
import com.hihonor.servicecore.utils.NetworkUtils

class FastAppMoreRepositoryImpl : DIAware {

    override val di: DI by lazy { (AppContext.getApplication() as DIAware).di }

    /**
     * Resolves Retrofit through getContext's container, not the di property. The cast is checked
     * only on first use.
     */
    private val mService by lazy {
        (AppContext.getContext() as DIAware).di.direct.instance<Retrofit>().create(FastAppMoreService::class.java)
    }

    companion object {
        private const val TAG = "FastAppMoreRepositoryImpl"
    }

    suspend fun remoteServices(req: FeaturedCategoryMoreReq): FeaturedCategoryMore? {
        // Skips the request entirely when offline, returning the same null as a failed call.
        if (!NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            return null
        }

        // Any Exception thrown by the call is logged and turned into null, so callers cannot tell
        // a failure from a missing data field.
        return try {
            mService.remoteFeaturedCategoryMoreList(req).data
        } catch (e: Exception) {
            Logger.e(TAG, "remoteFeatureCategoryMore error errorMsg:" + e.message)
            null
        }
    }

    suspend fun remoteServices(req: HomeShelfFastServiceMoreReq): FeaturedCategoryMore? {
        if (!NetworkUtils.isNetworkConnected(AppContext.getContext())) {
            return null
        }
        // Handles offline and error cases the same way as the overload above, but uses the
        // home-shelf endpoint.
        return try {
            mService.remoteHomeShelfMoreList(req).data
        } catch (e: Exception) {
            Logger.e(TAG, "remoteServices error errorMsg:" + e.message)
            null
        }
    }
}
