package com.hihonor.servicecardcenter.feature.floor.data

import com.hihonor.servicecardcenter.feature.floor.data.network.service.FloorRetrofitService
import unnamed.DI
import unnamed.Retrofit
import unnamed.bind
import unnamed.instance
import unnamed.singleton

val dataModule = DI.Module(name = "FloorDataModule") {
    bind {
        // One service instance, built from the container's Retrofit.
        singleton {
            instance<Retrofit>().create(FloorRetrofitService::class.java)
        }
    }
}
