/*
 * Binds FloorRetrofitService in a Kodein module as a singleton. It is created on first request
 * from the container's Retrofit, which must be bound in another module.
 */
package com.hihonor.servicecardcenter.feature.floor.data

import com.hihonor.servicecardcenter.feature.floor.data.network.service.FloorRetrofitService
import org.kodein.di.DI
import retrofit2.Retrofit
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val dataModule = DI.Module(name = "FloorDataModule") {
    bind {
        singleton {
            instance<Retrofit>().create(FloorRetrofitService::class.java)
        }
    }
}
