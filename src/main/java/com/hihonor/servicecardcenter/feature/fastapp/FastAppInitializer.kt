/*
 * Hooks the fast-app feature into androidx.startup and supplies its Kodein DI module. The startup
 * library runs create only after AppShellInitializer, as dependencies declares. create only logs
 * and returns the initializer itself, while getDiModule delegates to FeatureDIModule.
 */
package com.hihonor.servicecardcenter.feature.fastapp

import android.content.Context

import androidx.startup.Initializer

import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.Logger

import org.kodein.di.DI

import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

/**
 * fastApp feature init
 */
class FastAppInitializer: Initializer<Any>, DIModuleProvider {

    companion object {
        private const val TAG = "FastAppInitializer"
    }

    override fun create(context: Context): Any {
        Logger.d(TAG, "create")
        Logger.d("FeatureDIModule", "initModule")
        return this
    }

    override fun getDiModule(): DI.Module
        = FeatureDIModule.getDiModule()

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }
}
