package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.AppContextHolder

/**
 * The application context must implement DIAware, otherwise this cast throws ClassCastException.
 */
object DiProvider : () -> DI {
    override fun invoke(): DI {
        return (AppContextHolder.getAppContext() as DIAware).di
    }

}
