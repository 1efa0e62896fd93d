/*
 * Wraps a hardware-backed keystore named "HwKeystore" and does several jobs with it. It creates or
 * reads an RSA key pair and returns its public key as Base64, and it creates an attested EC
 * signing key and returns that key's certificate chain as tagged text. It also signs with such a
 * key, decrypts RSA data, and does AES-GCM and HMAC-SHA256 work on strings. Certificate chains are
 * cached in mutable fields: one field for each of the four named aliases, plus one shared field
 * for any other alias. Most keystore paths first check DeviceUtils.isLowMagicVersion() and return
 * null, false or "" when it is true. A caller signs by passing getPrivateKey's result to signData.
 */
package com.hihonor.servicecore.utils.encrypt

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import com.hihonor.android.security.keystore.HwUniversalKeyStoreProvider
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.ProviderException
import java.security.Signature
import java.security.SignatureException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Locale
import java.util.regex.Pattern

import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

import unnamed.HexUtils.byteArray2HexStr

object HuksUtils {
    /**
     * Each of these four aliases has its own cache field, and generateCertChain and getCertChains
     * map each alias to it with a when.
     */
    const val PRIVATE_KEY_ALIAS_SERVICE_CENTER = "alias_service_gallery_honor_ecc"
    const val PRIVATE_KEY_ALIAS_SMART = "alias_smart_service_honor_ecc"
    const val PRIVATE_KEY_ALIAS_HOS = "alias_hos_honor_ecc"
    const val PRIVATE_KEY_ALIAS_HIBOARD = "alias_intelligent_honor_ecc"

    /**
     * The UTF-8 bytes of this string are passed as the attestation challenge when createdCertChain
     * builds the EC key.
     */
    private const val CHALLENGE = "challenge_intelligent"
    private const val ALGORITHM_NAME = "SHA256withECDSA"
    /**
     * Used only by decryptByKey, and it matches the PKCS#1 padding that createdPublicKey sets on
     * the RSA key.
     */
    private const val PUBLIC_KEY_ALGORITHM_NAME = "RSA/ECB/PKCS1Padding"
    private const val TYPE_OF_KEY_STORE = "HwKeystore"
    /**
     * Despite its name, this value is used as the EC key size in createdCertChain, not for RSA
     * keys.
     */
    private const val KEY_MODULUS_SIZE: Int = 256
    private const val CERT_BEGIN_TAG: String = "-----BEGIN CERTIFICATE-----"
    /**
     * The trailing ';' separates the joined certificates, and getCertChain cuts off the last one,
     * so four certs read "BEGIN…A…END;BEGIN…B…END;…BEGIN…D…END".
     */
    private const val CERT_END_TAG: String = "-----END CERTIFICATE-----;"
    /**
     * A chain with fewer than this many certificates is treated as missing, and getCertChain
     * returns "" for it.
     */
    private const val CERT_COUNT: Int = 4
    /**
     * Strips all whitespace, including the line breaks Base64.DEFAULT inserts every 76 characters,
     * so the Base64 becomes a single line.
     */
    private val PATTERN_FOR_REPLACE_ALL_BLANK_SPACE: Pattern = Pattern.compile("\\s*|\t|\r|\n")

    /**
     * An empty string means not loaded yet, so the matching getter reads the keystore again on
     * every call until it gets a non-blank chain.
     */
    private var certChain: String = ""
    private var hosCertChain: String = ""
    private var smartCertChain: String = ""
    private var hiBoardCertChain: String = ""
    private var otherCertChain: String = ""
    /**
     * Records which alias otherCertChain belongs to, so a request for a different alias forces a
     * reload.
     */
    private var otherCertAlias: String = ""
    /**
     * Holds the text of the exception when install() or key creation fails in generateCertChain.
     * It is reset to "" when that method succeeds or hits the low-version case, and is read
     * through getErrorMsg.
     */
    private var errorMsg = ""

