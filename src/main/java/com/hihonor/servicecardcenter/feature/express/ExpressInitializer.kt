/*
 * Starts the express feature at app startup through androidx.startup. Once AppShellInitializer has
 * run, create initializes the express SDK with the application, starts it, then calls
 * registerReqProcessor. The SDK object comes from the application's Kodein container, resolved
 * lazily on first use. destroy hands teardown to that same SDK object along with the caller's
 * completion callback. The class also exposes the feature DI module through getDiModule.
 */
package com.hihonor.servicecardcenter.feature.express

import android.content.Context
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecardcenter.contracts.express.IExpressSdkApi
import com.hihonor.servicecardcenter.feature.express.presentation.utils.L
import unnamed.AppContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import unnamed.Destroyable
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import androidx.startup.Initializer
import org.kodein.di.instance

/**
 * Provider feature module
 * 物流领域实现
 */
class ExpressInitializer : Initializer<Any>, DIModuleProvider, DIAware, Destroyable {

    override fun getDiModule(): DI.Module
        = FeatureDIModule.diModule

    // Reuses the application-wide DI container
    override val di: DI by lazy {
        (AppContext.getApplication() as DIAware).di
    }

    override val diTrigger: DITrigger? = null

    /**
     * This is resolved from di on first access. The application must therefore be DIAware, and its
     * container must bind IExpressSdkApi before create runs.
     */
    private val expressSdkApi: IExpressSdkApi by instance()

    private fun registerReqProcessor() {
        L.d("ExpressInitializer->registerReqProcessor")
    }

    override fun create(context: Context): Any {
        L.i("serviceCenter->ExpressInitializer->create")
        // This passes the application rather than the startup context. The SDK must be initialized
        // before startExpress is called.
        expressSdkApi.initExpressSDK(AppContext.getApplication())
        expressSdkApi.startExpress()
        registerReqProcessor()
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // This makes androidx.startup run AppShellInitializer before this initializer's create.
        return listOf(AppShellInitializer::class.java)
    }

    override fun destroy(callback: () -> Unit) {
        L.i("ExpressInitializer->destroy")
        expressSdkApi.destroyExpress(callback)
    }
}
