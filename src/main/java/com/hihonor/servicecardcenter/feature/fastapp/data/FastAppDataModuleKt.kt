/*
 * Kodein module that binds RapidRetrofitService as a singleton built from the Retrofit bound
 * elsewhere in the container.
 */
@file:JvmName("FastAppDataModuleKt")

package com.hihonor.servicecardcenter.feature.fastapp.data

import com.hihonor.servicecardcenter.feature.fastapp.data.network.service.RapidRetrofitService

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

import retrofit2.Retrofit

/**
 * fastapp data module
 */
val dataModule = DI.Module("FastAppDataModule") {
    bind<RapidRetrofitService> {
        singleton {
            // Kodein singletons are built on first retrieval, so a Retrofit binding must be
            // resolvable by the time the service is first requested.
            instance<Retrofit>().create(RapidRetrofitService::class.java)
        }
    }
}