    //生成公钥
    fun generatePublicKey(publicKeyAlias: String): String? {
        if (DeviceUtils.isLowMagicVersion()) {
            LogUtils.d("generatePublicKey low magic version.")
            return null
        }
        // Reads an existing key first and generates a new RSA pair only when the alias has no
        // certificate, so repeated calls return the same public key.
        var publicKey: String?
        val publicKeyLocal = getPublicKey(publicKeyAlias)
        publicKey = if (null != publicKeyLocal) {
            PATTERN_FOR_REPLACE_ALL_BLANK_SPACE.matcher(
                Base64.encodeToString(
                    publicKeyLocal.encoded, Base64.DEFAULT
                )
            )
                .replaceAll("")
        } else {
            if (!createdPublicKey(publicKeyAlias)) {
                LogUtils.d("failed to create publicKey")
                return null
            }
            // After a successful creation the key is read again from the keystore; its encoded
            // bytes become one-line Base64.
            PATTERN_FOR_REPLACE_ALL_BLANK_SPACE.matcher(
                Base64.encodeToString(
                    getPublicKey(publicKeyAlias)?.encoded, Base64.DEFAULT
                )
            )
                .replaceAll("")
        }
        return publicKey
    }

    //生成证书链
    @Synchronized
    fun generateCertChain(privateKeyAlias: String): String {
        // Synchronized, so the chain caches and errorMsg are changed by one caller at a time.
        var certChains: String
        if (DeviceUtils.isLowMagicVersion()) {
            LogUtils.d("generateCertChain low magic version.")
            errorMsg = ""
            return ""
        }
        try {
            // Installs the provider before any lookup of the keystore by type. If this throws, the
            // method returns "" and errorMsg keeps the exception text.
            install()
        } catch (ex: Throwable) {
            LogUtils.e(ex)
            errorMsg = ex.toString()
            return ""
        }
        // First tries the cached or stored chain for the alias. Each branch returns only a
        // non-blank chain; otherwise control falls through to key creation.
        when (privateKeyAlias) {
            PRIVATE_KEY_ALIAS_SERVICE_CENTER -> {
                certChains = getCertChain()
                if (certChains.isNotBlank()) {
                    errorMsg = ""
                    return certChains
                }
            }
            PRIVATE_KEY_ALIAS_HIBOARD -> {
                certChains = getHiBoardCertChain()
                if (certChains.isNotBlank()) {
                    errorMsg = ""
                    return certChains
                }
            }

            PRIVATE_KEY_ALIAS_HOS -> {
                certChains = getHosCertChain()
                if (certChains.isNotBlank()) {
                    errorMsg = ""
                    return certChains
                }
            }
            PRIVATE_KEY_ALIAS_SMART -> {
                certChains = getSmartCertChain()
                if (certChains.isNotBlank()) {
                    errorMsg = ""
                    return certChains
                }
            }
            else -> {
                // A single otherCertChain serves every alias not listed above. It holds the chain
                // of the last such alias requested, and is read again when the alias changes.
                if (otherCertChain.isBlank() || otherCertAlias != privateKeyAlias) {
                    otherCertAlias = privateKeyAlias
                    otherCertChain = getCertChain(privateKeyAlias)
                }
                if (otherCertChain.isNotBlank()) {
                    errorMsg = ""
                    return otherCertChain
                }
            }
        }

        // No usable chain was found, so an attested EC key is generated under the alias. On
        // failure, createdCertChain has already filled errorMsg.
        if (!createdCertChain(privateKeyAlias)) {
            return ""
        }
        errorMsg = ""
        // Reads the chain again. The cache field is still blank from the failed lookup, so the
        // getter reloads from the keystore; for PRIVATE_KEY_ALIAS_HOS, hosCertChain is "" and
        // getHosCertChain reads it again.
        return getCertChains(privateKeyAlias)
    }

