/*
 * A singleton repository that keeps parcel-tracking cards in three places: the remote service, a
 * Room table, and an in-memory list called expressData. updateExpressList drives the main path. It
 * pages through the remote list 20 items at a time and decrypts the phone fields, then replaces
 * the table and the memory list with the result. When the server code is not "1" or any step
 * fails, it falls back to the table. The single-item insert and delete methods keep the memory
 * list and the table in step. The DAO is opened lazily, and its first use runs a one-time
 * re-encryption pass over older rows.
 */
package com.hihonor.express.data.network.service

import androidx.room.Room
import com.hihonor.express.data.database.ExpressDataMigration
import com.hihonor.express.data.database.dao.IExpressListDao
import com.hihonor.express.data.database.db.ExpressListDb
import com.hihonor.express.data.database.enetity.ExpressEntity
import com.hihonor.express.data.database.enetity.toCardListBeanItem
import com.hihonor.express.data.database.enetity.toDomainModel
import com.hihonor.express.data.network.model.BannerDataJson
import com.hihonor.express.data.network.model.BannerListJson
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.data.network.model.CardListJson
import com.hihonor.express.data.network.model.ExpressBannerRequest
import com.hihonor.express.data.network.model.ExpressRequest
import com.hihonor.express.data.network.model.ExpressSearchRequest
import com.hihonor.express.data.network.model.ExpressSendJson
import com.hihonor.express.data.network.model.ExpressSendRequest
import com.hihonor.express.data.network.model.ExpressTickRequest
import com.hihonor.express.data.network.model.toEntity
import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.AccountTypeManager
import unnamed.AppContext
import unnamed.CloudAccountHelper
import unnamed.ExpressDataSource
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.IndexedMessageException
import unnamed.NetworkRepositoryService
import com.hihonor.servicecore.account.LoginResultCallback

internal const val pageNum = 20

/**
 * The constructor is private; instances come only from getInstance.
 */
