package com.hihonor.servicecardcenter.contract

import android.content.Context
import android.util.Log
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contract.feature.IDestroyCallback
import unnamed.h54
import unnamed.l74
import unnamed.lt
import org.kodein.di.DI

class ContractInitializer: lt<Any>, DIModuleProvider, IDestroyCallback {
    /**
     * Returns FeatureDIModule's instance, so every caller shares one module.
     */
    override val diModule: DI.Module get() {
        return FeatureDIModule.diModule
    }

    /**
     * Returns itself as the created value.
     */
    override fun create(context: Context): Any {
        Log.d("ContractInitializer", "create")
        return this
    }

    override fun dependencies(): List<Class<out lt<*>>> {
        return emptyList()
    }

    /**
     * Nothing is released here, so a non-null finish runs at once.
     */
    override fun destroy(finish: l74<h54>?) {
        finish?.invoke()
    }
}
