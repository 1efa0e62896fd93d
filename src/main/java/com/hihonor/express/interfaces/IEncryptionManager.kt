package com.hihonor.express.interfaces

/**
 * 提供此接口用于加密和解密
 *
 */

interface IEncryptionManager {

    /**
     * 加密消息
     */
    @Throws(InterruptedException::class)
    fun encryptMsg(data: String?): String

    /**
     * 解密消息
     */
    @Throws(InterruptedException::class)
    fun decryptMsg(data: String?): String
}
