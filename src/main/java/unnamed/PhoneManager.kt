/*
 * Manages the user's bound phone numbers. Remote bind, verify, unbind and subscription calls go
 * through repository.phoneRepository, and a successful bind is also stored as a local phone entry.
 * After a bind or unbind, dataServiceControl is told to refresh card data or clear its cache.
 * Failures are logged and turned into false, empty or code values instead of being thrown. Callers
 * get one shared instance through getInstance.
 */
package unnamed

import com.hihonor.express.data.database.enetity.PhoneEntity
import com.hihonor.express.data.network.service.ExpressRetrofitService
import com.hihonor.express.data.network.service.PhoneListRepositoryImpl
import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 手机号数据管理类
 * 依赖：数据源控制类
 */
class PhoneManager(private val dataServiceControl: DataServiceControl) : PhoneManagerContract {
    /**
     * Every call in this class goes through the phoneRepository of this holder, built on the
     * PhoneListRepositoryImpl instance for ExpressRetrofitService.
     */
    val repository =
        PhoneRepositoryHolder(
            PhoneListRepositoryImpl.getInstance(
                ExpressRetrofitService::class.java,
            ),
        )

    companion object {
        @Volatile
        private var instance: PhoneManagerContract? = null

        // This uses double-checked locking: the DataServiceControl passed on the first call is
        // kept, and the argument on later calls is ignored.
        fun getInstance(dataServiceControl: DataServiceControl): PhoneManagerContract =
            instance
                ?: synchronized(this) {
                    instance ?: PhoneManager(dataServiceControl).also { instance = it }
                }
    }

    override suspend fun quickBindPhone(phone: String): Boolean =
        try {
            val isSuccess = repository.phoneRepository.quickBindHonorPhone(phone)
            LogUtils.d("log_express->quickBindPhone isSuccess : $isSuccess")
            // The phone is saved locally only after the remote bind reports success; an exception
            // from either step returns false.
            if (isSuccess) {
                repository.phoneRepository.insertSinglePhone(phone)
            }
            isSuccess
        } catch (error: Throwable) {
            LogUtils.d("log_express->quickBindPhone error $error")
            false
        }

    override suspend fun getLocalPhoneList(): List<String> {
        val localPhoneList = repository.phoneRepository.localPhoneList()
        // A null local list becomes an empty list, so callers can read size safely.
        return localPhoneList ?: mutableListOf()
    }

    override suspend fun addDataForBindPhone(
        phone: String,
        code: String,
    ): String {
        LogUtils.d("log_express->addDataForBindPhone")
        val isBindPhoneSuccess = insertLocalPhoneEntity(phone, code)
        // Card data is refreshed only for code "1"; any other code is passed back unchanged.
        if (isBindPhoneSuccess == "1") {
            dataServiceControl.updateCardData(true, true, null)
        }
        return isBindPhoneSuccess
    }

    override suspend fun deleteDataForUnbindPhone(phone: String): Boolean {
        LogUtils.d("log_express->deleteDataForUnbindPhone")
        // A phone with no local entry maps to a blank entity, so the method returns false without
        // calling the remote delete.
        val needDeletePhoneEntity = repository.phoneRepository.querySinglePhone(phone) ?: PhoneEntity("")
        // The count is read before deleting, so it still includes this phone: with 2 phones the
        // cards refresh, with 1 the cache is cleared.
        val queryListCount = queryListCount()
        return if (needDeletePhoneEntity.phone.isBlank()) {
            false
        } else {
            val isDeleted =
                withContext(Dispatchers.IO) {
                    // The remote delete runs on the IO dispatcher, and its Boolean result decides
                    // whether any refresh happens.
                    DeleteRemotePhoneInfoContinuation(this@PhoneManager, needDeletePhoneEntity).run()
                }
            if (isDeleted) {
                if (queryListCount > 1) {
                    dataServiceControl.updateCardData(true, true, null)
                } else {
                    // the last bound phone was removed
                    dataServiceControl.cleanCache()
                }
                true
            } else {
                false
            }
        }
    }

    override suspend fun deleteAll() {
        repository.phoneRepository.deleteAllPhone()
    }

    override fun getLocalPhoneCount(callback: ResultCallback3<Boolean, Int>) {
        // The list is counted on IO, then the result is delivered in the default scope from
        // SystemUtils2; the success flag is always true.
        ApplicationScope.instance.launch(Dispatchers.IO) {
            val localPhoneListSize = getLocalPhoneList().size
            SystemUtils2.createDefaultScope().launch {
                callback.onCallbackResult(true, localPhoneListSize)
            }
        }
    }

    /**
     * 查询手机号列表的数量
     */
    override suspend fun queryListCount(): Int {
        val localPhoneList = repository.phoneRepository.localPhoneList()
        return localPhoneList?.size ?: 0
    }

    /**
     * 查询绑定手机号，获取绑定手机号列表。
     */
    override suspend fun queryBindPhoneList(): ExpressResult<List<String>> =
        try {
            // Any Exception gives an empty ExpressResult rather than being rethrown.
            repository.phoneRepository.updatePhoneList()
        } catch (exception: Exception) {
            ExpressResult()
        }

    /**
     * 发送验证码
     */
    override suspend fun getVerificationSend(phone: String): String =
        try {
            repository.phoneRepository.getVerificationSend(phone)
        } catch (error: Throwable) {
            // A failed send is reported as the code "-1".
            LogUtils.d("log_express->getVerificationSend error $error")
            "-1"
        }

    /**
     * 插入本地手机号实体
     */
    suspend fun insertLocalPhoneEntity(
        phone: String,
        code: String,
    ): String {
        // If verification throws, bindPhone stays "", so nothing is stored locally and "" is
        // returned.
        var bindPhone = ""
        try {
            bindPhone = repository.phoneRepository.verifyAndBindPhone(phone, code)
        } catch (exception: Exception) {
            LogUtils.e("log_express->insertLocalPhoneEntity exception: ${exception.message}")
        }
        if (bindPhone == "1") {
            repository.phoneRepository.insertSinglePhone(phone)
        }
        return bindPhone
    }

    /**
     * 更新手机号订阅信息
     */
    override suspend fun updatePhoneSubscription(phone: String): String {
        // An exception leaves "" as the result; code "1" is only logged, and the state is returned
        // either way.
        var subscribeState = ""
        try {
            subscribeState = repository.phoneRepository.updatePhoneSubscription(phone)
        } catch (exception: Exception) {
            LogUtils.e("log_express->updatePhoneSubscription exception: ${exception.message}")
        }
        if (subscribeState == "1") {
            LogUtils.e("log_express->updatePhoneSubscription success")
        }
        return subscribeState
    }

    /**
     * A null remind phone becomes an empty string.
     */
    override fun getRemindPhone(): String = repository.phoneRepository.getRemindPhone().orEmpty()
}
