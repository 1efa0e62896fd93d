package unnamed

import com.hihonor.express.data.database.enetity.PhoneEntity
import com.hihonor.express.presentation.model.ExpressResult

/**
 * Bound phone numbers of the express module (com.hihonor.express): local tables and the
 * uic/v4 phone and verification-code endpoints. Source form of PhoneRepository.java (the
 * continuation-form repeat, which stays out of the build).
 */
interface PhoneRepository {
    suspend fun deleteAllPhone()
    suspend fun deleteSinglePhone(phone: String)
    fun getRemindPhone(): String?
    suspend fun getVerificationSend(phoneNum: String): String
    suspend fun insertSinglePhone(phone: String)
    suspend fun localPhoneList(): List<String>
    suspend fun querySinglePhone(phone: String): PhoneEntity?
    suspend fun quickBindHonorPhone(phoneNum: String): Boolean
    suspend fun unbindPhone(phoneNum: String): Boolean
    suspend fun updatePhoneList(): ExpressResult<List<String>>
    suspend fun updatePhoneSubscription(phoneNum: String): String
    suspend fun verifyAndBindPhone(phoneNum: String, verifyCode: String): String
}
