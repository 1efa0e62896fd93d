package com.hihonor.servicecardcenter.feature.monitorlink

import android.content.Context
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils
import androidx.startup.Initializer
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import unnamed.MonitorLinkModule
import org.kodein.di.DI

class MonitorLinkInitializer : Initializer<Any>, DIModuleProvider {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }

    /**
     * Nothing to set up here; the manager is created by DI on first use and loads its links when
     * the app comes to the front.
     */
    override fun create(context: Context): Any {
        LogUtils.d("create")
        return this
    }

    override fun getDiModule(): DI.Module {
        return MonitorLinkModule.INSTANCE.getDiModule()
    }
}
