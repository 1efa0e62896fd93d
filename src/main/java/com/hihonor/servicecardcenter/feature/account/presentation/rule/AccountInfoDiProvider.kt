/*
 * Lazy initializer that returns the app-wide Kodein container, and throws ClassCastException
 * unless the application object is DIAware.
 */
package com.hihonor.servicecardcenter.feature.account.presentation.rule

import org.kodein.di.DI
import org.kodein.di.DIAware
import unnamed.AppContext as AppHolder

object AccountInfoDiProvider : () -> DI {
    override fun invoke(): DI {
        return (AppHolder.get() as DIAware).di
    }
}
