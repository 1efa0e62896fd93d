/*
 * Guards the AesGcmKeyStore calls. Blank content or the literal text "null" yields an empty string
 * without touching AesGcmKS or its cache, and any other content is passed through unchanged.
 */
package com.hihonor.servicecore.utils.encrypt

object EncryptionUtils {
    const val ALIAS_ACCOUNT = "ALIAS_ACCOUNT"

    fun decrypt(alias: String, content: String): String {
        return if (content.isBlank() || content == "null") {
            ""
        } else {
            AesGcmKeyStore.decrypt(alias, content)
        }

    }

    fun decryptAsync(alias: String, content: String, result: (String) -> Unit) {
        // On this path result runs at once on the caller's thread, whereas the passed-through path
        // delivers it later via MainScope.
        if (content.isBlank() || content == "null") {
            result("")
        } else {
            AesGcmKeyStore.decryptAsync(alias, content, result)
        }

    }

    fun encrypt(alias: String, content: String): String {
        return if (content.isBlank() || content == "null") {
            ""
        } else {
            AesGcmKeyStore.encrypt(alias, content)
        }

    }

    fun encryptAsync(alias: String, content: String, result: (String) -> Unit) {
        if (content.isBlank() || content == "null") {
            result("")
        } else {
            AesGcmKeyStore.encryptAsync(alias, content, result)
        }

    }

    fun releaseEncryptionCache() {
        AesGcmKeyStore.releaseCache()
    }
}
