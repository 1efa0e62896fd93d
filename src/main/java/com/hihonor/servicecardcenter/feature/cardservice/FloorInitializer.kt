/*
 * Registers the floor feature with androidx.startup after AppShellInitializer and supplies that
 * feature's Kodein DI module to DIModuleProvider consumers. create only logs and returns the
 * initializer itself.
 */
package com.hihonor.servicecardcenter.feature.cardservice

import android.content.Context
import androidx.startup.Initializer
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.Logger
import org.kodein.di.DI
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.feature.floor.FeatureDIModule as FloorModule

class FloorInitializer : Initializer<Any>, DIModuleProvider {
    override fun create(context: Context): Any {
        Logger.d("create")
        return this
    }

    /**
     * AppShellInitializer must be created first, so startup runs this initializer after it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }
    override fun getDiModule(): DI.Module {
        return FloorModule.getDiModule()
    }
}
