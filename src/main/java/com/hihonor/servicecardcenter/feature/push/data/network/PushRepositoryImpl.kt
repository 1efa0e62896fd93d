/*
 * Sends a push token and a list of supported businesses to the server through a Retrofit service,
 * and reduces the outcome to a Boolean. Both the DI container and the Retrofit instance come from
 * the application object, which must implement DIAware.
 */
package com.hihonor.servicecardcenter.feature.push.data.network

import com.hihonor.servicecardcenter.feature.push.data.network.model.PushRequest
import com.hihonor.servicecardcenter.feature.push.data.network.model.SupportBusiness
import com.hihonor.servicecardcenter.feature.push.data.network.service.PushRetrofitService
import com.hihonor.servicecore.utils.LogUtils
import retrofit2.Retrofit
import unnamed.AppContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.PushRepository
import org.kodein.di.direct
import org.kodein.di.instance

class PushRepositoryImpl : PushRepository, DIAware {

    override val di: DI by lazy { (AppContext.getApplication() as DIAware).di }

    private val retrofit: Retrofit by lazy {
        (AppContext.getApplication() as DIAware).di.direct.instance()
    }

    /**
     * This is initialized at construction, so building the repository already resolves Retrofit
     * from DI.
     */
    private val pushRetrofitService: PushRetrofitService = retrofit.create(PushRetrofitService::class.java)

    override suspend fun updaterPushToken(
        pushToken: String?,
        supportBusiness: SupportBusiness?
    ): Boolean = try {
        LogUtils.d("updaterPushToken ")
        val request = PushRequest(pushToken, supportBusiness)
        val pushResponse= pushRetrofitService.updatePushToken(request)
        LogUtils.d("pushResponse : %s", pushResponse)
        // Only a response code of exactly "1" counts as success, and any other code or any thrown
        // error yields false.
        pushResponse.code == "1"
    } catch (e: Throwable) {
        LogUtils.e("updaterPushToken error : " + e.message)
        false
    }
}
