/*
 * Registers the Grs feature with androidx.startup: create only logs and returns the initializer
 * itself, dependencies make AppShellInitializer and ContractInitializer run first, and getDiModule
 * hands out FeatureDIModule's shared module. destroy has no state to release and only runs the
 * optional finish callback.
 */
package com.hihonor.servicecardcenter.feature.grs

import android.content.Context
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecardcenter.contract.ContractInitializer
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contract.feature.IDestroyCallback
import androidx.startup.Initializer
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.DI

internal class GrsInitializer : Initializer<Any>, DIModuleProvider, IDestroyCallback {

    override fun create(context: Context): Any {
        LogUtils.d("create")
        return this
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            AppShellInitializer::class.java,
            ContractInitializer::class.java
        )
    }

    override fun getDiModule(): DI.Module = FeatureDIModule.diModule


    override fun destroy(finish: (() -> Unit)?) {
        // A null finish is skipped, so callers may pass none.
        finish?.invoke()

    }
}
