/*
 * Coroutine body that calls updateKey with the key once for each stored record matching the
 * account and package, then deletes the given record. A null DAO or record list skips both steps.
 */
package unnamed

import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import kotlinx.coroutines.CoroutineScope

class InsertDataLambda(
    private val useCase: AmsUseCase,
    private val accountName: String,
    private val packageName: String,
    private val key: String,
    private val record: AmsLocalRecord,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = this.useCase.getDao() ?: return
        val records = dao.getAll() ?: return
        records.forEach {
            // Each record's account is decrypted before it is compared with accountName.
            if (EncryptionUtils.decrypt("ALIAS_ACCOUNT", it.encryptedAccount) == this.accountName && this.packageName == it.packageName) {
                this.useCase.getDao()?.updateKey(this.key)
            }
        }
        useCase.getDao()?.delete(record)
    }
}