    /**
     * @param data  需要签名的摘要
     * @return Base64加密的签名数据。如果出错，返回空字符串
     */
    fun signData(privateKey: Key?, data: ByteArray): String {
        if (DeviceUtils.isLowMagicVersion()) {
            LogUtils.d("signData low magic version.")
            return ""
        }
        try {
            var timeRecord = System.currentTimeMillis()
            // A null key returns "" before any provider work is done.
            if (privateKey == null) {
                LogUtils.e("signData: privateKey is null, Signature failed")
                return ""
            }

            // SHA256withECDSA hashes whatever is passed to update with SHA-256 before signing, so
            // the bytes in data are hashed by the signature itself.
            val signature = Signature.getInstance(
                ALGORITHM_NAME,
                HwUniversalKeyStoreProvider()
            )
            LogUtils.d("signData cost(getInstance):${System.currentTimeMillis() - timeRecord}ms")

            // 开始签名
            timeRecord = System.currentTimeMillis()
            // A Key that is not a PrivateKey makes this cast throw; the Throwable catch below
            // turns that into "".
            signature.initSign(privateKey as PrivateKey?)
            LogUtils.d("signData cost(init signature):${System.currentTimeMillis() - timeRecord}ms")

            timeRecord = System.currentTimeMillis()
            signature.update(data)
            LogUtils.d("signData cost(update):${System.currentTimeMillis() - timeRecord}ms")

            timeRecord = System.currentTimeMillis()
            val sig = signature.sign()
            // NO_WRAP already yields a single line, so unlike the other outputs this one needs no
            // whitespace stripping.
            val result = Base64.encodeToString(sig, Base64.NO_WRAP)
            LogUtils.d(
                "signData cost(sign()):${System.currentTimeMillis() - timeRecord}ms, " +
                        "data length:${data.size}, data:%s",
                result
            )

            return result
        } catch (e: KeyStoreException) {
            LogUtils.e(e)
        } catch (e: IOException) {
            LogUtils.e(e)
        } catch (e: CertificateException) {
            LogUtils.e(e)
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.e(e)
        } catch (e: UnrecoverableKeyException) {
            LogUtils.e(e)
        } catch (e: InvalidKeyException) {
            LogUtils.e(e)
        } catch (e: SignatureException) {
            LogUtils.e(e)
        } catch (e: NoSuchMethodException) {
            LogUtils.e(e)
        } catch (e: NoClassDefFoundError) {
            LogUtils.e(e)
        } catch (e: ProviderException) {
            LogUtils.e(e)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }

        return ""
    }

    /**
     * 解密字段
     * @param data 待解密的数据
     * @return 解密结果
     */
    fun decryptByKey(publicKeyAlias: String, data: String?): String {
        // Blank or null input returns "" without touching the keystore.
        if (data.isNullOrBlank()) {
            return ""
        }
        var result = ""
        try {
            val keyStore = KeyStore.getInstance(TYPE_OF_KEY_STORE)
            keyStore.load(null)
            // A missing alias, or an entry that is not a private-key entry, makes this cast throw;
            // the catch then leaves result as "".
            val entry: KeyStore.PrivateKeyEntry =
                keyStore.getEntry(publicKeyAlias, null) as KeyStore.PrivateKeyEntry
            val privateKey: PrivateKey = entry.privateKey
            val cipher = Cipher.getInstance(PUBLIC_KEY_ALGORITHM_NAME)
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            // data must be Base64 of ciphertext made with the matching public key and PKCS#1 v1.5
            // padding. The decrypted bytes are read as UTF-8.
            val cipherResult: ByteArray = cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
            result = String(cipherResult, Charsets.UTF_8)
        } catch (exception: Exception) {
            LogUtils.e("decryptByKey error : $exception")
        }
        return result
    }

