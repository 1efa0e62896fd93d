package com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter

import unnamed.AppContext as AppHolder
import org.kodein.di.DIAware

/**
 * Kotlin lambda class for DI accessor.
 */
object DiAccessor : Function0<Any?> {
    override fun invoke(): Any? {
        // Throws ClassCastException if the application does not implement DIAware.
        return (AppHolder.getApplication() as DIAware).di
    }
}
