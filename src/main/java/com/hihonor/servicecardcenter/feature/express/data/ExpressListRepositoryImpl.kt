/*
 * Keeps the parcel-tracking card list in three places: an in-memory list, a Room table whose
 * tracking numbers are compared only after decryption, and a remote service reached through the
 * inherited service object. updateExpressList is the main path: it fetches page 0, fetches any
 * further pages, encrypts phone numbers, rewrites the table and replaces the memory list. If the
 * server code is not "1" or any step throws, it falls back to the table. The single-item insert
 * and delete methods edit both memory and table. Remote calls turn any exception into
 * IndexedMessageException(2).
 */
package com.hihonor.servicecardcenter.feature.express.data

import androidx.room.Room
import com.hihonor.servicecardcenter.feature.express.data.database.dao.IExpressListDao
import com.hihonor.servicecardcenter.feature.express.data.database.db.ExpressListDb
import com.hihonor.servicecardcenter.feature.express.data.database.enetity.ExpressEntity
import com.hihonor.servicecardcenter.feature.express.data.database.enetity.toDomainModel
import com.hihonor.servicecardcenter.feature.express.data.network.model.BannerListJson
import com.hihonor.servicecardcenter.feature.express.data.network.model.CardListBeanItem
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressBannerRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressSearchRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressSendJson
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressSendRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressTickRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.toEntity
import com.hihonor.servicecardcenter.feature.express.data.network.service.ExpressRetrofitService
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.servicecardcenter.feature.express.presentation.manager.ExpressEncryptionManager
import com.hihonor.servicecore.account.LoginResultCallback
import unnamed.AccountTypeManager
import unnamed.AppContext
import unnamed.CloudAccountHelper
import unnamed.NetworkRepositoryService
import unnamed.ExposureEventBuilder
import unnamed.ExpressListRepository
import unnamed.ExpressUtils
import unnamed.IndexedMessageException

/**
 * Constructor is private, so the only way in is getInstance, which keeps one shared memory list
 * and one database handle per process.
 */