    /**
     * encryptByAesGcm对应的解密方法
     * @param secret String
     * @param data String
     * @return String
     */
    fun decryptByAesGcm(secret: String?, data: String?): String {
        if (secret.isNullOrBlank() || data.isNullOrBlank()) {
            LogUtils.e("decrypt: secret or data is NullOrBlank, encrypt failed")
            return ""
        }
        var result = ""
        try {
            val timeRecord = System.currentTimeMillis()
            // The UTF-8 bytes of secret are used directly as the AES key, so they must be 16, 24
            // or 32 bytes long; any other length makes init throw and the method returns "".
            val secretBytes = SecretKeySpec(secret!!.toByteArray(Charsets.UTF_8), "AES")
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")

            // The decoded layout is a 12-byte IV, then the ciphertext, then a 16-byte tag,
            // matching what encryptByAesGcm writes.
            val decodeBytes = Base64.decode(data, Base64.DEFAULT)
            if (decodeBytes.size < 8) {
                LogUtils.e("decrypt error size")
                return result
            }
            // 前12字节为IV，其后为密文
            cipher.init(
                Cipher.DECRYPT_MODE, secretBytes,
                GCMParameterSpec(128, decodeBytes, 0, 12)
            )
            // doFinal also checks the 128-bit tag, so a wrong key or altered data throws and the
            // catch returns "". For example, 33 decoded bytes give 33 − 12 = 21 input bytes, which
            // is 5 plaintext bytes plus the 16-byte tag.
            val decryptData = cipher.doFinal(
                decodeBytes, 12,
                decodeBytes.size - 12
            )
            LogUtils.d("decrypt cost : ${System.currentTimeMillis() - timeRecord}ms")
            result = String(decryptData, Charsets.UTF_8)
        } catch (exception: Exception) {
            LogUtils.e("decrypt error : $exception")
        }
        return result
    }

    /**
     * 加密字符串, 加密后输出结果返回base64字符串 加密成功后base64去除所有空格
     * @param secret String
     * @param data String
     * @return 加密后的字符串
     */
    fun encryptByAesGcm(secret: String?, data: String?): String {
        if (secret.isNullOrBlank() || data.isNullOrBlank()) {
            LogUtils.e("encrypt: secret or data is NullOrBlank, encrypt failed")
            return ""
        }
        var result = ""
        try {
            val timeRecord = System.currentTimeMillis()
            // The same key-length rule applies here: secret must be 16, 24 or 32 UTF-8 bytes.
            val secretBytes = SecretKeySpec(secret!!.toByteArray(Charsets.UTF_8), "AES")
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // No IV is supplied, so the cipher picks one itself, and cipher.iv reads that IV back
            // for the output.
            cipher.init(Cipher.ENCRYPT_MODE, secretBytes)
            val ivBytes = cipher.iv
            val encryptBytes =
                cipher.doFinal(data!!.toByteArray(Charsets.UTF_8))
            // The output is the IV followed by the ciphertext and tag. "abc" with a 12-byte IV
            // gives 12 + 3 + 16 = 31 bytes, which is 44 Base64 characters.
            val resultBytes = ByteArray(ivBytes.size + encryptBytes.size)
            System.arraycopy(ivBytes, 0, resultBytes, 0, ivBytes.size)
            System.arraycopy(encryptBytes, 0, resultBytes, ivBytes.size, encryptBytes.size)

            LogUtils.d("encrypt cost : ${System.currentTimeMillis() - timeRecord}ms")
            result = PATTERN_FOR_REPLACE_ALL_BLANK_SPACE.matcher(
                Base64.encodeToString(
                    resultBytes, Base64.DEFAULT
                )
            ).replaceAll("")
        } catch (exception: Exception) {
            LogUtils.e("encryptBy error : $exception")
        }
        return result
    }

    /**
     * 加密字符串，key采用secret，value采用待签名的串
     * @param secret String, data String
     * @return 加密后的字符串
     */
    fun encryptByHmacSHA256(secret: String?, data: String): String {
        if (secret.isNullOrBlank()) {
            LogUtils.e("encryptByHmacSHA256: secret is null, encrypt failed")
            return ""
        }
        var result = ""
        try {
            // HMAC accepts a key of any length, so only a blank secret is rejected.
            val secretByte = SecretKeySpec(secret!!.toByteArray(Charsets.UTF_8), "HmacSHA256")
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(secretByte)
            val digest = mac.doFinal(data.toByteArray(Charsets.UTF_8))
            // The 32-byte digest goes through byteArray2HexStr, and the resulting text is
            // uppercased with the default locale.
            result = byteArray2HexStr(digest).uppercase(Locale.getDefault())
        } catch (exception: Exception) {
            LogUtils.e("encryptByHmacSHA256 error : $exception")
        }
        return result
    }

