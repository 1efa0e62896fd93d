package unnamed

import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.servicecardcenter.feature.express.data.database.enetity.PhoneEntity

/**
 * Bound phone numbers of the host express copy: the local phone and remind tables and the phone,
 * bind and verification-code endpoints (PhoneListRepositoryImpl).
 */
interface IPhoneListRepository {
    suspend fun getVerificationSend(phoneNum: String): String
    suspend fun quickBindHonorPhone(phoneNum: String): Boolean
    suspend fun unbindPhone(phoneNum: String): Boolean
    suspend fun updatePhoneList(): ExpressResult<List<String>>
    suspend fun updatePhoneSubscription(phoneNum: String): String
    suspend fun verifyAndBindPhone(phoneNum: String, verifyCode: String): String
    suspend fun deleteAllPhone()
    suspend fun deleteSinglePhone(phone: String)
    fun getRemindPhone(): String?
    suspend fun insertSinglePhone(phone: String)
    suspend fun localPhoneList(): List<String>
    suspend fun localRemindPhone(): String?
    suspend fun querySinglePhone(phone: String): PhoneEntity?
}
