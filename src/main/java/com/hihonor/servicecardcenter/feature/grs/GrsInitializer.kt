package com.hihonor.servicecardcenter.feature.grs

import android.content.Context
import com.hihonor.servicecardcenter.app.AppShellInitializer
import com.hihonor.servicecardcenter.contract.ContractInitializer
import com.hihonor.servicecardcenter.contract.feature.DIModuleProvider
import com.hihonor.servicecardcenter.contract.feature.IDestroyCallback
import unnamed.h54
import unnamed.l74
import unnamed.lt
import org.kodein.di.DI
import unnamed.yu3

internal class GrsInitializer : lt<Any?>, DIModuleProvider, IDestroyCallback {

    override fun create(context: Context): Any? {
        yu3.a.a("create")
        return this
    }

    /**
     * AppShellInitializer and ContractInitializer are declared as prerequisites of this
     * initializer.
     */
    override fun dependencies(): List<Class<out lt<*>>> {
        return listOf(
            AppShellInitializer::class.java,
            ContractInitializer::class.java
        )
    }

    override val diModule: DI.Module get() = FeatureDIModule.diModule


    /**
     * Nothing is held here to release, so finish runs at once; a null finish is skipped.
     */
    override fun destroy(finish: l74<h54>?) {
        finish?.invoke()

    }
}
