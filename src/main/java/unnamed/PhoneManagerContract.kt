package unnamed

import com.hihonor.express.presentation.model.ExpressResult

/**
 * Bound-phone operations of the express module (com.hihonor.express), implemented by PhoneManager
 * over the phone repository.
 */
interface PhoneManagerContract {
    suspend fun quickBindPhone(phone: String): Boolean

    suspend fun getLocalPhoneList(): List<String>

    suspend fun addDataForBindPhone(phone: String, code: String): String

    suspend fun deleteDataForUnbindPhone(phone: String): Boolean

    suspend fun deleteAll()

    fun getLocalPhoneCount(callback: ResultCallback3<Boolean, Int>)

    suspend fun queryListCount(): Int

    suspend fun queryBindPhoneList(): ExpressResult<List<String>>

    suspend fun getVerificationSend(phone: String): String

    suspend fun updatePhoneSubscription(phone: String): String

    fun getRemindPhone(): String
}