class ExpressListRepositoryImpl private constructor(clazz: Class<ExpressRetrofitService>) :
    NetworkRepositoryService<ExpressRetrofitService>(clazz),
    ExpressListRepository {

    /**
     * The database is built on first DAO use, not at construction. Destructive migration means a
     * schema version change with no migration drops the stored cards instead of failing.
     */
    private val expressDao: IExpressListDao by lazy {
        Room.databaseBuilder(
            AppContext.get(),
            ExpressListDb::class.java, "express_list.db"
        )
            .fallbackToDestructiveMigration()
            .build().getCardListDao()
    }
    /**
     * Set when updateExpressList starts and read only by the elapsed-time log in
     * insertExpressList.
     */
    var startTime: Long = 0

    /**
     * The memory cache. updateExpressList replaces the whole reference, while insertSingleExpress
     * and deleteSingleExpress change it in place.
     */
    private var expressData = ArrayList<CardListBeanItem>()

    private val encryptionManager: ExpressEncryptionManager = ExpressEncryptionManager.instance

    companion object {
        @Volatile
        private var instance: ExpressListRepositoryImpl? = null

        /**
         * Double-checked locking on the class object. The clazz argument is used only by the call
         * that creates the instance, and later calls ignore it.
         */
        fun getInstance(
            clazz: Class<ExpressRetrofitService>
        ): ExpressListRepositoryImpl {
            return instance ?: synchronized(ExpressListRepositoryImpl::class.java) {
                instance ?: ExpressListRepositoryImpl(clazz).also { instance = it }
            }
        }
    }

    override fun clearExpressFromMemory() {
        // Clears the list object in place, so a list taken earlier from getExpressFromMemory also
        // becomes empty.
        expressData.clear()
    }

    /**
     * 获取内存中的所有快递信息
     */
    override fun getExpressFromMemory(): List<CardListBeanItem> {
        // Returns the live list rather than a copy, so callers see later in-place removals and
        // additions.
        return expressData
    }

    override suspend fun deleteLocalExpressList() {
        // Database errors are logged and swallowed, so callers cannot tell a failed delete from a
        // successful one.
        try {
            expressDao.deleteAll()
        } catch (t: Throwable) {
            LogUtils.e(t)
        }
    }

    /**
     * 根据运单号删除单条本地快递信息或缓存数据
     */
    override suspend fun deleteSingleExpress(trackingNo: String) {
        try {
            // 如果内存中的有，需要删除全局缓存数据
            if (expressData.isNotEmpty()) {
                LogUtils.i("deleteSingleExpress expressData is not empty")
                // The loop walks this copy and removes from expressData, so the list being
                // iterated is never changed during iteration. Every item with a matching number is
                // removed, not just the first.
                val tempExpressData = ArrayList<CardListBeanItem>()
                tempExpressData.clear()
                tempExpressData.addAll(expressData)
                tempExpressData.forEachIndexed { index, item ->
                    if (trackingNo == item.trackingNo) {
                        LogUtils.i(
                            "deleteSingleExpress trackingNo: ${ExpressUtils.instance.maskNumber(trackingNo)}"
                        )
                        expressData.remove(item)
                    }
                }
            }

            // 删除数据库
            val dbData = expressDao.getCardList()
            // Stored numbers are decrypted one by one and compared with the plain trackingNo. The
            // delete then passes the stored form, as that is what the row holds.
            dbData.forEach {
                val localTrackingNo = EncryptionUtils.decrypt(
                    "ALIAS_ACCOUNT",
                    it.trackingNo.toString()
                )
                if (localTrackingNo == trackingNo) {
                    expressDao.deleteData(it.trackingNo.toString())
                }
            }
        } catch (t: Throwable) {
            LogUtils.e(t)
        }
    }

    /**
     * 插入单条数据
     */
    override suspend fun insertSingleExpress(entity: ExpressEntity) {
        // Works as replace-or-add: any memory item and any table row with the same number are
        // removed before the new entity is added to both.
        try {
            val tempExpressData = ArrayList<CardListBeanItem>()
            // An empty memory list is first filled from the table, so the new entity joins the
            // full local set rather than standing alone. The cast succeeds because
            // queryLocalExpressList builds an ArrayList.
            if (expressData.isEmpty()) {
                LogUtils.i("insertSingleExpress expressData is empty")
                // 内存中没有数据时，同步数据库到内存
                expressData = queryLocalExpressList() as? ArrayList<CardListBeanItem> ?: ArrayList()
            }
            // 如果内存中的有，需要删除全局缓存数据
            tempExpressData.addAll(expressData)
            tempExpressData.forEachIndexed { index, item ->
                val localTrackingNo = EncryptionUtils.decrypt(
                    "ALIAS_ACCOUNT",
                    entity.trackingNo.toString()
                )
                // The memory side compares the decrypted entity number with item.trackingNo as
                // held in memory, without decrypting the memory value.
                if (localTrackingNo == item.trackingNo) {
                    expressData.remove(item)
                }
            }
            expressData.add(entity.toDomainModel())
            // 删除数据库
            val dbData = expressDao.getCardList()
            dbData.forEach {
                val localTrackingNo = EncryptionUtils.decrypt(
                    "ALIAS_ACCOUNT", it.trackingNo.toString()
                )
                val dbTrackingNo = EncryptionUtils.decrypt(
                    "ALIAS_ACCOUNT", entity.trackingNo.toString()
                )
                // Both sides are decrypted before comparing, so rows match on the plain number
                // even when the stored ciphertexts differ.
                if (localTrackingNo == dbTrackingNo) {
                    expressDao.deleteData(it.trackingNo.toString())
                }
            }
            // Runs after the deletes, so the table ends with one row for this number. If an
            // earlier step throws, the catch below leaves memory and table partly updated.
            expressDao.insert(entity)
        } catch (t: Throwable) {
            LogUtils.e(t)
        }
    }

    override suspend fun queryLocalExpressList(): List<CardListBeanItem> {
        // DAO reads run on the IO dispatcher. Any error yields the rows collected so far, or an
        // empty list.
        return withContext(Dispatchers.IO) {
            val cardList = ArrayList<CardListBeanItem>()
            try {
                expressDao.getCardList().forEach {
                    // Duplicates are dropped by equality of the mapped items, keeping the first
                    // occurrence in DAO order.
                    if (!cardList.contains(it.toDomainModel())) {
                        cardList.add(it.toDomainModel())
                    }
                }
            } catch (t: Throwable) {
                LogUtils.e(t)
            }
            cardList
        }
    }

    override suspend fun queryLocalExpressListByTime(): List<CardListBeanItem> {
        // Same deduplication as queryLocalExpressList, but the order comes from sortByTime.
        return withContext(Dispatchers.IO) {
            val cardList = ArrayList<CardListBeanItem>()
            try {
                expressDao.sortByTime().forEach {
                    if (!cardList.contains(it.toDomainModel())) {
                        cardList.add(it.toDomainModel())
                    }
                }
            } catch (t: Throwable) {
                LogUtils.e(t)
            }
            cardList
        }
    }

    /**
     * 根据运单号查询本地数据
     */
    override suspend fun querySingleExpress(trackingNo: String): ExpressEntity? {
        // Runs on the caller's dispatcher. It returns the first row whose decrypted number
        // matches, and null when none matches or the read fails.
        try {
            val dbData = expressDao.getCardList()
            dbData.forEach {
                val localTrackingNo = EncryptionUtils.decrypt(
                    "ALIAS_ACCOUNT", it.trackingNo.toString()
                )
                if (localTrackingNo == trackingNo) {
                    return it
                }
            }
        } catch (t: Throwable) {
            LogUtils.e(t)
        }
        return null
    }

    /**
     * Converts each item to an entity, passing its list position as the first argument to toEntity
     * together with its exposure info.
     */
    private suspend fun insertExpressList(data: MutableList<CardListBeanItem>) {
        LogUtils.d("log_express->updateExpressList.......${data.size}.....time:${System.currentTimeMillis() - startTime}")
        // An empty list returns before touching the table, so existing rows stay in place.
        if (data.isEmpty()) {
            return
        }
        val cardEntityList = ArrayList<ExpressEntity>()
        data.forEachIndexed { index, item ->
            val exposureInfo = ExposureEventBuilder.buildExposureInfo(item)
            val cardEntity = item.toEntity(index.toLong(), exposureInfo)
            cardEntityList.add(cardEntity)
        }
        if (cardEntityList.isNotEmpty()) {
            // The whole converted list goes to deleteAndInsert in a single call.
            expressDao.deleteAndInsert(cardEntityList)
        } else {
            expressDao.deleteAll()
        }
    }

    override suspend fun queryRemoteExpressSendList(ruleCode: String): List<ExpressSendJson>? {
        val response = try {
            // Any network failure is reported as IndexedMessageException(2); the original message is only
            // logged.
            service.queryRemoteExpressSendList(ExpressSendRequest(ruleCode))
        } catch (t: Exception) {
            LogUtils.e("NetworkRepositoryService->Exception:" + t.message)
            throw IndexedMessageException(2)
        }
        return response.data
    }

    /**
     * Network failures become IndexedMessageException(2). A response without data returns null
     * rather than an empty list.
     */
    override suspend fun queryRemoteBannerListByCode(businessCode: String): List<BannerListJson>? {
        val response = try {
            service.queryRemoteBannerInfoByCode(ExpressBannerRequest(businessCode))
        } catch (t: Exception) {
            LogUtils.e("NetworkRepositoryService->Exception:" + t.message)
            throw IndexedMessageException(2)
        }
        LogUtils.d("log_express->queryRemoteBannerListByCode->data:${response.data}")
        return response.data?.bannerVos
    }

    override suspend fun remoteExpressListByTrackingNo(
        trackingNo: String,
        expressScene: String?,
        fromSourceType: String?
    ): ExpressResult<List<CardListBeanItem>> {
        val response = try {
            // The scene is sent only when it is non-empty. Otherwise the one-argument request form
            // is used.
            val request = if (expressScene.isNullOrEmpty()) {
                ExpressSearchRequest(trackingNo)
            } else {
                ExpressSearchRequest(trackingNo, expressScene)
            }
            // 状态已就绪时直接返回，否则在后台获取后恢复
            val status = suspendCancellableCoroutine<Boolean> { continuation ->
                if (AccountTypeManager.initState == 1) {
                    if (continuation.isActive) {
                        // When account state is already initialised (initState 1), the cached
                        // login flag resumes the coroutine at once. Otherwise the continuation
                        // goes to LoginResultCallback, and the call stays suspended until that
                        // callback resumes it.
                        continuation.resume(AccountTypeManager.loggedIn)
                    }
                } else {
                    CloudAccountHelper.isLogin(AppContext.context, LoginResultCallback(continuation))
                }
            }
            service.run {
                // Only a caller that is not logged in and has fromSourceType "1" uses the no-login
                // endpoint. A logged-in caller, or any other source type, uses the normal one.
                if (!status && (fromSourceType == "1")) {
                    remoteNoLoginExpressListByTrackingNo(request)
                } else {
                    remoteExpressListByTrackingNo(request)
                }
            }
        } catch (t: Exception) {
            LogUtils.e("NetworkRepositoryService->Exception:" + t.message)
            throw IndexedMessageException(2)
        }
        // Only the first element of items is used, and an empty or missing items list gives an
        // empty result. Phone numbers in the returned items are encrypted in place.
        val packageInfo = if ((response.data?.items?.size ?: 0) > 0) {
            response.data?.items?.get(0)?.packageInfoList!!.apply {
                forEach {
                    it.phoneNo = it.phoneNo?.let { number ->
                        encryptionManager.encryptMsg(number)
                    }
                    it.senderPhoneNo = it.senderPhoneNo?.let { number ->
                        encryptionManager.encryptMsg(number)
                    }
                }
            }
        } else {
            mutableListOf()
        }
        LogUtils.i("remoteExpressListByTrackingNo code:${response.code} ; size:${packageInfo.size}")
        return ExpressResult(response.code, response.cnMessage, packageInfo)
    }

    override suspend fun remoteTickExpressByTrackingNo(request: ExpressTickRequest): Boolean {
        val response = try {
            service.remoteTickExpressByTrackingNo(request)
        } catch (t: Exception) {
            LogUtils.e("NetworkRepositoryService->Exception:" + t.message)
            throw IndexedMessageException(2)
        }
        // Success is true only when the response code is exactly "1". Any other code gives false
        // rather than an exception.
        return response.code == "1"
    }

    override suspend fun remoteUnbindTickExpressByTrackingNo(request: ExpressTickRequest): Boolean {
        val response = try {
            service.remoteUnbindTickExpressByTrackingNo(request)
        } catch (t: Exception) {
            LogUtils.e("NetworkRepositoryService->Exception:" + t.message)
            throw IndexedMessageException(2)
        }
        // Uses the same rule as the tick call: true only when the code is "1".
        return response.code == "1"
    }

    override suspend fun updateExpressList(): ExpressResult<List<CardListBeanItem>> {
        // Code and message are copied from the first response, so in the fallback paths they still
        // describe that response while data comes from the table.
        val statusWrapper = ExpressResult<List<CardListBeanItem>>()
        LogUtils.d("log_express->updateExpressList")
        try {
            startTime = System.currentTimeMillis()
            val data = ArrayList<CardListBeanItem>()
            val response = try {
                service.queryExpressListAsync(ExpressRequest(0, 20))
            } catch (t: Exception) {
                LogUtils.e("NetworkRepositoryService->Exception:" + t.message)
                // Thrown inside the outer try, so this exception is caught below and turned into a
                // table fallback. It never reaches the caller of updateExpressList.
                throw IndexedMessageException(2)
            }
            LogUtils.d("log_express->updateExpressList : %s", response)
            statusWrapper.code = response.code
            statusWrapper.massage = response.cnMessage ?: ""
            // The total comes from the first item's total string. A non-numeric value makes toInt
            // throw, which also lands in the table fallback.
            val total = if (response.data?.items.isNullOrEmpty().not()) {
                response.data?.items?.get(0)?.total?.toInt() ?: 0
            } else {
                0
            }
            if (response.code == "1") {
                // A confirmed total of zero empties both memory and table, so stale cards do not
                // reappear.
                if (total == 0 ) {
                    statusWrapper.data = data
                    expressData = data
                    expressDao.deleteAll()
                    return statusWrapper
                }
                val items = response.data?.items?.get(0)
                val itemTotal = items?.total
                // A null packageInfoList throws here and leads to the table fallback. Encryption
                // changes the fetched items in place before they are stored.
                val packageInfo = items?.packageInfoList!!.apply {
                    forEach {
                        it.phoneNo = it.phoneNo?.let { number ->
                            encryptionManager.encryptMsg(number)
                        }
                        it.senderPhoneNo = it.senderPhoneNo?.let { number ->
                            encryptionManager.encryptMsg(number)
                        }
                    }
                }
                if (packageInfo.isNotEmpty()) {
                    data.addAll(packageInfo)
                }
                val time = System.currentTimeMillis()
                if (itemTotal.isNullOrEmpty().not() && itemTotal!!.toInt() > 20) {
                    // Ceiling division by the page size of 20. For example, a total of "45" gives
                    // 45 / 20 = 2 plus 1 for the remainder 5, so 3 pages; pages 1 and 2 are then
                    // fetched.
                    val pageSize: Int = itemTotal.toInt() / 20 + if (itemTotal.toInt() % 20 > 0) 1 else 0
                    // 第 0 页已在上面获取，继续拉取剩余分页
                    for (pageIndex in 1 until pageSize) {
                        // Each page waits for its own async before the loop moves on. Pages are
                        // therefore fetched one after another and appended in page order.
                        coroutineScope {
                            val deferred = async {
                                queryExpressList(pageIndex)
                            }
                            data.addAll(deferred.await())
                        }
                    }
                }
                LogUtils.i("queryExpressListAsync.....time......${System.currentTimeMillis() - time}")
                // The table is rewritten only after all pages arrive. A failure on any later page
                // leaves the table untouched and falls back to it.
                insertExpressList(data)
                statusWrapper.data = data
                expressData = data
            } else {
                val dbData = queryLocalExpressList()
                statusWrapper.data = dbData
                // A non-success code loads the table into the response and into memory, using an
                // empty list if the cast fails.
                expressData = (dbData as? ArrayList<CardListBeanItem>) ?: data
            }
        } catch (t: Throwable) {
            LogUtils.e("error : %s", t)
            // After any error only the returned data is replaced. expressData keeps whatever it
            // held before.
            statusWrapper.data = queryLocalExpressList()
        }
        return statusWrapper
    }

    /**
     * Fetches one page of 20 starting at the given page index and encrypts phone numbers like the
     * first page. It returns an empty list when the response has no items.
     */
    suspend fun queryExpressList(index: Int): MutableList<CardListBeanItem> {
        var packageInfo = mutableListOf<CardListBeanItem>()
        val response = try {
            service.queryExpressListAsync(ExpressRequest(index, 20))
        } catch (t: Exception) {
            LogUtils.e("NetworkRepositoryService->Exception:" + t.message)
            throw IndexedMessageException(2)
        }
        if ((response.data?.items?.size ?: 0) > 0) {
            response.data?.items?.get(0)?.packageInfoList!!.apply {
                forEach {
                    it.phoneNo = it.phoneNo?.let { number ->
                        encryptionManager.encryptMsg(number)
                    }
                    it.senderPhoneNo = it.senderPhoneNo?.let { number ->
                        encryptionManager.encryptMsg(number)
                    }
                }
                // The result is a copy, so the caller's later additions do not touch the response
                // object.
                packageInfo = this.toMutableList()
            }
        }
        return packageInfo
    }
}

/**
 * Twenty items per page, the same count the list requests pass as their page size.
 */
const val pageNum = 20
