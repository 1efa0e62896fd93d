package com.hihonor.servicecardcenter.feature.floor.presentation

import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.AppContextHolder

internal object DiGetter : () -> DI {
    /**
     * The application context must implement DIAware, or this cast throws.
     */
    override fun invoke(): DI = (AppContextHolder.get() as DIAware).di
}
