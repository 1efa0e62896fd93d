/*
 * Registers the OOBE feature with androidx.startup and supplies its Kodein DI module,
 * OobeModule.module, to whatever collects DIModuleProvider instances.
 */
package com.hihonor.servicecardcenter.feature.oobe

import android.content.Context
import org.kodein.di.DI

import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils

import androidx.startup.Initializer
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import unnamed.OobeModule

class OobeInitializer : Initializer<Any>, DIModuleProvider {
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
    override fun getDiModule(): DI.Module {
        return OobeModule.module
    }
}
