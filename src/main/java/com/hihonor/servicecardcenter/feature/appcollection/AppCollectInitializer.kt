/*
 * A startup initializer for the app collection feature that waits for AppShellInitializer, only
 * logs when created and returns itself, and supplies AppCollectDiModule.diModule as its DI module.
 */
package com.hihonor.servicecardcenter.feature.appcollection

import android.content.Context
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppCollectDiModule
import androidx.startup.Initializer
import org.kodein.di.DI
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

class AppCollectInitializer: Initializer<Any>, DIModuleProvider {
    /**
     * Listing AppShellInitializer here makes androidx.startup run its create first.
     */
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(AppShellInitializer::class.java)
    }

    override fun create(context: Context): Any {
        LogUtils.d("create")
        LogUtils.d("initModule")
        return this
    }

    override fun getDiModule(): DI.Module {
        return AppCollectDiModule.diModule
    }
}
