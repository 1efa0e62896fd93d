/*
 * Registers the app-config feature with androidx.startup so it runs only after
 * AppShellInitializer, and supplies this feature's DI module through getDiModule.
 */
package com.hihonor.servicecardcenter.feature.appconfig

import android.content.Context
import androidx.startup.Initializer
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.DI
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

class AppConfigInitializer : Initializer<Any>, DIModuleProvider {

    override fun create(context: Context): Any {
        LogUtils.d("create")
        // Logging is the only setup; the initializer itself is returned as its startup result.
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }

    override fun getDiModule(): DI.Module = appConfigDiModule
}
