/*
 * Declares the Kodein bindings for the service-card data layer, each a lazily built singleton. It
 * binds the repository implementation and the Retrofit API service, built from a Retrofit instance
 * the container must supply elsewhere. It also binds the DAO, taken from a Room database stored as
 * "ServiceCard.db".
 */
package com.hihonor.servicecardcenter.feature.servicecard.data

import androidx.room.Room
import com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceCardMigration
import com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceDao
import com.hihonor.servicecardcenter.feature.servicecard.data.database.ServiceDatabase
import com.hihonor.servicecardcenter.feature.servicecard.data.network.ServiceCardRetrofitService
import retrofit2.Retrofit
import unnamed.AppContext
import org.kodein.di.DI
import unnamed.ServiceCardRepository
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val dataModule = DI.Module("ServiceCardDataModule") {
    bind<ServiceCardRepository>() with singleton { ServiceCardRepositoryImpl() }

    // The bound type is inferred from the lambda's result, ServiceCardRetrofitService. Resolution
    // fails if no Retrofit binding exists.
    bind {
        singleton {
            instance<Retrofit>().create(ServiceCardRetrofitService::class.java)
        }
    }

    bind<ServiceDao>() with singleton {
        // Version 1 to 2 uses the explicit migration. Any other upgrade without a migration path
        // drops and recreates the tables, losing cached cards.
        Room.databaseBuilder(
            AppContext.get(),
            ServiceDatabase::class.java,
            "ServiceCard.db"
        ).addMigrations(ServiceCardMigration().MIGRATION_1_2)
            .fallbackToDestructiveMigration()
            .build()
            .serviceCard()
    }
}