internal class ExpressListRepositoryImpl private constructor(cls: Class<ExpressRetrofitService>) :
    NetworkRepositoryService<ExpressRetrofitService>(cls), ExpressDataSource {

    /**
     * Set when updateExpressList starts; insertExpressList logs the elapsed time since then.
     */
    private var startTime: Long = 0

    companion object {
        @Volatile
        private var instance: ExpressListRepositoryImpl? = null

        /**
         * Double-checked locking on the class object. Only the first call's clazz is used, and
         * every later call returns that same instance whatever class it passes.
         */
        fun getInstance(clazz: Class<ExpressRetrofitService>): ExpressListRepositoryImpl {
            return instance ?: synchronized(ExpressListRepositoryImpl::class.java) {
                instance
                    ?: ExpressListRepositoryImpl(clazz).also { instance = it }
            }
        }
    }

    /**
     * The first access builds the Room database and registers the 1→2 and 2→1 migrations. Any
     * other version change drops and recreates the tables. Before returning the DAO it runs
     * migrateData with runBlocking, so the first thread to touch expressDao is blocked until every
     * unmigrated row is rewritten. The !! throws if the database returns no DAO.
     */
    private val expressDao: IExpressListDao by lazy {
        val db = Room.databaseBuilder(
            AppContext.getGlobalContext(),
            ExpressListDb::class.java, "express_list.db"
        )
            .addMigrations(ExpressDataMigration().migration1to2, ExpressDataMigration().migration2to1)
            .fallbackToDestructiveMigration().build()
        val listDao = db.cardListDao!!
        runBlocking {
            migrateData(listDao)
        }
        listDao
    }

    /**
     * Last known card list, replaced wholesale by updateExpressList and edited in place by the
     * single-item methods. Access is not synchronized.
     */
    private var expressData: ArrayList<CardListBeanItem> = arrayListOf()

    /**
     * 将快递列表数据存到数据库
     */
    private suspend fun insertExpressList(listResult: List<CardListBeanItem>) {
        // An empty listResult skips the table entirely, so existing rows survive. Otherwise every
        // row is replaced by the mapped entities in one deleteAllAndInsert call.
        LogUtils.d("updateExpressList.......${listResult.size}.....time:${System.currentTimeMillis() - startTime}")
        if (listResult.isNotEmpty()) {
            val entities = listResult.map {
                it.toEntity()
            }.toList()
            if (entities.isNotEmpty()) {
                expressDao.deleteAllAndInsert(entities)
            } else {
                expressDao.deleteAll()
            }
        }
    }


    /**
     * Rows whose changedEncryption is exactly true are skipped. Rows with false or null are
     * rewritten one at a time, so the pass can run again without redoing finished rows.
     */
    suspend fun migrateData(dao: IExpressListDao) {
        LogUtils.d("migrateData")
        val allExpressList: List<ExpressEntity> = dao.getCardList()
        if (allExpressList.isNullOrEmpty()) {
            return
        }
        allExpressList.forEach { entity ->
            if (entity.changedEncryption == true) {
                LogUtils.d("this express not need migrate")
            } else {
                migrateSingleData(dao, entity)
            }
        }
    }

    private suspend fun migrateSingleData(
        dao: IExpressListDao, oldExpressEntity: ExpressEntity
    ) {
        // The card is re-encrypted into JSON, and the stored tracking number is decrypted under
        // the ALIAS_ACCOUNT key. The new row carries that decrypted number, or "" when decryption
        // yields null, and is flagged changedEncryption = true. The old row is removed by its
        // original key in the same deleteAndInsert call.
        val expressItem = oldExpressEntity.toDomainModel()
        val encryptItemJson = ExpressUtils.instance.encryptItem(expressItem)
        val decryptTrackingNo =
            EncryptionUtils.decrypt("ALIAS_ACCOUNT", oldExpressEntity.trackingNo.toString())
        val encryptedExpressEntity = ExpressEntity(
            trackingNo = decryptTrackingNo ?: "",
            state = oldExpressEntity.state,
            phoneNumber = oldExpressEntity.phoneNumber,
            isTail = oldExpressEntity.isTail,
            changedEncryption = true,
            time = oldExpressEntity.time,
            cardListBeanItem = encryptItemJson
        )
        dao.deleteAndInsert(oldExpressEntity.trackingNo.toString(), encryptedExpressEntity)
    }

    /**
     * Fetches one page of 20 (page is the zero-based page index) and returns only the
     * packageInfoList of the first item. An empty or missing items list gives an empty list. Any
     * network exception becomes IndexedMessageException(2).
     */
    suspend fun queryExpressList(page: Int): List<CardListBeanItem> {
        val responseTemplate = try {
            service.queryExpressListAsync(ExpressRequest(page, 20))
        } catch (e: Exception) {
            LogUtils.e("NetworkRepositoryService->" + "Exception:${e.message}")
            throw IndexedMessageException(2)
        }
        // 展开items
        val list = if ((responseTemplate.data as CardListJson?)?.items?.size ?: 0 > 0) {
            (responseTemplate.data as CardListJson?)?.items?.get(0)?.packageInfoList as List<CardListBeanItem>
        } else {
            arrayListOf()
        }
        list.forEach {
            // Phone numbers are decrypted in place. If encryptionManager is null, the safe call
            // yields null and both phone fields are set to null.
            it.phoneNo = it.phoneNo?.let { phoneNo ->
                ExpressTrackerHolder.encryptionManager?.decryptMsg(phoneNo)
            }
            it.senderPhoneNo = it.senderPhoneNo?.let { senderPhoneNo ->
                ExpressTrackerHolder.encryptionManager?.decryptMsg(senderPhoneNo)
            }
        }
        return list
    }

    override suspend fun deleteLocalExpressList() {
        // Failures are logged and swallowed, so callers cannot tell whether the table was cleared.
        try {
            expressDao.deleteAll()
        } catch (e: Throwable) {
            LogUtils.e("deleteLocalExpressList error:$e")
        }
    }

    /**
     * Removes every card with this tracking number from memory, then every matching row from the
     * table. Errors are only logged.
     */
    override suspend fun deleteSingleExpress(trackingNo: String) {
        try {
            if (expressData.isNotEmpty()) {
                LogUtils.i("deleteSingleExpress expressData is not empty")
                // Iterating a copy lets expressData.remove run without a
                // ConcurrentModificationException.
                val oldData = ArrayList(expressData)
                oldData.forEachIndexed { index, item ->
                    if (trackingNo == item.trackingNo) {
                        LogUtils.i("deleteSingleExpress trackingNo: ${ExpressUtils.instance.maskNumber(trackingNo)}")
                        expressData.remove(item)
                    }
                }
            }
            expressDao.getCardList().forEach {
                if (it.trackingNo == trackingNo) {
                    expressDao.deleteData(it.trackingNo.toString())
                }
            }
        } catch (e: Throwable) {
            LogUtils.e("deleteSingleExpress error:$e")
        }
    }

    /**
     * Upsert by tracking number. If the memory list is empty, it is first loaded from the table.
     * Existing cards with the same number are removed, and the new card is appended at the end.
     * The table gets the same treatment: matching rows are deleted, then the entity is inserted.
     */
    override suspend fun insertSingleExpress(entity: ExpressEntity) {
        try {
            val newData: ArrayList<CardListBeanItem> = arrayListOf()
            if (expressData.isEmpty()) {
                LogUtils.i("insertSingleExpress expressData is empty")
                expressData = queryLocalExpressList() as? ArrayList<CardListBeanItem> ?: arrayListOf()
            }
            newData.addAll(expressData)
            newData.forEachIndexed { index, item ->
                if (entity.trackingNo == item.trackingNo) {
                    expressData.remove(item)
                }
            }
            expressData.add(entity.toCardListBeanItem())
            expressDao.getCardList().forEach {
                if (it.trackingNo == entity.trackingNo) {
                    expressDao.deleteData(it.trackingNo.toString())
                }
            }
            expressDao.insert(entity)
        } catch (e: Throwable) {
            LogUtils.e("insertSingleExpress error:$e")
        }
    }

    override suspend fun queryLocalExpressList(): List<CardListBeanItem> {
        // Runs on the IO dispatcher. Duplicates are dropped with list.contains, which relies on
        // CardListBeanItem equality and costs quadratic time. If reading fails, the list collected
        // so far is returned, and that list may be empty.
        return withContext(Dispatchers.IO) {
            val list = ArrayList<CardListBeanItem>()
            try {
                val localExpressListJson = expressDao.getCardList()
                localExpressListJson.forEach { entity ->
                    val item = entity.toCardListBeanItem()
                    if (!list.contains(item)) {
                        list.add(item)
                    }
                }
            } catch (e: Throwable) {
                LogUtils.e("queryLocalExpressList error:$e")
            }
            list
        }
    }

    override suspend fun queryLocalExpressListByTime(): List<CardListBeanItem> {
        return withContext(Dispatchers.IO) {
            val list = ArrayList<CardListBeanItem>()
            try {
                // Same as queryLocalExpressList, except the rows keep the order sortByTime
                // returns; a null result gives an empty list.
                val localExpressListJson = expressDao.sortByTime()
                localExpressListJson?.forEach { entity ->
                    val item = entity.toCardListBeanItem()
                    if (!list.contains(item)) {
                        list.add(item)
                    }
                }
            } catch (e: Throwable) {
                LogUtils.e("queryLocalExpressListByTime error:$e")
            }
            list
        }
    }

    override suspend fun queryRemoteBannerListByCode(businessCode: String): List<BannerListJson>? {
        val responseTemplate = try {
            service.queryRemoteBannerInfoByCode(ExpressBannerRequest(businessCode))
        } catch (e: Exception) {
            LogUtils.e("NetworkRepositoryService->" + "Exception:${e.message}")
            throw IndexedMessageException(2)
        }
        LogUtils.d("queryRemoteBannerListByCode->data:${responseTemplate.data}")
        // Returns null when the response has no data.
        return (responseTemplate.data as BannerDataJson?)?.bannerVos
    }

    override suspend fun remoteExpressListByTrackingNo(
        trackingNo: String,
        expressScene: String?,
        fromSourceType: String?
    ): ExpressResult<List<CardListBeanItem>> {
        // Looks up a tracking number remotely. The scene is sent only when it is non-empty.
        val responseTemplate = try {
            val request = if (expressScene.isNullOrEmpty()) {
                ExpressSearchRequest(trackingNo)
            } else {
                ExpressSearchRequest(trackingNo, expressScene)
            }
            // 已初始化时直接取登录状态，否则异步查询
            val isLogin = suspendCancellableCoroutine<Boolean> { continuation ->
                if (AccountTypeManager.initState == 1) {
                    if (continuation.isActive) {
                        continuation.resume(AccountTypeManager.loggedIn)
                    }
                } else {
                    CloudAccountHelper.isLogin(AppContext.context, LoginResultCallback(continuation))
                }
            }
            // The no-login endpoint is used only when the user is logged out and fromSourceType is
            // "1". For example, isLogin=false with fromSourceType="2" still calls the logged-in
            // endpoint.
            if (isLogin || fromSourceType != "1") {
                service.remoteExpressListByTrackingNo(request)
            } else {
                service.remoteNoLoginExpressListByTrackingNo(request)
            }
        } catch (e: Exception) {
            LogUtils.e("NetworkRepositoryService->" + "Exception:${e.message}")
            throw IndexedMessageException(2)
        }

        val list = if ((responseTemplate.data as CardListJson?)?.items?.size ?: 0 > 0) {
            (responseTemplate.data as CardListJson?)?.items?.get(0)?.packageInfoList as List<CardListBeanItem>
        } else {
            arrayListOf()
        }
        list.forEach {
            it.phoneNo = it.phoneNo?.let { phoneNo ->
                ExpressTrackerHolder.encryptionManager?.decryptMsg(phoneNo)
            }
            it.senderPhoneNo = it.senderPhoneNo?.let { senderPhoneNo ->
                ExpressTrackerHolder.encryptionManager?.decryptMsg(senderPhoneNo)
            }
        }
        LogUtils.i(
            "remoteExpressListByTrackingNo code:${responseTemplate.code} ; size:${list.size}"
        )
        // The server code and message are passed through even when the list is empty.
        return ExpressResult(responseTemplate.code, responseTemplate.cnMessage, list)
    }

    override suspend fun remoteTickExpressByTrackingNo(request: ExpressTickRequest): Boolean {
        return try {
            // True only when the server code is "1". A thrown exception becomes
            // IndexedMessageException(2) instead of false.
            val responseTemplate = service.remoteTickExpressByTrackingNo(request)
            "1" == responseTemplate.code
        } catch (e: Exception) {
            LogUtils.e("NetworkRepositoryService->" + "Exception:${e.message}")
            throw IndexedMessageException(2)
        }
    }

    override suspend fun remoteUnbindTickExpressByTrackingNo(request: ExpressTickRequest): Boolean {
        return try {
            // Same contract as remoteTickExpressByTrackingNo, using the unsubscribe endpoint.
            val responseTemplate = service.remoteUnbindTickExpressByTrackingNo(request)
            "1" == responseTemplate.code
        } catch (e: Exception) {
            LogUtils.e("NetworkRepositoryService->" + "Exception:${e.message}")
            throw IndexedMessageException(2)
        }
    }

    /**
     * Every exception, including network failures converted to IndexedMessageException, ends in
     * the outer catch. That path returns the table's contents without touching expressData. The
     * result's code and message are set only if a response arrived.
     */
    override suspend fun updateExpressList(): ExpressResult<List<CardListBeanItem>> {
        LogUtils.d("updateExpressList")
        val result = ExpressResult<List<CardListBeanItem>>()
        val listResult = arrayListOf<CardListBeanItem>()
        try {
            startTime = System.currentTimeMillis()
            val responseTemplate = try {
                service.queryExpressListAsync(ExpressRequest(0, 20))
            } catch (e: Exception) {
                LogUtils.e("NetworkRepositoryService->" + "Exception:${e.message}")
                throw IndexedMessageException(2)
            }
            LogUtils.d("updateExpressList : %s", responseTemplate)
            result.code = responseTemplate.code
            result.massage = responseTemplate.cnMessage ?: ""
            // total is 0 when items is empty or missing. A non-numeric total makes toInt throw,
            // which leads to the local fallback.
            val total = if (responseTemplate.data?.items?.isEmpty() == true) {
                0
            } else {
                responseTemplate.data?.items?.get(0)?.total?.toInt() ?: 0
            }
            when (responseTemplate.code) {
                "1" -> {
                    // A successful response with no parcels clears both the memory list and the
                    // table before returning the empty list.
                    if (total == 0) {
                        result.data = listResult
                        expressData = listResult
                        // 将请求到的数据更新至数据库中
                        expressDao.deleteAll()
                        return result
                    }
                    val totalCount = responseTemplate.data?.items?.get(0)?.total
                    val packageInfoList =
                        responseTemplate.data?.items?.get(0)?.packageInfoList as List<CardListBeanItem>
                    packageInfoList.forEach {
                        it.phoneNo = it.phoneNo?.let { phoneNo ->
                            ExpressTrackerHolder.encryptionManager?.decryptMsg(phoneNo)
                        }
                        it.senderPhoneNo = it.senderPhoneNo?.let { senderPhoneNo ->
                            ExpressTrackerHolder.encryptionManager?.decryptMsg(senderPhoneNo)
                        }
                    }
                    if (packageInfoList.isNotEmpty()) {
                        listResult.addAll(packageInfoList)
                    }
                    val startQueryTime = System.currentTimeMillis()
                    // 根据total取得总页数，通过分页请求获取数据
                    if (!totalCount.isNullOrEmpty() && totalCount.toInt() > 20) {
                        val pageCount = (totalCount.toInt() / 20) + if (totalCount.toInt() % 20 > 0) 1 else 0
                        // 展开items
                        for (page in 1 until pageCount) {
                            // Each coroutineScope waits for its page before the loop continues, so
                            // pages are fetched sequentially and appended in order.
                            coroutineScope {
                                listResult.addAll(queryExpressList(page))
                            }
                        }
                    }
                    LogUtils.i(
                        "queryExpressListAsync.....time......${
                            (System.currentTimeMillis() - startQueryTime)
                        }"
                    )
                }

                else -> {
                    // Any code other than "1" serves the table's contents and makes them the
                    // memory list, leaving the table unchanged.
                    result.data = queryLocalExpressList()
                    expressData = result.data as? ArrayList<CardListBeanItem> ?: listResult
                    return result
                }
            }

            // 将请求到的数据更新至数据库中
            insertExpressList(listResult)
            // If total was positive but no items came back, insertExpressList left the old rows in
            // the table, while memory and the result are set to the empty list.
            result.data = listResult
            expressData = listResult
            return result
        } catch (e: Throwable) {
            LogUtils.e("updateExpressList error : %s", e)
            result.data = queryLocalExpressList()
            return result
        }
    }

    override suspend fun queryRemoteExpressSendList(ruleCode: String): List<ExpressSendJson>? {
        // The response data is cast unchecked to a list. A network exception becomes
        // IndexedMessageException(2).
        return try {
            val responseTemplate =
                service.queryRemoteExpressSendList(ExpressSendRequest(ruleCode))
            responseTemplate.data as List<ExpressSendJson>?
        } catch (e: Exception) {
            LogUtils.e("NetworkRepositoryService->" + "Exception:${e.message}")
            throw IndexedMessageException(2)
        }
    }

    override suspend fun querySingleExpress(trackingNo: String): ExpressEntity? {
        var singleExpress: ExpressEntity? = null
        try {
            // Linear scan over every stored row, comparing trackingNo as text. The first match is
            // returned through a non-local return. No match or a read error yields null.
            val localExpressList = expressDao.getCardList()
            localExpressList.forEach { entity ->
                if (entity.trackingNo.toString() == trackingNo) {
                    singleExpress = entity
                    return singleExpress
                }
            }
        } catch (e: Throwable) {
            LogUtils.e("querySingleExpress error:$e")
        }
        return singleExpress
    }

    override fun clearExpressFromMemory() {
        expressData.clear()
    }

    override fun getExpressFromMemory(): List<CardListBeanItem> {
        // Returns the live list rather than a copy, so callers see later updates and
        // clearExpressFromMemory.
        return expressData
    }
}
