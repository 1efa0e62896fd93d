/*
 * Keeps the user's bound phone numbers for express tracking in step between the server and two
 * local Room databases. Numbers go to the server encrypted by ExpressEncryptionManager, and the
 * server's replies are decrypted the same way. On disk every number is encrypted with
 * EncryptionUtils under "ALIAS_ACCOUNT", so every lookup decrypts row by row. The reminder number
 * is held both in the reminder table and in memory in notificationPhoneNo. insertMutex orders the
 * delete-then-insert rewrites done by updatePhoneList, insertDataToDao and
 * updatePhoneSubscription.
 */
package com.hihonor.servicecardcenter.feature.express.data

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.base.data.ResponseTemplateNoSuccess
import com.hihonor.servicecardcenter.feature.express.data.database.PhoneMigration
import com.hihonor.servicecardcenter.feature.express.data.database.db.PhoneListDb
import com.hihonor.servicecardcenter.feature.express.data.database.db.RemindPhoneDb
import com.hihonor.servicecardcenter.feature.express.data.database.enetity.PhoneEntity
import com.hihonor.servicecardcenter.feature.express.data.database.enetity.RemindPhoneEntity
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressQuickBindPhone
import com.hihonor.servicecardcenter.feature.express.data.network.model.SendVerificationCodeRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.UnbindRequest
import com.hihonor.servicecardcenter.feature.express.data.network.model.VerifyAndBandRequest
import com.hihonor.servicecardcenter.feature.express.data.network.service.ExpressRetrofitService
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.room.Room
import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.servicecardcenter.feature.express.presentation.manager.ExpressEncryptionManager
import unnamed.NetworkRepositoryService
import unnamed.AppContext as ContextProvider
import unnamed.IPhoneListRepository
import unnamed.IndexedMessageException

/**
 * 手机号网络请求数据仓
 */
