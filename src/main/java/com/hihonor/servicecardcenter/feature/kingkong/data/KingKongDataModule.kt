/*
 * Binds KingKongRetrofitService as a singleton created from the Retrofit instance the surrounding
 * DI container supplies; KingKongFloorInitializer imports this module.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data

import com.hihonor.servicecardcenter.feature.kingkong.data.network.KingKongRetrofitService
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton
import retrofit2.Retrofit

internal val dataModule = DI.Module("KingKongDataModule") {
    bind<KingKongRetrofitService>() with singleton {
        val retrofit = instance<Retrofit>()
        retrofit.create(KingKongRetrofitService::class.java)
    }
}
