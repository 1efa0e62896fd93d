/*
 * Runs at app startup through androidx.startup after AppShellInitializer, calls
 * FeatureDIModule.initModule(), and hands FeatureDIModule.diModule to callers of getDiModule
 * through DIModuleProvider.
 */
package com.hihonor.servicecardcenter.feature.tracker

import android.content.Context

import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils

import androidx.startup.Initializer
import org.kodein.di.DI
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

internal class TrackerInitializer : Initializer<Any>, DIModuleProvider {

    override fun create(context: Context): Any {
        LogUtils.d("create")
        FeatureDIModule.initModule()
        // The instance itself becomes this initializer's startup result.
        return this
    }

    /**
     * androidx.startup creates each listed initializer before calling create here.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }

    override fun getDiModule(): DI.Module {
        return FeatureDIModule.diModule
    }
}
