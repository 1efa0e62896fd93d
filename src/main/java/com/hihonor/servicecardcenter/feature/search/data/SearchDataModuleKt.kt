/*
 * Kodein module that binds SearchRetrofitService as a singleton. It is built on first request from
 * the Retrofit instance that the DI container must provide.
 */
@file:JvmName("SearchDataModuleKt")

package com.hihonor.servicecardcenter.feature.search.data

import com.hihonor.servicecardcenter.feature.search.data.network.service.SearchRetrofitService
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton
import retrofit2.Retrofit

val dataModule = DI.Module("SearchDataModule") {
        bind<SearchRetrofitService> {
            singleton { instance<Retrofit>().create(SearchRetrofitService::class.java) }
        }
    }
