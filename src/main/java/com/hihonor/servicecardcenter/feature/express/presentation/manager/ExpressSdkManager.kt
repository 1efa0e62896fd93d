/*
 * Sets up, starts and tears down the express SDK for the service card center. initExpressSDK gives
 * the SDK a request configuration built from the shared Retrofit client, a tracker owned by this
 * manager and the ExpressEncryptionManager singleton. It then registers ExpressPush with the
 * injected push manager and passes the SDK the component names of the two express widget
 * providers. startExpress and destroyExpress delegate directly to ServiceCenterExpressApi.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.manager

import android.app.Application
import android.content.ComponentName
import com.hihonor.express.api.OptionalRequestParams
import com.hihonor.express.api.RequestParams
import com.hihonor.express.api.ServiceCenterExpressApi
import com.hihonor.servicecardcenter.contract.push.IPushManager
import com.hihonor.servicecardcenter.feature.express.presentation.utils.L
import com.hihonor.servicecardcenter.feature.express.presentation.widget.ExpressBiggerAppWidgetProvider
import com.hihonor.servicecardcenter.feature.express.presentation.widget.ExpressNormalAppWidgetProvider
import com.hihonor.servicecore.network.RetrofitClientManager
import org.kodein.di.AnyDIContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance
import com.hihonor.servicecardcenter.contracts.express.IExpressSdkApi
import unnamed.RealTimeBlurSupport
import unnamed.AppContext.getAppContext

class ExpressSdkManager : IExpressSdkApi, DIAware {

    override val di: DI by lazy {
        (getAppContext() as DIAware).di
    }

    /**
     * Resolved from the application-level DI container on first access, which happens inside
     * initExpressSDK.
     */
    private val pushManager: IPushManager by instance()

    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger?
        get() = null

    private val trackerManager =
        ExpressTrackerManager()

    override fun initExpressSDK(application: Application) {
        RetrofitClientManager.retrofit.let {
            L.d("trackerManager $trackerManager, retrofit $it")
        }
        val requestParams =
            RequestParams(
                "SERVICE_CENTER",
                trackerManager,
                RetrofitClientManager.retrofit,
                ExpressEncryptionManager.instance
            )
        // The second flag comes from RealTimeBlurSupport.isSupported() at the moment init runs, so
        // it reflects the device as checked on that call.
        val msSettingSupportRealTimeBlur = OptionalRequestParams(
            false, RealTimeBlurSupport.isSupported()
        )
        //调用SDK，传入用户信息与服务器连接信息
        ServiceCenterExpressApi.init(application, requestParams, msSettingSupportRealTimeBlur)
        //初始化推送使用的接口
        pushManager.registerCallback(ExpressPush())

        //定义与快递卡片关联的ComponentName
        val biggerPvd = ComponentName(application, ExpressBiggerAppWidgetProvider::class.java)
        val normalPvd = ComponentName(application, ExpressNormalAppWidgetProvider::class.java)
        //通知SDK
        ServiceCenterExpressApi.putBiggerProviderComponentName(biggerPvd)
        ServiceCenterExpressApi.putNormalProviderComponentName(normalPvd)
    }

    override fun startExpress() {
        ServiceCenterExpressApi.start()
    }

    override fun destroyExpress(finish : (() -> Unit)?) {
        // Wraps finish so the SDK always receives a non-null callback, and when finish is null the
        // wrapper does nothing.
        ServiceCenterExpressApi.destroy { finish?.invoke() }
    }
}
