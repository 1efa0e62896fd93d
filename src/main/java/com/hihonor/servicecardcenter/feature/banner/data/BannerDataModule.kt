/*
 * A Kodein module that binds three singletons, each built on first retrieval:
 * BannerRetrofitService, created from a Retrofit instance that must be bound elsewhere in the
 * container; a BannerDao from the Room database file Banner.db; and the BannerRepository
 * implementation.
 */
package com.hihonor.servicecardcenter.feature.banner.data

import androidx.room.Room
import com.hihonor.servicecardcenter.feature.banner.data.database.BannerDao
import com.hihonor.servicecardcenter.feature.banner.data.database.BannerDataBase
import com.hihonor.servicecardcenter.feature.banner.data.network.BannerRetrofitService
import retrofit2.Retrofit
import unnamed.AppContext
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val dataModule =
    DI.Module("BannerDataModule") {
        bind {
            singleton {
                instance<Retrofit>()
                    .create(BannerRetrofitService::class.java)
            }
        }
        bind<BannerDao>() with singleton {
            // When the schema version changes and no migration exists, Room drops and recreates
            // the tables, so stored banner data is lost.
            Room.databaseBuilder(AppContext.getContext(), BannerDataBase::class.java, "Banner.db")
                .fallbackToDestructiveMigration()
                .build()
                .banner()
        }
        bind<unnamed.BannerRepository>() with singleton { BannerRepositoryImpl() }
    }
