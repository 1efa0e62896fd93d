/*
 * Hooks the floor feature into androidx.startup and exposes its Kodein module through
 * DIModuleProvider; create does no setup beyond logging and returns the initializer itself.
 */
package com.hihonor.servicecardcenter.feature.floor

import android.content.Context
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils
import androidx.startup.Initializer
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import org.kodein.di.DI

class FloorInitializer : Initializer<Any>, DIModuleProvider {
    override fun create(context: Context): Any {
        LogUtils.d("create")
        return this
    }

    /**
     * AppShellInitializer is created before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }

    override fun getDiModule(): DI.Module
        = FeatureDIModule.getDiModule()
}
