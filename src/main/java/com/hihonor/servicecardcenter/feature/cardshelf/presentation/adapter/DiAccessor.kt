package com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter

import unnamed.AppHolder
import unnamed.vk5

/**
 * Kotlin lambda class for DI accessor.
 */
object DiAccessor : Function0<Any?> {
    override fun invoke(): Any? {
        // Throws ClassCastException if the application does not implement vk5.
        return (AppHolder.getApplication() as vk5).getDi()
    }
}
