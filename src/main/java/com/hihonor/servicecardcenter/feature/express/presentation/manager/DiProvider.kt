/*
 * Resolves the DI container lazily by casting ContextHolder's application context to DIAware and
 * returning its di.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.manager

import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.AppContext as ContextHolder

object DiProvider : () -> DI {
    override fun invoke(): DI {
        val listener = ContextHolder.getAppContext() as DIAware
        return listener.di
    }
}
