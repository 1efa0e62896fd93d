package com.hihonor.servicecardcenter.feature.fastapp.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.ServicesDetailQueryResp
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req.ServicesDetailQueryReq
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.AppContext
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance

interface FastServiceRetrofitService {
    @POST("sms/v1/service/getServiceByServiceIds")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun getServicesDetail(@Body req: ServicesDetailQueryReq): ResponseTemplate<ServicesDetailQueryResp?>

    companion object {
        fun getInstance(): FastServiceRetrofitService {
            return retrofitService
        }

        // Created on first getInstance() call. The application context must implement DIAware, or
        // the cast throws. By default lazy is synchronized, so only one proxy is created.
        private val retrofitService : FastServiceRetrofitService by lazy {
            // Resolve the shared Retrofit instance from the application's DI container.
            return@lazy (AppContext.get() as DIAware).di.direct.instance<Retrofit>()
                .create(FastServiceRetrofitService::class.java)
        }
    }
}
