/*
 * Unbinds a phone number remotely, then deletes its local database record. The stored number is
 * decrypted under the ALIAS_ACCOUNT alias first. run returns true only when the unbind succeeds
 * and nothing throws.
 */
package unnamed

import com.hihonor.express.data.database.enetity.PhoneEntity
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils

/**
 * 删除手机卡
 */
class DeleteRemotePhoneInfoContinuation(
    private val manager: PhoneManager,
    private val phone: PhoneEntity
) {
    suspend fun run():Boolean {
        return try {
            // The phone field is stored encrypted, so it is decrypted before any repository call.
            val account = EncryptionUtils.decrypt("ALIAS_ACCOUNT", phone.phone)
            if (manager.repository.phoneRepository.unbindPhone("$account")) {
                //删除数据库手机卡信息
                manager.repository.phoneRepository.deleteSinglePhone(
                    "${EncryptionUtils.decrypt("ALIAS_ACCOUNT", phone.phone)}"
                )
                true
            } else {
                false
            }
        } catch (exception: Exception) {
            // A decryption, unbind or delete exception yields false and is not rethrown.
            false
        }
    }
}
