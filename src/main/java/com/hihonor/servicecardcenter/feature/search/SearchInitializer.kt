package com.hihonor.servicecardcenter.feature.search

import android.content.Context
import androidx.startup.Initializer
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecore.utils.Logger
import org.kodein.di.DI
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider

class SearchInitializer : Initializer<Any>, DIModuleProvider {

    /**
     * Exposes the search bindings for whoever collects DiModuleProvider modules; create() starts
     * the search floor client's registration with the floor manager.
     */
    override fun getDiModule(): DI.Module = FeatureDIModule.diModule
    override fun create(context: Context): Any {
        Logger.d(TAG, "create")
        FeatureDIModule.initModule()
        return this
    }

    /**
     * androidx.startup runs AppShellInitializer before this initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppShellInitializer::class.java)
    }

    companion object {
        private const val TAG = "SearchInitializer"
    }
}
