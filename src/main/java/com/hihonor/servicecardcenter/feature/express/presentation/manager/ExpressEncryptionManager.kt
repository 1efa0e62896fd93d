/*
 * Holds one shared key for the express feature and uses it to encrypt and decrypt strings with
 * AES-GCM through HuksUtils. Before each encrypt or decrypt, getSecretKey compares the sign_key
 * claim of the current JWT token with the one it last used. When they differ, it derives a new key
 * with PBKDF2 from that sign_key and a salt read once from a bundled JSON asset. randomKey, salt
 * and secretKey are shared mutable state, updated only inside the synchronized getSecretKey, and
 * callers reach the object through the lazily created companion instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.manager

import com.hihonor.express.interfaces.IEncryptionManager
import com.hihonor.secure.android.common.encrypt.utils.HexUtil
import com.hihonor.servicecore.network.token.presentation.TokenManager
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.encrypt.HuksUtils
import com.hihonor.servicecardcenter.feature.express.data.encryption.SaltJson
import java.util.Locale
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.kodein.di.AnyDIContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import unnamed.AppContext.getAppContext

/**
 * 加密管理类单例实现
 */
class ExpressEncryptionManager :
    IEncryptionManager, DIAware {

    override fun encryptMsg(data: String?): String {
        val secretKey = getSecretKey()
        return HuksUtils.encryptByAesGcm(secretKey, data)
    }

    override fun decryptMsg(data: String?): String {
        val secretKey = getSecretKey()
        return HuksUtils.decryptByAesGcm(secretKey, data)
    }

    /**
     * 使用当前缓存的密钥解密，不重新生成密钥
     */
    fun decryptMsgByOldKey(data: String?): String {
        // Reads the secretKey field directly, so it is null until encryptMsg or decryptMsg has run
        // getSecretKey at least once, and a changed sign_key is not picked up here.
        LogUtils.d("decryptMsgByOldKey")
        return HuksUtils.decryptByAesGcm(secretKey,data)
    }

    /**
     * tonken中的信息
     */
    private var randomKey: String? = null

    /**
     * json中的盐值
     */
    private var salt: String? = null

    /**
     * 用于加解密的密钥
     */
    private var secretKey: String? = null

    @Synchronized
    private fun getSecretKey(): String? {
        val token =
            TokenManager.accessToken("JWT_TOKEN_NAME")?.readToken(false)
        val nowSignKey =
            token?.get("sign_key")
        // A null sign_key equals the initial null randomKey, so if there is no token on the first
        // call nothing is derived and secretKey stays null.
        if (randomKey != nowSignKey) {
            LogUtils.d("randomKey changed createSecretKey")
            // The salt is loaded once and then kept, but a blank result from the asset read leaves
            // it blank, so the read is tried again on the next sign_key change.
            if (salt.isNullOrBlank()) {
                // runBlocking blocks the calling thread, while it still holds this object's lock,
                // until the IO coroutine resumes the continuation.
                salt = runBlocking {
                    getSaltFromJson()
                }
            }
            LogUtils.d("getSecretKey salt: %s", salt)
            secretKey = createSecretKey(nowSignKey, salt)
            // Recorded after derivation, so later calls with the same sign_key reuse this
            // secretKey even when it came back empty.
            randomKey = nowSignKey
        }
        LogUtils.d("getSecretKey secretKey updated")
        return secretKey
    }

    private suspend fun getSaltFromJson(filetName: String = FILE_NAME): String =
        suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO)
                .launch {
                    try {
                        val assets = getAppContext().assets
                        // Each path resumes the continuation once: with the parsed salt or an
                        // empty string inside use, with an empty string when assets is null, and
                        // with an empty string in the catch when opening or parsing throws.
                        assets?.open(filetName)?.bufferedReader()?.use { bufferedReader ->
                            val json =
                                MoshiUtils.fromJson<SaltJson>(bufferedReader.readText(), SaltJson::class.java)
                            continuation.resume(json?.salt ?: "")
                        } ?: continuation.resume("")
                    } catch (e: Throwable) {
                        LogUtils.e(e)
                        continuation.resume("")
                    }
                }
        }

    override val di: DI by lazy {
        (getAppContext() as DIAware).di
    }

    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger?
        get() = null


    /**
     * Derives 16 bytes with PBKDF2WithHmacSHA256 using 100 iterations and a 128-bit length, then
     * hex-encodes and upper-cases them into a 32-character string; blank input or any exception
     * gives an empty string.
     */
    private fun createSecretKey(data: String?, salt: String?): String {
        if (data.isNullOrBlank() || salt.isNullOrBlank()) {
            LogUtils.d("createSecretKey: data or salt is null, return empty")
            return ""
        }
        var secretKey = ""
        try {
            LogUtils.d("createSecretKey salt：%s", salt)
            //用来指定密钥key的字符
            val pwd = data.toCharArray()
            //盐值
            val saltBytes: ByteArray = salt.encodeToByteArray()
            //指定pbe密钥规则
            val keySpec = PBEKeySpec(
                pwd,
                saltBytes,
                SECRET_KEY_PBKDF2_ITERATIONS,
                SECRET_KEY_HASH_BIT_SIZE
            )
            //指定算法 secretKey为加密密钥（对称加密）
            secretKey =
                HexUtil.byteArray2HexStr(
                    SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                        .generateSecret(keySpec).encoded
                ).uppercase(Locale.getDefault())
        } catch (e: Exception) {
            LogUtils.e("createSecret error : $e")
        }
        return secretKey
    }

    companion object {
        const val SECRET_KEY_PBKDF2_ITERATIONS = 100
        private const val SECRET_KEY_HASH_BIT_SIZE = 128
        const val FILE_NAME = "express_config.json"

        /**
         * Uses double-checked locking on the companion with the volatile manager field, so
         * concurrent first access still creates a single instance.
         */
        val instance: ExpressEncryptionManager
            get() = manager ?: synchronized(this) {
                manager ?: ExpressEncryptionManager().also {
                    manager = it
                }
            }

        @Volatile
        private var manager: ExpressEncryptionManager? = null
    }
}
