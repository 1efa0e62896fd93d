/*
 * Hands the global context's DI container to lazy; the cast throws ClassCastException if that
 * context is not DIAware.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.presentation

import org.kodein.di.DI
import org.kodein.di.DIAware
import com.hihonor.servicecore.utils.config.serviceCoreGlobalContext as globalContext

object GlobalDiProvider: () -> DI {
    override fun invoke(): DI {
        return (globalContext as DIAware).di
    }
}
