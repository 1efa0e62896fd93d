package com.hihonor.hosmananger.uuid.bean

/**
 * 存放缓存的 UUID 数据
 */
class HosUUICache {

    /**
     * Both fields are always set or cleared together, so either both are null or both hold values.
     */
    private var mUUID: String? = null
    private var mVersion: Long? = null

    /**
     * 清空数据
     */
    fun reset() {
        mUUID = null
        mVersion = null
    }

    /**
     * 设置 UUID 信息
     * @param uuid UUID 字段
     * @param version 版本号
     */
    fun setUUIDInfo(uuid: String, version: Long) {
        mUUID = uuid
        mVersion = version
    }

    fun getUuid(): String? = mUUID

    fun getVersion(): Long? = mVersion
}
