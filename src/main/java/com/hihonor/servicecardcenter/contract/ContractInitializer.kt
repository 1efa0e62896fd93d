/*
 * An App Startup initializer with no dependencies that only logs and returns itself. It also
 * supplies FeatureDIModule's module through getDiModule. On destroy it calls the finish callback
 * at once.
 */
package com.hihonor.servicecardcenter.contract

import android.content.Context
import android.util.Log
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contract.feature.IDestroyCallback
import androidx.startup.Initializer
import org.kodein.di.DI

class ContractInitializer: Initializer<Any>, DIModuleProvider, IDestroyCallback {
    override fun getDiModule(): DI.Module {
        return FeatureDIModule.diModule
    }

    override fun create(context: Context): Any {
        Log.d("ContractInitializer", "create")
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    /**
     * There is nothing to release, so finish runs immediately; a null callback is ignored.
     */
    override fun destroy(finish: (() -> Unit)?) {
        finish?.invoke()
    }
}
