package com.hihonor.servicecardcenter.feature.servicecard.data

import unnamed.AppContext as AppContextProvider
import org.kodein.di.DIAware
import org.kodein.di.DI as DiContainer

internal object ServiceCardRepositoryImplDiInitializer : () -> DiContainer {
    override fun invoke(): DiContainer {
        // The object returned by g() must implement DIAware, or this cast throws.
        return (AppContextProvider.get() as DIAware).di
    }
}
