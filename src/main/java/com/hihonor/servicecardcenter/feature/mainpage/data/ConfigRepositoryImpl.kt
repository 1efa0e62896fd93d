/*
 * Fetches the app configuration list from the network and hands it to callers as a nullable list.
 * The Retrofit instance comes from the application's Kodein container and lazily builds the
 * service on first use, so the application object must implement DIAware before getAppConfig runs.
 * Every failure path yields null rather than an exception: a response code other than "1", a
 * missing config list, or any thrown error.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data

import com.hihonor.servicecardcenter.feature.mainpage.data.network.ConfigRetrofitService
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.AppConfigItemBean
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.AppConfigRequest
import com.hihonor.servicecore.utils.LogUtils
import retrofit2.Retrofit
import com.hihonor.servicecardcenter.feature.mainpage.domain.repository.MainPageConfigRepository
import unnamed.AppContext as ContextHolder
import org.kodein.di.DIAware
import org.kodein.di.instance

class ConfigRepositoryImpl :MainPageConfigRepository, DIAware {
    override val di by lazy { (ContextHolder.getApplication() as DIAware).di }
    private val retrofit: Retrofit by instance<Retrofit>()

    /**
     * Created once, on the first getAppConfig call, from the injected Retrofit.
     */
    private val configRetrofitService: ConfigRetrofitService by lazy {
        retrofit.create(ConfigRetrofitService::class.java)
    }

    override suspend fun getAppConfig(): List<AppConfigItemBean>? {
        return try {
            val response = configRetrofitService.getAppConfig(AppConfigRequest())
            if (response.code != "1") {
                LogUtils.i("getAppConfig request error: $response")
                return null
            }
            // Both a null data and a null configList end up here.
            response.data?.configList ?: kotlin.run {
                LogUtils.i("getAppConfig configList is null")
                return null
            }
        } catch (error: Throwable) {
            LogUtils.e("getAppConfig exception->$error")
            null
        }
    }
}
