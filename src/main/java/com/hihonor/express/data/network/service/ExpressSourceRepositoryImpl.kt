/*
 * Keeps the courier source list in a local Room database and fetches it from the server,
 * converting stored entities and server JSON into ExpressSourceModel. A lazily built DAO backs the
 * local read and the replace-all write. The remote query goes through the Retrofit service
 * supplied by NetworkRepositoryService. Instances come from a double-checked singleton in the
 * companion object.
 */
package com.hihonor.express.data.network.service

import androidx.room.Room

import com.hihonor.express.data.database.dao.IExpressSourceDao
import com.hihonor.express.data.database.enetity.ExpressSourceEntity
import com.hihonor.express.data.database.enetity.toDomainModel
import com.hihonor.express.data.network.model.ExpressSourceListJson
import com.hihonor.express.data.network.model.toDomainModel
import com.hihonor.express.domain.model.ExpressSourceModel
import com.hihonor.servicecore.utils.LogUtils

import unnamed.AppContext
import unnamed.ExpressSourceRepository
import unnamed.IndexedMessageException
import unnamed.NetworkRepositoryService

/**
 * 物流来源列表的数据仓库实现：本地数据库读写与服务器列表查询。
 */
class ExpressSourceRepositoryImpl
    (clazz: Class<ExpressRetrofitService?>) : NetworkRepositoryService<ExpressRetrofitService>
    (clazz), ExpressSourceRepository {

    // The database opens on first DAO use; fallbackToDestructiveMigration drops stored rows on a
    // schema version change instead of failing, and the !! throws if the DAO getter returns null.
    private val sourceDao: IExpressSourceDao by lazy {
        Room.databaseBuilder(AppContext.getGlobalContext(),
            com.hihonor.express.data.database.db.ExpressSourceDb::class.java,
            "express_source_list.db")
            .fallbackToDestructiveMigration()
            .build()
            .expressSourceDao!!
    }

    override suspend fun localExpressSourceList(): List<ExpressSourceModel>? {
        var resultList: List<ExpressSourceModel>? = null
        // Any failure, including errors opening the database through the lazy DAO, is only logged
        // and leaves resultList null, so callers get null instead of an exception.
        kotlin.runCatching {
            resultList = sourceDao.getExpressSourceList()?.map { expressSourceEntity ->
                expressSourceEntity.toDomainModel()
            }
        }.onFailure {
            LogUtils.e("log_express->localExpressSourceList error:${it}")
        }
        LogUtils.d("log_express->ExpressSource=====localExpressSourceList result list size:${resultList?.size}")
        return resultList
    }

    /***
     * 清空列表并插入最新的。
     */
    override suspend fun insertExpressSources(sources: List<ExpressSourceEntity>?) {
        // 先清空所有数据，然后将传入的list插入
        sourceDao.deleteAll()
        // deleteAll has already run, so passing null empties the table without inserting anything.
        sources ?: return
        sourceDao.insertExpressSources(sources)
    }


    /**
     * 请求服务器物流列表数据。
     */
    @Throws(IndexedMessageException::class)
    override suspend fun queryRemoteExpressSourceList(): List<ExpressSourceModel>? {
        // Any exception from the call is logged and rethrown as IndexedMessageException(2), so
        // callers see one error type for failed requests.
        val dataTemplate = try {
            getService().queryExpressSourceAsync();
        } catch (e: Exception) {
            LogUtils.e("log_express->NetworkRepositoryService->Exception:${e.message}")
            throw IndexedMessageException(2)
        }

        // Only code "1" counts as success; any other code returns null, just like a response
        // without data.
        if ("1" != dataTemplate.code) {
            return null
        }
        return (dataTemplate.data as ExpressSourceListJson?)?.dataSource?.map {
            it.toDomainModel()
        }

    }


    companion object {
        @Volatile
        private var instance: ExpressSourceRepositoryImpl? = null
        fun getInstance(retrofitService: Class<ExpressRetrofitService?>): ExpressSourceRepositoryImpl {
            // The volatile read skips the lock once an instance exists, and the second check
            // inside the lock stops two threads from creating separate instances; later calls
            // ignore the argument.
            return instance ?: synchronized(ExpressSourceRepositoryImpl::class.java) {
                instance ?: ExpressSourceRepositoryImpl(retrofitService).also { instance = it }
            }
        }
    }


}
