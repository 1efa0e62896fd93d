package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import unnamed.AppContext
import org.kodein.di.DIAware

/**
 * Returns the global DI.
 */
class DiProviderFunction private constructor() : () -> Any? {
    companion object {
        val instance = DiProviderFunction()
    }

    override fun invoke(): Any? {
        // The cast throws ClassCastException if the application context does not implement DIAware.
        return (AppContext.get() as DIAware).di
    }
}
