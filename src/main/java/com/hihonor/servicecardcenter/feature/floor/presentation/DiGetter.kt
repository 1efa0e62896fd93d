/*
 * Supplies the DI container from the application context, which must implement DIAware.
 */
package com.hihonor.servicecardcenter.feature.floor.presentation

import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.AppContext

internal object DiGetter : () -> DI {
    override fun invoke(): DI = (AppContext.get() as DIAware).di
}
