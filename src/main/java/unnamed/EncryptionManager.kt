/*
 * Encrypts and decrypts messages with AES-GCM through HuksUtils. The key is derived with PBKDF2
 * from two inputs: the sign_key entry of the token read from TokenManager's JWT_TOKEN_NAME
 * provider, and a salt read from express_config.json in the assets. getSecretKey caches the
 * derived key together with the sign_key it came from, and recomputes the key only when that value
 * changes. decryptMsg and encryptMsg call getSecretKey on every use. The salt is read lazily and
 * blocks the calling thread while it loads. A missing sign_key or salt, or a failed derivation,
 * leaves an empty key.
 */
package unnamed

import com.hihonor.express.interfaces.IEncryptionManager
import com.hihonor.servicecardcenter.feature.express.data.encryption.SaltJson
import com.hihonor.servicecore.network.token.presentation.TokenManager
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.encrypt.HuksUtils
import java.util.Locale
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 加密管理器
 *
 * 该类用于实现加密和解密功能。
 *
 * 该类中的方法用于生成密钥和加密数据。
 *
 * 该类中的方法用于解密数据。
 */
class EncryptionManager : IEncryptionManager {

    init {
        LogUtils.d("log_express->EncryptionManager Use Origin EncryptionManager")
    }

    /**
     * Uppercase hex of the derived key. It stays null until a sign_key is first seen and is empty
     * when derivation was not possible.
     */
    private var secretKey: String? = null

    /**
     * The sign_key that secretKey was derived from, compared on every call to detect a change.
     */
    private var randomKey: String? = null

    /**
     * Kept once non-blank, so after a successful read the asset is not opened again; an empty
     * result is re-read on the next sign_key change.
     */
    private var salt: String? = null

    fun getSecretKey(): String? {
        val provider = TokenManager.accessToken("JWT_TOKEN_NAME")
        val newRandomKey = provider?.readToken(false)?.get("sign_key")
        LogUtils.d("getSecretKey randomKey isNull=${randomKey == null} newRandomKey isNull=${newRandomKey == null}")
        // On the first call randomKey is null, so a non-null sign_key triggers derivation. If the
        // token has no sign_key either, nothing is derived and null is returned.
        if (randomKey != newRandomKey) { // 检查随机密钥是否发生了变化
            LogUtils.d("randomKey changed createSecretKey")
            if (salt.isNullOrBlank()) {
                // Waits until fetchSalt's background coroutine resumes, holding the calling thread
                // meanwhile.
                runBlocking {
                    salt = fetchSalt()
                }
            }
            LogUtils.d("getSecretKey salt: %s", salt)
            val currentSalt = salt
            // Use newRandomKey & salt to build a real secretKey
            secretKey =
                if (!newRandomKey.isNullOrBlank() && !currentSalt.isNullOrBlank()) {
                    // 创建密钥
                    try {
                        LogUtils.d("log_express->createSecretKey salt\uff1a%s", currentSalt)
                        // Uses 100 iterations and a 128-bit length, so the encoded key has 16
                        // bytes before hex conversion.
                        val spec = PBEKeySpec(
                            newRandomKey.toCharArray(),
                            currentSalt.encodeToByteArray(),
                            100,
                            128
                        )
                        val secretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                        HexUtils.byteArray2HexStr(secretKeyFactory.generateSecret(spec).encoded)
                            .uppercase(Locale.getDefault())
                    } catch (e: Exception) {
                        // Falls back to an empty key, which is still tied to newRandomKey below,
                        // so derivation is not retried until sign_key changes.
                        LogUtils.e("log_express->createSecretKey error : $e")
                        ""
                    }
                } else {
                    // newRandomKey or salt is null or blank, just return empty string
                    LogUtils.d("log_express->createSecretKey: data or salt is null, return empty")
                    ""
                }
            // 更新 randomKey
            randomKey = newRandomKey
        }

        LogUtils.d("log_express->getSecretKey secretKey isEmpty: %s", secretKey.isNullOrEmpty())
        // 返回密钥
        return secretKey
    }

    private suspend fun fetchSalt(): String? {
        // Bridges a coroutine launched on Dispatchers.Default to this suspend call; resume runs
        // exactly once, with the parsed salt or an empty string.
        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                // The salt of express_config.json in the assets; an empty salt when it cannot be read.
                it.resume(try {
                    // A missing asset, unparsable JSON or a null salt field all yield an empty
                    // string.
                    AppContext.getAppContext().assets.open("express_config.json").bufferedReader().use { reader ->
                        MoshiUtils.fromJson<SaltJson>(reader.readText(), SaltJson::class.java)?.salt ?: ""
                    }
                } catch (e: Throwable) {
                    LogUtils.e(e)
                    ""
                })
            }
        }
    }

    /**
     * 解密消息
     *
     * 该函数用于解密数据，使用 AES/GCM/PBKDF2 算法。
     *
     * @param data 需要解密的数据
     * @return 解密后的数据
     */
    override fun decryptMsg(data: String?): String {
        LogUtils.d("log_express->decryptMsg data isNullOrEmpty=${data.isNullOrEmpty()}")
        // The key passed here can be null or empty when no sign_key or salt was available.
        val decryptEscapeContent =
            HuksUtils.decryptByAesGcm(getSecretKey(), data)
        LogUtils.d("log_express->decryptMsg isEmpty=${decryptEscapeContent.isEmpty()}")
        return decryptEscapeContent
    }

    /**
     * 加密消息
     *
     * 该函数用于加密数据，使用 AES/GCM/PBKDF2 算法。
     *
     * @param data 需要加密的数据
     * @return 加密后的数据
     */
    override fun encryptMsg(data: String?): String {
        LogUtils.d("log_express->encryptMsg data isNullOrEmpty=${data.isNullOrEmpty()}")
        // Takes the same key path as decryptMsg, so a sign_key change between calls switches the
        // key used.
        val encryptNull =
            HuksUtils.encryptByAesGcm(getSecretKey(), data)
        LogUtils.d("log_express->encryptMsg isEmpty=${encryptNull.isEmpty()}")
        return encryptNull
    }

}
