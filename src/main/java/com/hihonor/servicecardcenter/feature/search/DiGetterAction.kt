/*
 * Supplies the DI container by casting the application object to DIAware; the cast fails if the
 * application is not DIAware.
 */
package com.hihonor.servicecardcenter.feature.search

import unnamed.AppContext as AppHolder
import org.kodein.di.DI
import org.kodein.di.DIAware

internal class DiGetterAction : () -> DI {
    override fun invoke(): DI {
        val instance = AppHolder.getApplication()
        return (instance as DIAware).di
    }
}