class PhoneListRepositoryImpl(clazz: Class<ExpressRetrofitService>) :
    NetworkRepositoryService<ExpressRetrofitService>(clazz), IPhoneListRepository {

    /**
     * Built lazily, so the database opens on first use and not in the constructor.
     */
    private val phoneDao by lazy {
        val db = Room.databaseBuilder(
            ContextProvider.getContext(),
            PhoneListDb::class.java,
            "phone_list.db"
        ).apply {
            // Room drops and recreates the tables when it finds no migration path, but moving from
            // version 1 to 2 runs PhoneMigration and keeps the rows.
            fallbackToDestructiveMigration()
            addMigrations(PhoneMigration().migration_1_2)
        }.build()
        (db as PhoneListDb).getPhoneListDao()
    }

    /**
     * The reminder number lives in its own database file with no migrations, so any schema change
     * wipes it.
     */
    private val remindPhoneDao by lazy {
        Room.databaseBuilder(
            ContextProvider.getContext(),
            RemindPhoneDb::class.java,
            "RemindPhoneDb.db"
        ).apply {
            fallbackToDestructiveMigration()
        }.build().getRemindPhoneDao()
    }

    /**
     * Used only for network payloads; stored rows use EncryptionUtils instead.
     */
    private val encryptionManager = ExpressEncryptionManager.instance

    // 手机推送号码
    private var notificationPhoneNo: String? = null

    // 数据库并发锁
    private val insertMutex = Mutex()


    /**
     * Returns the server code unchanged and leaves its meaning to the caller; a transport
     * exception becomes IndexedMessageException(2).
     */
    override suspend fun getVerificationSend(phoneNum: String): String {
        val phoneNumber = encryptionManager.encryptMsg(phoneNum)
        val result: ResponseTemplateNoSuccess<*>
        try {
            result = service.queryVerificationCodeSend(SendVerificationCodeRequest(phoneNumber))
        } catch (e: Exception) {
            LogUtils.e("NetworkRepositoryService->Exception:${e.message}")
            throw IndexedMessageException(2)
        }
        // A failure code or success == false is only logged; the code is still returned.
        if (result.code != "1" || result.success == false) {
            LogUtils.i("express getVerificationSend error : ${result.cnMessage}")
        }
        return result.code
    }


    /**
     * The Boolean follows only the code: true exactly when it is "1", whatever success says.
     */
    override suspend fun quickBindHonorPhone(phoneNum: String): Boolean {
        // 加密
        val phoneNumber = encryptionManager.encryptMsg(phoneNum)
        val result: ResponseTemplateNoSuccess<*>
        try {
            result =
                service.queryQuickBindHonorPhoneAsync(ExpressQuickBindPhone(phoneNumber = phoneNumber))
        } catch (e: Exception) {
            LogUtils.e("NetworkRepositoryService->Exception:${e.message}")
            throw IndexedMessageException(2)
        }
        LogUtils.d("log_express->${result.toString()}")
        if (result.code != "1" || result.success == false) {
            LogUtils.i("express quickBindHonorPhone error : ${result.cnMessage}")
        }
        return result.code == "1"
    }

    /**
     * Unlike quickBindHonorPhone, the result follows the success flag, with null read as false,
     * and ignores code.
     */
    override suspend fun unbindPhone(phoneNum: String): Boolean {
        // 加密
        val phoneNumber = encryptionManager.encryptMsg(phoneNum)
        val result: ResponseTemplate<*>
        try {
            result =
                service.unbindByPhone(UnbindRequest(phoneNumber = phoneNumber))
        } catch (e: Exception) {
            LogUtils.e("NetworkRepositoryService->Exception:${e.message}")
            throw IndexedMessageException(2)
        }
        LogUtils.d("log_express->${result.toString()}")
        if (result.code != "1" || result.success == false) {
            LogUtils.i("express unbindPhone error : ${result.cnMessage}")
        }
        return result.success ?: false
    }

    /**
     * On code "1" this decrypts the server list, caches the reminder, and rewrites both tables. On
     * any other code or error it returns the locally stored list and reloads the reminder from
     * disk. Unlike the other network methods, it never passes IndexedMessageException(2) on to the
     * caller.
     */
    override suspend fun updatePhoneList(): ExpressResult<List<String>> {
        LogUtils.d("log_express->updatePhoneList")
        val responseData = ExpressResult<List<String>>()
        try {
            // The IndexedMessageException thrown here is caught by the outer catch (Throwable), so
            // a network failure ends in the local fallback with code left unset.
            val result = try {
                service.queryPhoneListAsync()
            } catch (e: Exception) {
                LogUtils.e("NetworkRepositoryService->Exception:${e.message}")
                throw IndexedMessageException(2)
            }
            responseData.code = result.code
            responseData.massage = result.cnMessage
            if (result.code != "1") {
                LogUtils.i("express updatePhoneList error : ${responseData.massage}")
                // The server's code and message are returned together with the locally stored
                // numbers.
                responseData.data = localPhoneList()
                notificationPhoneNo = localRemindPhone()
                return responseData
            }

            val phoneJson = result.data
            val notificationList = phoneJson?.phoneNumbers
            // 本地预存推送手机号
            notificationPhoneNo = phoneJson?.notificationPhoneNo?.let {
                if (it.isNotEmpty())
                    encryptionManager.decryptMsg(it)
                else null
            }

            // A missing phoneNumbers field gives null, and insertDataToDao then keeps the stored
            // list as it is.
            var resultList = notificationList?.map {
                encryptionManager.decryptMsg(it)
            }
            // 服务端号码列表为空时清空本地号码
            if (result.code == "1" && resultList?.isEmpty() == true) {
                phoneDao.deleteAll()
                remindPhoneDao.deleteAll()
                LogUtils.i("log_express->updatePhoneList....first..null")
            }
            //更新本地数据
            insertDataToDao(resultList)
            insertMutex.withLock {
                // The stored reminder is replaced only when the server sent a non-empty one.
                if (!notificationPhoneNo.isNullOrEmpty()) {
                    remindPhoneDao.deleteAll()
                    // 响铃号码加密存储本地
                    notificationPhoneNo?.let {
                        remindPhoneDao.insert(
                            RemindPhoneEntity(
                                EncryptionUtils.encrypt(
                                    "ALIAS_ACCOUNT",
                                    it
                                ).toString()
                            )
                        )
                    }
                }
            }
            LogUtils.i("log_express->updatePhoneList....${resultList?.size}")
            responseData.data = resultList
            return responseData
        } catch (e: Throwable) {
            LogUtils.e("error:%s", e)
            responseData.data = localPhoneList()
            notificationPhoneNo = localRemindPhone()
        }

        // Only the catch path reaches this point; the success and error-code paths return earlier.
        if (responseData.code != "1" || !responseData.isSuccess()) {
            LogUtils.i("express updatePhoneList error : ${responseData.massage}")
        }
        return responseData
    }

    /**
     * On code "1" the in-memory reminder changes at once while the database write runs later, so
     * localRemindPhone can briefly return the old number. A null code comes back as "".
     */
    override suspend fun updatePhoneSubscription(phoneNum: String): String {
        // 加密
        val encryptPhoneNumber = encryptionManager.encryptMsg(phoneNum)
        val resultCode: ResponseTemplate<*>
        try {
            resultCode = service.verifyAndBindPhone(
                VerifyAndBandRequest(
                    phoneNumber = encryptPhoneNumber,
                    operateType = "UPDATE_PHONE_SUBSCRIPTION"
                )
            )
        } catch (e: Exception) {
            LogUtils.e("NetworkRepositoryService->Exception:${e.message}")
            throw IndexedMessageException(2)
        }
        if (resultCode.code == "1") {
            notificationPhoneNo = phoneNum
            // 更新本地
            GlobalScope.launch(Dispatchers.IO) {
                insertMutex.withLock {
                    remindPhoneDao.deleteAll()
                    remindPhoneDao.insert(
                        RemindPhoneEntity(
                            EncryptionUtils.encrypt(
                                "ALIAS_ACCOUNT",
                                phoneNum
                            ).toString()
                        )
                    )
                }
            }
        } else {
            LogUtils.i("express verifyAndBindPhone error : ${resultCode.cnMessage}")
        }
        return resultCode.code ?: ""
    }

    /**
     * Sends the same request type as updatePhoneSubscription, with a verification code instead of
     * an operate type, and leaves local storage unchanged.
     */
    override suspend fun verifyAndBindPhone(
        phoneNum: String,
        verifyCode: String
    ): String {
        // 加密
        val encryptPhoneNumber = encryptionManager.encryptMsg(phoneNum)
        val result: ResponseTemplate<*>
        try {
            result = service.verifyAndBindPhone(
                VerifyAndBandRequest(
                    phoneNumber = encryptPhoneNumber,
                    verificationCode = verifyCode
                )
            )
        } catch (e: Exception) {
            LogUtils.e("NetworkRepositoryService->Exception:${e.message}")
            throw IndexedMessageException(2)
        }
        LogUtils.d("log_express->${result.toString()}")
        if (result.code != "1" || result.success == false) {
            LogUtils.i("express verifyAndBindPhone error : ${result.cnMessage}")
        }
        return result.code ?: ""
    }


    /**
     * A null or empty list leaves the table as it is, since the caller handles the empty case.
     * Otherwise the table is cleared and the whole list inserted in one batch, so ["a","b"] leaves
     * exactly two encrypted rows.
     */
    private suspend fun insertDataToDao(expressList: List<String>?) {
        insertMutex.withLock {
            if (!expressList.isNullOrEmpty()) {
                mutableListOf<PhoneEntity>().apply {
                    // deleteAll runs while the lock is held, before the batch insert, so a
                    // concurrent rewrite cannot interleave its rows.
                    phoneDao.deleteAll()
                    expressList.forEach { phone ->
                        add(
                            PhoneEntity(
                                phone = EncryptionUtils.encrypt(
                                    "ALIAS_ACCOUNT",
                                    phone
                                ).toString()
                            )
                        )
                    }
                    phoneDao.insert(this)
                }
            }
        }
    }

    /**
     * Errors are logged, not thrown. notificationPhoneNo is not cleared, so getRemindPhone still
     * returns the cached number.
     */
    override suspend fun deleteAllPhone() {
        kotlin.runCatching {
            phoneDao.deleteAll()
            remindPhoneDao.deleteAll()
        }.onFailure {
            LogUtils.e(it)
        }
    }

    /**
     * Rows can only be matched after decrypting them, so this scans the whole table and deletes
     * every row equal to phone, duplicates included.
     */
    override suspend fun deleteSinglePhone(phone: String) {
        phoneDao.getPhoneList()?.forEach { phoneEntity ->
            if (EncryptionUtils.decrypt(
                    "ALIAS_ACCOUNT",
                    phoneEntity.phone
                ) == phone
            ) {
                phoneDao.delete(phoneEntity)
            }
        }
    }

    /**
     * Reads only the memory cache, not the database, and stays null until updatePhoneList or
     * updatePhoneSubscription has set it.
     */
    override fun getRemindPhone(): String? {
        return notificationPhoneNo
    }

    /**
     * Removing any rows with the same number first leaves the number in the table exactly once, as
     * a fresh row.
     */
    override suspend fun insertSinglePhone(phone: String) {
        phoneDao.getPhoneList()?.forEach { phoneEntity ->
            if (EncryptionUtils.decrypt("ALIAS_ACCOUNT", phoneEntity.phone) == phone) {
                phoneDao.delete(phoneEntity)
            }
        }
        val newPhoneEntity = PhoneEntity(
            phone = EncryptionUtils.encrypt(
                "ALIAS_ACCOUNT",
                phone
            ).toString()
        )
       phoneDao.insert(newPhoneEntity)
    }

    /**
     * Decrypts each row and drops empty values and repeats, keeping first-seen order: rows
     * decrypting to "a", "", "a", "b" give ["a","b"]. An error is logged and the numbers gathered
     * so far are returned.
     */
    override suspend fun localPhoneList(): List<String> {
        val oldList = mutableListOf<String>()
        try {
            phoneDao.getPhoneList()?.forEach { phoneEntity ->
                val oldNumber = EncryptionUtils.decrypt(
                    "ALIAS_ACCOUNT",
                    phoneEntity.phone
                )
                if (!oldNumber.isNullOrEmpty()&&!oldList.contains(oldNumber)) {
                    oldList.add(oldNumber)
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
        return oldList
    }

    /**
     * Returns null when the table has no row or when reading or decrypting fails, since failures
     * are logged.
     */
    override suspend fun localRemindPhone(): String? {
        kotlin.runCatching {
            val remindPhone = remindPhoneDao.getAll() ?: return null
            return EncryptionUtils.decrypt(
                "ALIAS_ACCOUNT",
                remindPhone.remindPhone
            ).toString()
        }.onFailure {
            LogUtils.e(it)
        }
        return null
    }

    /**
     * Returns the first row whose decrypted number equals phone, or null if none matches.
     */
    override suspend fun querySinglePhone(phone: String): PhoneEntity? {
        phoneDao.getPhoneList()?.forEach { phoneEntity ->
            if (EncryptionUtils.decrypt(
                    "ALIAS_ACCOUNT",
                    phoneEntity.phone
                ) == phone
            ) {
                return phoneEntity
            }
        }
        return null
    }

    companion object {
        @Volatile
        private var instance: PhoneListRepositoryImpl? = null

        fun getInstance(clazz: Class<ExpressRetrofitService>) =
            instance ?: synchronized(PhoneListRepositoryImpl::class.java) {
                instance ?: PhoneListRepositoryImpl(clazz).also { instance = it }
            }
    }
}
