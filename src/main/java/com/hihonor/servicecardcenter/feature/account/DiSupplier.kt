/*
 * Returns the application's DI container by casting the application from the holder to DIAware. A
 * single shared instance is exposed through the companion object.
 */
package com.hihonor.servicecardcenter.feature.account

import unnamed.AppContext as ApplicationHolder
import org.kodein.di.DIAware as DiHolder

class DiSupplier : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return (ApplicationHolder.get() as DiHolder).di
    }

    companion object {
        val instance: DiSupplier = DiSupplier()
    }
}
