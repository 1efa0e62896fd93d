/*
 * Encrypts and decrypts strings through AesGcmKS under a caller-given alias, and memoises each
 * result in one in-memory map. Every computed pair is stored both ways. For example, after
 * encrypting "a" to "X", encrypt("a") returns "X" and decrypt("X") returns "a" without calling
 * AesGcmKS again. The plain methods run AesGcmKS on the calling thread. The async ones run it on
 * ApplicationScope with Dispatchers.IO and deliver the callback through MainScope, even on a cache
 * hit.
 */
package com.hihonor.servicecore.utils.encrypt

import com.hihonor.secure.android.common.encrypt.keystore.aes.AesGcmKS
import unnamed.ApplicationScope
import kotlinx.coroutines.MainScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object AesGcmKeyStore {
    // Holds both directions: original -> encrypted and encrypted -> original
    private val aesGcmKeyStoreCache = ConcurrentHashMap<String, String>()

    /**
     * The callback never runs inside this call, since both the hit and the miss paths post it to
     * MainScope, so callers cannot read the result before this returns.
     */
    fun decryptAsync(alias: String, keyStore: String, result: (String) -> Unit) {
        val originalStr = queryOriginalOrKeyStoreCache(keyStore)
        if (originalStr.isNullOrEmpty()) {
            ApplicationScope.instance.launch(Dispatchers.IO) {
                val decryptStr: String = AesGcmKS.decrypt(alias, keyStore)
                insertOriginalOrKeyStoreCache(keyStore, decryptStr)
                // The reverse entry lets a later encrypt or encryptAsync of this plaintext reuse
                // the ciphertext.
                insertOriginalOrKeyStoreCache(decryptStr, keyStore)
                MainScope().launch {
                    result(decryptStr)
                }
            }
        } else {
            MainScope().launch {
                result(originalStr.toString())
            }
        }
    }

    fun encryptAsync(alias: String, original: String, result: (String) -> Unit) {
        val cacheKeyStoreStr = queryOriginalOrKeyStoreCache(original)
        if (cacheKeyStoreStr.isNullOrEmpty()) {
            ApplicationScope.instance.launch(Dispatchers.IO) {
                val keyStore = AesGcmKS.encrypt(alias, original)
                insertOriginalOrKeyStoreCache(keyStore, original)
                insertOriginalOrKeyStoreCache(original, keyStore)

                MainScope().launch {
                    result(keyStore)
                }
            }
        } else {
            MainScope().launch {
                result(cacheKeyStoreStr.toString())
            }
        }
    }

    private fun insertOriginalOrKeyStoreCache(key: String, value: String) {
        aesGcmKeyStoreCache[key] = value
    }

    private fun queryOriginalOrKeyStoreCache(key: String): String? {
        return aesGcmKeyStoreCache[key]
    }

    /**
     * This is the blocking counterpart of decryptAsync and shares the same cache, so whichever of
     * the four methods runs first fills it for the others.
     */
    fun decrypt(alias: String, keyStore: String): String {
        val originalStr = queryOriginalOrKeyStoreCache(keyStore)
        return if (originalStr.isNullOrEmpty()) {
            val decryptStr = AesGcmKS.decrypt(alias, keyStore)
            insertOriginalOrKeyStoreCache(keyStore, decryptStr)
            insertOriginalOrKeyStoreCache(decryptStr, keyStore)
            decryptStr
        } else {
            originalStr
        }
    }

    fun encrypt(alias: String, original: String): String {
        val cacheKeyStoreStr = queryOriginalOrKeyStoreCache(original)
        return if (cacheKeyStoreStr.isNullOrEmpty()) {
            val keyStore = AesGcmKS.encrypt(alias, original)
            insertOriginalOrKeyStoreCache(keyStore, original)
            insertOriginalOrKeyStoreCache(original, keyStore)
            keyStore
        } else {
            cacheKeyStoreStr
        }
    }

    fun releaseCache() {
        aesGcmKeyStoreCache.clear()
    }
}
