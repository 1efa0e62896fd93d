/*
 * A startup initializer for the app update feature that runs after AppShellInitializer, only logs
 * in create and returns itself, and hands out AppUpdateModule.diModule as its DI module.
 */
package com.hihonor.servicecardcenter.feature.appupdate

import android.content.Context
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppUpdateModule
import androidx.startup.Initializer
import org.kodein.di.DI
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

class AppUpdateInitializer: Initializer<Any>, DIModuleProvider {
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(AppShellInitializer::class.java)
    }

    override fun create(context: Context): Any {
        LogUtils.d("create")
        // Returning this makes the initializer itself the startup result.
        return this
    }

    override fun getDiModule(): DI.Module {
        return AppUpdateModule.diModule
    }
}
