package com.hihonor.servicecardcenter.feature.servicecard.data

import unnamed.AppContextProvider
import unnamed.DiAware
import unnamed.DiContainer

internal object ServiceCardRepositoryImplDiInitializer : () -> DiContainer {
    override fun invoke(): DiContainer {
        // The object returned by g() must implement DiAware, or this cast throws.
        return (AppContextProvider.g() as DiAware).di
    }
}