    /**
     * Does the same alias dispatch as generateCertChain but without the blank checks. It runs
     * right after key creation, so each getter reloads because its field is still blank.
     */
    private fun getCertChains(privateKeyAlias: String): String {
        if (DeviceUtils.isLowMagicVersion()) {
            LogUtils.d("getCertChains low magic version.")
            return ""
        }
        return when (privateKeyAlias) {
            PRIVATE_KEY_ALIAS_SERVICE_CENTER -> getCertChain()
            PRIVATE_KEY_ALIAS_HIBOARD -> getHiBoardCertChain()
            PRIVATE_KEY_ALIAS_HOS -> getHosCertChain()
            PRIVATE_KEY_ALIAS_SMART -> getSmartCertChain()
            else -> {
                if (otherCertChain.isBlank() || otherCertAlias != privateKeyAlias) {
                    otherCertAlias = privateKeyAlias
                    otherCertChain = getCertChain(privateKeyAlias)
                }
                otherCertChain
            }
        }
    }

    /**
     * The lazy getters cache the first non-blank chain and never reload it afterwards; a blank
     * field triggers another keystore read on each call.
     */
    fun getCertChain(): String {
        if (certChain.isBlank()) {
            certChain = getCertChain(PRIVATE_KEY_ALIAS_SERVICE_CENTER)
        }
        return certChain
    }
    fun getHosCertChain(): String {
        if (hosCertChain.isBlank()) {
            hosCertChain = getCertChain(PRIVATE_KEY_ALIAS_HOS)
        }
        return hosCertChain
    }
    fun getSmartCertChain(): String {
        if (smartCertChain.isBlank()) {
            smartCertChain = getCertChain(PRIVATE_KEY_ALIAS_SMART)
        }
        return smartCertChain
    }

    fun getHiBoardCertChain(): String {
        if (hiBoardCertChain.isBlank()) {
            hiBoardCertChain = getCertChain(PRIVATE_KEY_ALIAS_HIBOARD)
        }
        return hiBoardCertChain
    }

    /**
     * Builds the chain text: each certificate's encoded bytes become one-line Base64 between the
     * tags. It returns "" for a missing or short chain and for any throwable.
     */
    private fun getCertChain(privateKeyAlias: String): String {
        if (DeviceUtils.isLowMagicVersion()) {
            LogUtils.d("getCertChain low magic version.")
            return ""
        }
        var chain = ""
        var time = System.currentTimeMillis()
        try {
            val keyStore = KeyStore.getInstance(TYPE_OF_KEY_STORE)
            keyStore.load(null)
            val certificateChain = keyStore.getCertificateChain(privateKeyAlias)
            if (certificateChain == null || certificateChain.size < CERT_COUNT) {
                return ""
            }

            val stringBuffer = StringBuilder()
            for (cert in certificateChain) {
                val certStr =
                    PATTERN_FOR_REPLACE_ALL_BLANK_SPACE.matcher(Base64.encodeToString(cert.encoded,
                        Base64.DEFAULT)).replaceAll("")
                stringBuffer.append(CERT_BEGIN_TAG).append(certStr).append(CERT_END_TAG)
            }
            var result = stringBuffer.toString()
            // 去掉末尾的分号
            result = result.substring(0, result.length - 1)
            time = System.currentTimeMillis() - time
            chain = result
            LogUtils.d("initCertChain cost:${time}ms")
        } catch (e: Throwable) {
            time = System.currentTimeMillis() - time
            LogUtils.d("initCertChain failed, cost:${time}ms")
            LogUtils.e(e)
        }
        return chain
    }

    // 有则返回，无则返回null
    private fun getPublicKey(publicKeyAlias: String): Key? {
        // Returns the public key from the alias's certificate, or null when the certificate is
        // absent or one of the four caught exceptions occurs; other throwables reach the caller.
        if (DeviceUtils.isLowMagicVersion()) {
            LogUtils.d("getPublicKey low magic version.")
            return null
        }
        var key: Key? = null
        try {
            val keyStore = KeyStore.getInstance(TYPE_OF_KEY_STORE)
            keyStore.load(null)
            val certificate = keyStore.getCertificate(publicKeyAlias)
            certificate?.let {
                key = it.publicKey
            }
        } catch (e: KeyStoreException) {
            LogUtils.w(e)
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.w(e)
        } catch (e: CertificateException) {
            LogUtils.w(e)
        } catch (e: IOException) {
            LogUtils.w(e)
        }
        return key
    }


