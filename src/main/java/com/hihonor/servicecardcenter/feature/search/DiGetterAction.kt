package com.hihonor.servicecardcenter.feature.search

import unnamed.AppHolder
import unnamed.DI
import unnamed.DIAware

internal class DiGetterAction : () -> DI {
    /**
     * The application must implement DIAware; otherwise the cast throws.
     */
    override fun invoke(): DI {
        val instance = AppHolder.getApp()
        return (instance as DIAware).di
    }
}
