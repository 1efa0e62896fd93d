package com.hihonor.servicecardcenter.feature.kingkong

import android.content.Context
import androidx.startup.Initializer
import com.hihonor.servicecardcenter.app.AppShellInitializer
import org.kodein.di.DI
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import unnamed.ModuleHolder

internal class KingKongFloorInitializer : Initializer<Any>, DIModuleProvider {

    /**
     * Returns itself, so the startup instance also serves as the DI module provider.
     */
    override fun create(context: Context): Any = this

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // androidx.startup runs AppShellInitializer first.
        return listOf(AppShellInitializer::class.java)
    }

    override fun getDiModule(): DI.Module = ModuleHolder.kingKongModule
}
