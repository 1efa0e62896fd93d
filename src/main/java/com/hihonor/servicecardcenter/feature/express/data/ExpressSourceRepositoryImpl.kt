/*
 * Serves the express source list from a local Room database and from a remote Retrofit service,
 * through one process-wide instance made by getInstance. Local reads map entities to domain models
 * and turn any failure into null. insertExpressSources replaces the whole table. The remote query
 * maps its response only when the server reports success. The caller decides whether and when to
 * store remote results locally.
 */
package com.hihonor.servicecardcenter.feature.express.data

import androidx.room.Room
import com.hihonor.servicecardcenter.feature.express.data.database.dao.IExpressSourceDao
import com.hihonor.servicecardcenter.feature.express.data.database.db.ExpressSourceDb
import com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressSourceEntity
import com.hihonor.servicecardcenter.feature.express.data.database.enetity.toDomainModel as entityToDomainModel
import com.hihonor.servicecardcenter.feature.express.data.network.model.toDomainModel as jsonToDomainModel
import com.hihonor.servicecardcenter.feature.express.data.network.service.ExpressRetrofitService
import com.hihonor.servicecardcenter.feature.express.domain.model.ExpressSourceModel
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppContext
import unnamed.ExpressSourceRepository2
import unnamed.IndexedMessageException
import unnamed.NetworkRepositoryService

/**
 * 快递物流 快递来源repositoryImpl
 */
class ExpressSourceRepositoryImpl constructor(
    clazz: Class<ExpressRetrofitService>
) : NetworkRepositoryService<ExpressRetrofitService>(clazz), ExpressSourceRepository2 {
    /**
     * The database is opened lazily on first DAO use and then kept for the life of this instance.
     * Main-thread queries are allowed, so callers need not switch dispatchers.
     */
    private val sourceDao: IExpressSourceDao by lazy {
        val builder = Room.databaseBuilder(
            AppContext.get(),
            ExpressSourceDb::class.java,
            "express_source_list.db"
        )
        // 允许在主线程访问数据库进行查询；默认情况下如果执行此操作，则会抛出 IllegalStateException。
        builder.allowMainThreadQueries()
        val db = builder.build()
        db.getExpressSourceDao()
    }

    override suspend fun localExpressSourceList(): List<ExpressSourceModel>? {
        return try {
            // The result is null either when the DAO returns null or when it throws; the throwable
            // is logged first.
            sourceDao.getExpressSourceList()?.map {
                it.entityToDomainModel()
            }
        } catch (throwable: Throwable) {
            LogUtils.e(throwable)
            null
        }.apply {
            LogUtils.d("ExpressSource=====localExpressSourceList result list size:${this?.size}")
        }
    }

    /**
     * The old rows are deleted first, so a null list leaves the table empty.
     */
    override suspend fun insertExpressSources(sources: List<ExpressSourceEntity>?) {
        sourceDao.deleteAll()
        sources?.let { sourceDao.insertExpressSources(it) }
    }

    @Throws(IndexedMessageException::class)
    override suspend fun queryRemoteExpressSourceList(): List<ExpressSourceModel>? {
        // Any exception from the call is logged by message only and replaced by
        // IndexedMessageException(2), without the original cause.
        val responseTemplate = try {
            service.queryExpressSourceAsync()
        } catch (e: Exception) {
            LogUtils.e("NetworkRepositoryService->Exception:" + e.message)
            throw IndexedMessageException(2)
        }
        // Only code "1" counts as success. Any other code, or a success with no data, returns null
        // instead of throwing.
        return if ("1" == responseTemplate.code) {
            responseTemplate.data?.dataSource?.map { it.jsonToDomainModel() }
        } else {
            null
        }
    }

    companion object {
        @Volatile
        private var instance: ExpressSourceRepositoryImpl? = null

        /**
         * Double-checked locking on the class object creates one instance. clazz matters only on
         * the first call; later arguments are ignored.
         */
        fun getInstance(clazz: Class<ExpressRetrofitService>): ExpressSourceRepositoryImpl {
            return instance
                ?: synchronized(ExpressSourceRepositoryImpl::class.java) {
                    instance
                        ?: ExpressSourceRepositoryImpl(clazz).also {
                            instance = it
                        }
                }
        }
    }
}
