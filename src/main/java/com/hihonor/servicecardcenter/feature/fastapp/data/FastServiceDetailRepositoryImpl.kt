/*
 * Fetches detail models for a list of service IDs through a shared Retrofit service, running on
 * the IO dispatcher under a timeout. RequestHooks bracket each call: onRequestStart runs before
 * the request, and onResponse receives the raw response template afterwards. One shared repository
 * is exposed through the companion.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.ServicesDetailQueryResp
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.ServicesDetailQueryReq
import com.hihonor.servicecardcenter.feature.fastapp.data.network.service.FastServiceRetrofitService
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import unnamed.FastServiceDetailRepository
import unnamed.RequestHooks
import kotlinx.coroutines.withTimeout

class FastServiceDetailRepositoryImpl : FastServiceDetailRepository {

    companion object {
        /**
         * Created on first access; Kotlin's default lazy is synchronized, so concurrent first
         * callers share one object.
         */
        val instance: FastServiceDetailRepository by lazy { FastServiceDetailRepositoryImpl() }
    }

    override suspend fun queryServicesDetail(serviceIds: List<String>): List<UniformModel> {
        return withContext(Dispatchers.IO) {
            // the request is given up after 15 seconds
            withTimeout(15_000L) {
                RequestHooks.onRequestStart()
                val params = ServicesDetailQueryReq(serviceIds)
                val template: ResponseTemplate<ServicesDetailQueryResp?> = FastServiceRetrofitService.getInstance()
                    .getServicesDetail(params)
                // Skipped when getServicesDetail throws or the timeout fires, so onRequestStart is
                // not always paired with onResponse.
                RequestHooks.onResponse(template)
                // A null data or a null serviceList both give an empty list.
                template.data?.serviceList ?: emptyList()

            }
        }
    }
}
