/*
 * Builder callback that fills the search DI module by importing the data, domain and presentation
 * modules, in that order.
 */
package com.hihonor.servicecardcenter.feature.search

import org.kodein.di.DI
import unnamed.SearchDataModule
import unnamed.SearchDomainModule
import unnamed.SearchPresentationModule

internal class ModuleBindingsConfigurer : (DI.Builder) -> Unit {
    override fun invoke(params: DI.Builder) {
        params.import(SearchDataModule.module)
        params.import(SearchDomainModule.module)
        params.import(SearchPresentationModule.module)
    }
}
