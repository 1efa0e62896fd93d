package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import unnamed.AppContext
import unnamed.vk5

/**
 * Returns the global DI.
 */
class DiProviderFunction private constructor() : () -> Any? {
    companion object {
        val instance = DiProviderFunction()
    }

    override fun invoke(): Any? {
        // The cast throws ClassCastException if the application context does not implement vk5.
        return (AppContext.get() as vk5).di
    }
}