    /**
     * Creates an EC key pair of KEY_MODULUS_SIZE bits for SHA-256 signing and verifying, with
     * CHALLENGE as the attestation challenge. getCertChain later reads the chain stored under this
     * alias.
     */
    private fun createdCertChain(privateKeyAlias: String): Boolean {
        if (DeviceUtils.isLowMagicVersion()) {
            LogUtils.d("createdCertChain low magic version.")
            return false
        }
        val timeRecord = System.currentTimeMillis()
        try {
            val keyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_EC, HwUniversalKeyStoreProvider()
            )
            val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                privateKeyAlias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
            )
                .setDigests(KeyProperties.DIGEST_SHA256).setKeySize(KEY_MODULUS_SIZE)
                .setAttestationChallenge(CHALLENGE.toByteArray())
                .build()

            keyPairGenerator.initialize(keyGenParameterSpec)
            val keyPair = keyPairGenerator.generateKeyPair()

            LogUtils.d("createdCertChain cost:${System.currentTimeMillis() - timeRecord}ms")
            // Reports success when generateKeyPair returned a pair.
            return keyPair != null
        } catch (e: Throwable) {
            LogUtils.d("createdCertChain failed, cost:${System.currentTimeMillis() - timeRecord}ms")
            LogUtils.e(e)
            // Stores the failure text for getErrorMsg, so a later "" from generateCertChain can be
            // explained.
            errorMsg = e.toString()
        }
        return false
    }
    /**
     * Registers the keystore provider and logs how long that took. Any throw propagates, and both
     * callers catch Throwable around it.
     */
    private fun install() {
        val timeRecord = System.currentTimeMillis()
        HwUniversalKeyStoreProvider.install()
        LogUtils.d("install cost:${System.currentTimeMillis() - timeRecord}ms")
    }
    /**
     * Installs the provider, loads the keystore and fetches the key by alias with a null password.
     * It returns null on any failure; the result is meant for signData.
     */
    fun getPrivateKey(privateKeyAlias: String): Key? {
        var key: Key? = null
        if (DeviceUtils.isLowMagicVersion()) {
            LogUtils.d("getPrivateKey low magic version.")
            return key
        }
        try {
            val timeRecord = System.currentTimeMillis()
            install()
            val keyStore = KeyStore.getInstance(TYPE_OF_KEY_STORE)
            keyStore.load(null)
            key = keyStore.getKey(privateKeyAlias, null)
            LogUtils.d("signData cost(getPrivateKey):${System.currentTimeMillis() - timeRecord}ms")
        } catch (ex: Throwable) {
            LogUtils.e(ex)
        }
        return key
    }
    /**
     * Generates an RSA pair under the alias for encryption and decryption with PKCS#1 padding and
     * no explicit key size. Only three exception types are caught; any other throwable propagates
     * to generatePublicKey's caller.
     */
    private fun createdPublicKey(publicKeyAlias: String): Boolean {
        if (DeviceUtils.isLowMagicVersion()) {
            LogUtils.d("createdPublicKey low magic version.")
            return false
        }
        try {
            val keyPairGenerator = KeyPairGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_RSA, HwUniversalKeyStoreProvider()
            )
            val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                publicKeyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).build()
            keyPairGenerator.initialize(keyGenParameterSpec)
            val keyPair = keyPairGenerator.generateKeyPair() ?: return false //生成密钥
            return true
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.w(e)
        } catch (e: InvalidAlgorithmParameterException) {
            LogUtils.w(e)
        } catch (e: ProviderException) {
            LogUtils.w(e)
        }
        return false
    }


    /**
     * Returns the shared chain of the last non-named alias requested, which may be "".
     */
    fun getOtherCertChain(): String {
        return otherCertChain
    }
    /**
     * Returns the last failure text, or "" after a successful or low-version generateCertChain.
     */
    fun getErrorMsg() = errorMsg
}
