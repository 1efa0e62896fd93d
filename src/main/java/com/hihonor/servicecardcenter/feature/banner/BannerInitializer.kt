package com.hihonor.servicecardcenter.feature.banner

import android.content.Context
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils
import unnamed.BannerDiModule
import unnamed.BannerInitCoroutine
import unnamed.DependencyFactory
import org.kodein.di.DI
import unnamed.DiModuleProvider
import unnamed.GlobalCoroutineScope
import unnamed.MainDispatcherLoader
import unnamed.launch

class BannerInitializer : DependencyFactory<Any>, DiModuleProvider {
    override fun dependencies(): List<Class<out DependencyFactory<*>?>?> =
        listOf(AppShellInitializer::class.java)

    override fun create(context: Context): Any {
        LogUtils.d("create")
        // Banner setup is launched on the main dispatcher and not awaited. create returns before
        // BannerInitCoroutine has finished.
        GlobalCoroutineScope
            .launch(
                MainDispatcherLoader.dispatcher
            ) {
                BannerInitCoroutine()()
            }
        return this
    }

    override fun getDiModule(): DI.Module = BannerDiModule.diModule
}
