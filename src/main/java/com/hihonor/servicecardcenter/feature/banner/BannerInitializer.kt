/*
 * A startup initializer for the banner feature that runs after AppShellInitializer and exposes
 * FeatureDIModule.diModule to DI.
 */
package com.hihonor.servicecardcenter.feature.banner

import android.content.Context
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils
import androidx.startup.Initializer
import org.kodein.di.DI
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerInitializer : Initializer<Any>, DIModuleProvider {
    override fun dependencies(): List<Class<out Initializer<*>?>?> =
        listOf(AppShellInitializer::class.java)

    override fun create(context: Context): Any {
        LogUtils.d("create")
        // create returns before FeatureDIModule.initModule runs, because the coroutine is queued
        // on the main thread in GlobalScope, which no lifecycle cancels. Callers therefore cannot
        // assume initialization is done when create returns.
        GlobalScope
            .launch(
                Dispatchers.Main
            ) {
                FeatureDIModule.initModule()
            }
        return this
    }

    override fun getDiModule(): DI.Module = FeatureDIModule.diModule
}
