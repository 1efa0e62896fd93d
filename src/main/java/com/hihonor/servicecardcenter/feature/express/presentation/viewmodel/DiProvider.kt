/*
 * Returns the DI container held by the application context, which must implement DIAware or the
 * cast throws ClassCastException.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.AppContext

object DiProvider : () -> DI {
    override fun invoke(): DI {
        return (AppContext.getAppContext() as DIAware).di
    }

}
