/*
 * Keeps the user's bound phone numbers in step between a remote service and two local Room
 * databases: one holds the phone list and the other holds a single reminder phone. Each remote
 * call encrypts the number with the encryption manager and turns any transport exception into
 * IndexedMessageException(2). Failed responses are only logged, and the call then returns a code
 * or flag. updatePhoneList is the main path: it fetches the list, decrypts it, rewrites both
 * tables and falls back to local data on failure. Rows are stored encrypted under "ALIAS_ACCOUNT",
 * so every lookup decrypts each row to compare it, and the cached notificationPhoneNo serves
 * getRemindPhone.
 */
package com.hihonor.express.data.network.service

import androidx.room.Room
import com.hihonor.express.data.database.PhoneMigration
import com.hihonor.express.data.database.dao.IPhoneListDao
import com.hihonor.express.data.database.dao.IRemindPhoneDao
import com.hihonor.express.data.database.db.PhoneListDb
import com.hihonor.express.data.database.db.RemindPhoneDb
import com.hihonor.express.data.database.enetity.PhoneEntity
import com.hihonor.express.data.database.enetity.RemindPhoneEntity
import com.hihonor.express.data.network.model.ExpressQuickBindPhone
import com.hihonor.express.data.network.model.SendVerificationCodeRequest
import com.hihonor.express.data.network.model.UnbindRequest
import com.hihonor.express.data.network.model.VerifyAndBandRequest
import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.IndexedMessageException
import unnamed.NetworkRepositoryService
import unnamed.PhoneRepository
import unnamed.getEncryptionManager
import unnamed.AppContext.getGlobalContext

