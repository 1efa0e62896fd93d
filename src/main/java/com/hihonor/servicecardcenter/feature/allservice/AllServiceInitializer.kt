/*
 * Starts the AllService feature after AppShellInitializer and ContractInitializer. create
 * registers the floor client through FeatureDIModule.initModule, and the DI module this class
 * exposes is FeatureDIModule's own module. destroy has nothing to release and only calls finish
 * when one is given.
 */
package com.hihonor.servicecardcenter.feature.allservice

import android.content.Context
import androidx.startup.Initializer
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecardcenter.contract.ContractInitializer
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contract.feature.IDestroyCallback
import org.kodein.di.DI
import unnamed.LogUtils4 as LogUtils

/**
 * Feature: AllService
 *
 */
class AllServiceInitializer : Initializer<Any>, DIModuleProvider, IDestroyCallback {
    override fun getDiModule(): DI.Module
        = FeatureDIModule.diModule

    override fun create(context: Context): Any {
        LogUtils.log("create")
        FeatureDIModule.initModule()
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            AppShellInitializer::class.java,
            ContractInitializer::class.java,
        )
    }

    override fun destroy(finish: (() -> Unit)?) {
        finish?.invoke()
    }
}
