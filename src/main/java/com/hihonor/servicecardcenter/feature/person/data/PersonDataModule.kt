/*
 * Declares the person feature's DI bindings: a Retrofit service for account binds and a Room DAO.
 * Both are singletons, so each is built once per container on first retrieval.
 */
package com.hihonor.servicecardcenter.feature.person.data

import androidx.room.Room

import com.hihonor.servicecardcenter.feature.person.data.database.AccountBindDao
import com.hihonor.servicecardcenter.feature.person.data.database.AccountBindDatabase
import com.hihonor.servicecardcenter.feature.person.data.network.service.AccountBindRetrofitService

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import org.kodein.di.singleton

import retrofit2.Retrofit

import unnamed.AppContext

val dataModule =
    DI.Module(name = "PersonDataModule") {
        bindSingleton<AccountBindRetrofitService> {
            // Retrofit must be bound elsewhere in the same container, or resolving this service
            // fails.
            val retrofit = instance<Retrofit>()
            retrofit.create(AccountBindRetrofitService::class.java)
        }

        bind<AccountBindDao>() with
            singleton {
                // fallbackToDestructiveMigration makes Room drop and recreate the database when
                // its version changes without a migration, so stored binds are lost.
                Room
                    .databaseBuilder(
                        AppContext.getApplication(),
                        AccountBindDatabase::class.java,
                        "Binds.db",
                    ).fallbackToDestructiveMigration()
                    .build()
                    .binds()
            }
    }
