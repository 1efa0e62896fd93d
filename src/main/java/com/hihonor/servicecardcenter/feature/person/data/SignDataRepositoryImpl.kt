/*
 * Fetches sign data over the network through a Retrofit service resolved lazily from the
 * application's DI container. It turns the outcome into a non-empty list, an empty list, or null
 * on error.
 */
package com.hihonor.servicecardcenter.feature.person.data

import com.hihonor.servicecardcenter.feature.person.data.network.model.SignQueryRequest
import com.hihonor.servicecardcenter.feature.person.data.network.model.SignQueryResponse
import com.hihonor.servicecardcenter.feature.person.data.network.service.SignRetrofitService
import com.hihonor.servicecore.utils.Logger

import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

import retrofit2.Retrofit

import kotlin.coroutines.cancellation.CancellationException

import unnamed.AppContext

class SignDataRepositoryImpl {

    /**
     * First access happens inside remoteSignData's try block. Because of that, a failed lookup,
     * such as a ClassCastException when the application is not DIAware, is caught there and yields
     * null.
     */
    private val signRetrofitService: SignRetrofitService by lazy {
        val retrofit = (AppContext.getApplication() as DIAware).di.direct.instance<Retrofit>()
        retrofit.create(SignRetrofitService::class.java)
    }

    /**
     * Returns the data when it is non-empty and an empty list when it is null or empty. Any
     * exception other than cancellation yields null, so callers can tell "no data" from "failed".
     */
    suspend fun remoteSignData(request: SignQueryRequest): List<SignQueryResponse>? {
        return try {
            val responseTemplate = signRetrofitService.fetchSignData(request)
            responseTemplate.data.takeUnless {
                it.isNullOrEmpty()
            } ?: run {
                Logger.d(
                    tag = TAG,
                    message = "request data is null or empty"
                )
                emptyList()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e(
                tag = TAG,
                message = "exception, remoteSignData error errorMsg:" + e.message
            )
            null
        }
    }

    companion object {
        const val TAG = "SignDataRepositoryImpl"
    }

}