class PhoneListRepositoryImpl(clazz: Class<ExpressRetrofitService>) :
    NetworkRepositoryService<ExpressRetrofitService>(clazz), PhoneRepository {

    companion object {
        @Volatile
        private var instance: PhoneListRepositoryImpl? = null

        /**
         * Double-checked singleton. The clazz argument is used only by the call that creates the
         * instance, and later calls ignore it.
         */
        fun getInstance(clazz: Class<ExpressRetrofitService>): PhoneListRepositoryImpl {
            return instance ?: synchronized(PhoneListRepositoryImpl::class.java) {
                instance ?: PhoneListRepositoryImpl(clazz).also { instance = it }
            }
        }
    }

    /**
     * Plaintext reminder phone kept in memory. It stays null until updatePhoneList runs or
     * updatePhoneSubscription succeeds, and getRemindPhone reads it without touching the database.
     */
    private var notificationPhoneNo: String? = null

    /**
     * The database opens on first access. Room applies the 1→2 migration where it fits and drops
     * and rebuilds the tables for any other version change. The !! throws if the database returns
     * no DAO.
     */
    private val phoneDao: IPhoneListDao by lazy {
        Room
            .databaseBuilder(
                getGlobalContext(),
                PhoneListDb::class.java,
                "phone_list.db"
            )
            .fallbackToDestructiveMigration()
            .addMigrations(PhoneMigration().migration_1_2)
            .build()
            .phoneListDao!!
    }

    /**
     * With no migrations registered, any schema version change rebuilds this table empty through
     * the destructive fallback.
     */
    private val remindPhoneDao: IRemindPhoneDao by lazy {
        Room
            .databaseBuilder(
                getGlobalContext(),
                RemindPhoneDb::class.java,
                "RemindPhoneDb.db"
            )
            .fallbackToDestructiveMigration()
            .build()
            .remindPhoneDao!!
    }

    private val insertMutex: Mutex = Mutex()

    /**
     * Both deletes share one try block, so if the phone table delete throws, the reminder table is
     * left as is. Errors are logged and swallowed.
     */
    override suspend fun deleteAllPhone() {
        try {
            phoneDao.deleteAll()
            remindPhoneDao.deleteAll()
        } catch (error: Throwable) {
            LogUtils.e("log_express->deleteAllPhone error:$error")
        }
    }

    override suspend fun getVerificationSend(phoneNum: String): String {
        // If getEncryptionManager() returns null, the request goes out with a null phone number.
        val encryptMsg = getEncryptionManager()?.encryptMsg(phoneNum)
        val template = try {
            getService().queryVerificationCodeSend(
                SendVerificationCodeRequest(phoneNumber = encryptMsg)
            )
        } catch (e: Exception) {
            LogUtils.e("log_express->NetworkRepositoryService->Exception:" + e.message)
            throw IndexedMessageException(2)
        }
        // A non-success response does not throw. The caller gets the raw code and must check it
        // for "1" itself.
        if (template.code != "1" || template.success == false) {
            LogUtils.i("log_express->express getVerificationSend error : " + template.cnMessage)
        }
        return template.code
    }

    override suspend fun quickBindHonorPhone(phoneNum: String): Boolean {
        val quickBindPhoneNum = getEncryptionManager()?.encryptMsg(phoneNum)
        val quickBindHonorPhoneAsync = try {
            getService().queryQuickBindHonorPhoneAsync(
                ExpressQuickBindPhone(phoneNumber = quickBindPhoneNum)
            )
        } catch (e: Exception) {
            LogUtils.e("log_express->NetworkRepositoryService->Exception:" + e.message)
            throw IndexedMessageException(2)
        }
        LogUtils.d("log_express->" + quickBindHonorPhoneAsync.toString())
        if (quickBindHonorPhoneAsync.code != "1" || quickBindHonorPhoneAsync.success == false) {
            LogUtils.i("log_express->express quickBindHonorPhone error : ${quickBindHonorPhoneAsync.cnMessage}")
        }
        // Success here depends only on code == "1", and the success flag is ignored.
        return quickBindHonorPhoneAsync.code == "1"
    }

    override suspend fun unbindPhone(phoneNum: String): Boolean {
        val encryptMsg = getEncryptionManager()?.encryptMsg(phoneNum)
        val unbindByPhone = try {
            getService().unbindByPhone(
                UnbindRequest(phoneNumber = encryptMsg)
            )
        } catch (e: Exception) {
            LogUtils.e("log_express->NetworkRepositoryService->Exception:" + e.message)
            throw IndexedMessageException(2)
        }
        LogUtils.d(
            "log_express->" + unbindByPhone.toString()
        )
        if (unbindByPhone.code != "1" || unbindByPhone.success == false) {
            LogUtils.i("log_express->express unbindPhone error : ${unbindByPhone.cnMessage}")
        }
        // Unlike quickBindHonorPhone, this uses the success flag, so a null flag reads as false
        // even when the code is "1".
        return unbindByPhone.success ?: false
    }

    override suspend fun updatePhoneList(): ExpressResult<List<String>> {
        LogUtils.d("log_express->updatePhoneList")
        // The result carries the server code and message alongside the phone list, so callers can
        // tell server data from the local fallback.
        val result = ExpressResult<List<String>>()
        try {
            val queryPhoneListAsync = try {
                getService().queryPhoneListAsync()
            } catch (e: Exception) {
                LogUtils.e("log_express->NetworkRepositoryService->Exception:" + e.message)
                throw IndexedMessageException(2)
            }
            result.code = queryPhoneListAsync.code
            result.massage = queryPhoneListAsync.cnMessage
            // For a non-"1" code, the local list and stored reminder phone are returned instead,
            // while result.code keeps the server's code.
            if (queryPhoneListAsync.code != "1") {
                LogUtils.i("log_express->express updatePhoneList error : ${result.massage}")
                result.data = localPhoneList()
                notificationPhoneNo = localRemindPhone()
                return result
            }
            val phoneList = queryPhoneListAsync.data?.phoneNumbers
            val notificationPhone = queryPhoneListAsync.data?.notificationPhoneNo
            // An empty or missing reminder phone sets the cache to null. The stored reminder row
            // is left as is, because the rewrite below runs only for a non-empty value.
            notificationPhoneNo = if (notificationPhone?.isNotEmpty() == true) {
                getEncryptionManager()?.decryptMsg(notificationPhone)
            } else {
                null
            }
            val expressList: List<String>? =
                phoneList?.map {
                    // An entry that fails to decrypt becomes "" and stays in the list, so it is
                    // also encrypted and stored by insertDataToDao.
                    getEncryptionManager()?.decryptMsg(it) ?: ""
                }
            // The server returned an empty list: clear the local phone data
            if (queryPhoneListAsync.code == "1" && expressList != null && expressList.isEmpty()) {
                // insertDataToDao returns early on an empty list, so this clearing is what removes
                // stale rows. For example, phoneNumbers = [] gives expressList = [], both tables
                // are cleared and result.data = []. A null phoneNumbers leaves every local row
                // untouched and returns null data.
                phoneDao.deleteAll()
                remindPhoneDao.deleteAll()
                LogUtils.i("log_express->updatePhoneList....first..null")
            }
            insertDataToDao(expressList)

            // The reminder table is replaced under the same lock as the phone table, so it cannot
            // overlap the detached write in updatePhoneSubscription.
            insertMutex.withLock {
                if (!notificationPhoneNo.isNullOrEmpty()) {
                    remindPhoneDao.deleteAll()
                    notificationPhoneNo?.let {
                        val remindPhoneEntity =
                            RemindPhoneEntity(
                                remindPhone = EncryptionUtils.encrypt(
                                    "ALIAS_ACCOUNT",
                                    it
                                ).toString()
                            )
                        remindPhoneDao.insert(remindPhoneEntity)
                    }
                }
            }
            LogUtils.i("log_express->updatePhoneList....${expressList?.size}")
            result.data = expressList
            return result
        } catch (error: Throwable) {
            // Every throwable lands here, including the IndexedMessageException raised above, so
            // this method never throws. The caller gets the local fallback instead.
            LogUtils.e("log_express->error:%s", error)
            result.data = localPhoneList()
            notificationPhoneNo = localRemindPhone()
        }
        // Reached only after the catch path, since both success paths return earlier.
        if (result.code != "1" || !result.isSuccess()) {
            LogUtils.i("log_express->express updatePhoneList error : ${result.massage}")
        }
        return result
    }

    override suspend fun updatePhoneSubscription(phoneNum: String): String {
        // This sends the number with an operate type and no verification code, unlike
        // verifyAndBindPhone.
        val requestValue = getEncryptionManager()?.encryptMsg(phoneNum)
        val verifyAndBindPhone = try {
            getService().verifyAndBindPhone(
                VerifyAndBandRequest(
                    phoneNumber = requestValue,
                    operateType = "UPDATE_PHONE_SUBSCRIPTION"
                )
            )
        } catch (e: Exception) {
            LogUtils.e("log_express->NetworkRepositoryService->Exception:" + e.message)
            throw IndexedMessageException(2)
        }
        if (verifyAndBindPhone.code != "1") {
            LogUtils.i("log_express->express verifyAndBindPhone error : ${verifyAndBindPhone.cnMessage}")
        } else {
            // The cache takes the plaintext number at once, before the detached table write
            // finishes.
            notificationPhoneNo = phoneNum
            // The table write runs detached from the caller, so it can complete after this
            // returns. It holds insertMutex so it cannot interleave with updatePhoneList's rewrite.
            GlobalScope.launch(Dispatchers.IO) {
                insertMutex.withLock {
                    remindPhoneDao.deleteAll()
                    val remindPhoneEntity =
                        RemindPhoneEntity(EncryptionUtils.encrypt("ALIAS_ACCOUNT", phoneNum).toString())
                    remindPhoneDao.insert(remindPhoneEntity)
                }
            }
        }
        // A null code is returned as an empty string.
        return verifyAndBindPhone.code ?: ""
    }

    override suspend fun verifyAndBindPhone(phoneNum: String, verifyCode: String): String {
        val requestValue = getEncryptionManager()?.encryptMsg(phoneNum)
        val verifyAndBindPhone = try {
            getService().verifyAndBindPhone(
                VerifyAndBandRequest(
                    phoneNumber = requestValue,
                    verificationCode = verifyCode,
                )
            )
        } catch (e: Exception) {
            LogUtils.e("log_express->NetworkRepositoryService->Exception:" + e.message)
            throw IndexedMessageException(2)
        }
        LogUtils.d("log_express->" + verifyAndBindPhone.toString())
        if (verifyAndBindPhone.code != "1" || verifyAndBindPhone.success == false) {
            LogUtils.i("log_express->express verifyAndBindPhone error : ${verifyAndBindPhone.cnMessage}")
        }
        return verifyAndBindPhone.code ?: ""
    }

    /**
     * Replaces the whole phone table with the given list. A null or empty list leaves the table
     * untouched, and the return inside withLock still releases the lock.
     */
    private suspend fun insertDataToDao(expressList: List<String>?) {
        insertMutex.withLock {
            if (expressList.isNullOrEmpty()) {
                return
            }
            val phoneEntityList = ArrayList<PhoneEntity>()
            // Old rows are deleted before the batch insert, so the table ends up holding exactly
            // the new list.
            phoneDao.deleteAll()
            for (element in expressList) {
                phoneEntityList.add(
                    PhoneEntity(
                        EncryptionUtils.encrypt(
                            "ALIAS_ACCOUNT",
                            element
                        ).toString()
                    )
                )
            }
            phoneDao.insert(phoneEntityList)
        }
    }

    override suspend fun deleteSinglePhone(phone: String) {
        // With no stored list, nothing happens. Every row that decrypts to the number is deleted,
        // so duplicates go too.
        val singlePhoneList = phoneDao.getPhoneList() ?: return
        singlePhoneList.forEach { phoneEntity ->
            if (EncryptionUtils.decrypt(
                    "ALIAS_ACCOUNT",
                    phoneEntity.phone
                ) == phone
            ) {
                phoneDao.delete(phoneEntity)
            }
        }
    }

    override suspend fun insertSinglePhone(phone: String) {
        // Matching rows are removed first, so after the insert the number is stored once. This
        // path does not take insertMutex.
        phoneDao.getPhoneList()?.forEach { phoneEntity ->
            if (EncryptionUtils.decrypt(
                    "ALIAS_ACCOUNT",
                    phoneEntity.phone
                ) == phone
            ) {
                phoneDao.delete(phoneEntity)
            }
        }

        phoneDao.insert(
            PhoneEntity(EncryptionUtils.encrypt("ALIAS_ACCOUNT", phone).toString())
        )
    }

    // 查询当前单号是否已经存在
    override suspend fun querySinglePhone(phone: String): PhoneEntity? {
        // Returns the first row whose decrypted value matches, or null when none does or no list
        // is stored.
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

    override fun getRemindPhone(): String? {
        return notificationPhoneNo
    }

    /**
     * Drops empty or undecryptable rows and duplicates and keeps the order of first appearance.
     * For example, rows decrypting to A, "", A, B give [A, B]. Any exception returns whatever was
     * collected so far.
     */
    override suspend fun localPhoneList(): List<String> {
        val expressList = ArrayList<String>()
        try {
            phoneDao.getPhoneList()?.let {
                // map is used only to walk the rows, and its returned list is discarded.
                it.map { phoneEntity ->
                    val expressEntity =
                        EncryptionUtils.decrypt(
                            "ALIAS_ACCOUNT",
                            phoneEntity.phone
                        )
                            ?: ""
                    if (expressEntity.isNotEmpty() && !expressList.contains(expressEntity)) {
                        expressList.add(expressEntity)
                    }
                }
            }
        } catch (err: Exception) {
            LogUtils.e("log_express->${err.message}")
        }
        return expressList
    }

    /**
     * Decrypts the stored reminder row. Returns null when there is no row or when reading or
     * decrypting throws.
     */
    suspend fun localRemindPhone(): String? {
        try {
            val remindPhone = remindPhoneDao.getAll()
            return remindPhone?.let {
                EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.remindPhone)
            }
        } catch (error: Throwable) {
            LogUtils.e("log_express->localRemindPhone error:$error")
        }
        return null
    }
}
