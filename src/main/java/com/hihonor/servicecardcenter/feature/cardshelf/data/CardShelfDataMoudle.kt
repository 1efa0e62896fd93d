/*
 * Kodein module binding three singletons: the Retrofit service built from a Retrofit instance
 * bound elsewhere, and two Room DAOs, each from its own database file. Each singleton is built on
 * first retrieval, using the application context.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data

import androidx.room.Room
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.CardShelfDao
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.CardShelfDatabase
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.CardShelfListDao
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.CardShelfListDatabase
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.CardShelfRetrofitService
import retrofit2.Retrofit
import unnamed.AppContext
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val dataModule = DI.Module(name = "CardShelfDataModule") {
    // Type inferred from the lambda, so this binds CardShelfRetrofitService.
    bind {
        singleton {
            instance<Retrofit>().create(CardShelfRetrofitService::class.java)
        }
    }

    // With destructive migration, a schema version change with no migration drops and recreates
    // the tables, losing stored rows.
    bind<CardShelfDao>() with singleton {
        Room.databaseBuilder(
            AppContext.getContext(),
            CardShelfDatabase::class.java,
            "CardShelf.db"
        )
            .fallbackToDestructiveMigration()
            .build().cardShelf()
    }

    // Separate file from CardShelf.db, so each database is versioned and wiped independently.
    bind<CardShelfListDao>() with singleton {
        Room.databaseBuilder(
            AppContext.getContext(),
            CardShelfListDatabase::class.java,
            "cardshelf_all_list.db"
        )
            .fallbackToDestructiveMigration()
            .build().cardShelfList()
    }
}
