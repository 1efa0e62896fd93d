/*
 * Returns the application's Kodein container; the cast throws unless the application context is
 * DIAware.
 */
package com.hihonor.servicecardcenter.feature.push.presentation.manager

import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.AppContext

internal object DiProvider : () -> DI {
    override fun invoke(): DI {
        return (AppContext.getContext() as DIAware).di
    }
}
