/*
 * Registers the feature with androidx.startup and exposes its dependency injection bindings.
 * Startup runs AppShellInitializer before create, which only returns this object, and getDiModule
 * hands out one module combining the data bindings with kingKongModule.
 */
package com.hihonor.servicecardcenter.feature.kingkong

import android.content.Context
import androidx.startup.Initializer
import com.hihonor.servicecardcenter.app.AppShellInitializer
import org.kodein.di.DI
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.feature.kingkong.data.dataModule
import unnamed.kingKongModule

internal class KingKongFloorInitializer : Initializer<Any>, DIModuleProvider {

    override fun create(context: Context): Any = this

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }

    /**
     * The same module instance is returned on every call, since it lives in the companion.
     */
    override fun getDiModule(): DI.Module = featureModule

    companion object {
        /** The feature's data and presentation bindings, registered once under one name. */
        private val featureModule = DI.Module("KingKongModule") {
            import(dataModule)
            import(kingKongModule)
        }
    }
}
