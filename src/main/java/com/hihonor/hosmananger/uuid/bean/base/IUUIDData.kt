package com.hihonor.hosmananger.uuid.bean.base

/**
 * Implementations return their data as JSON text, which is never null.
 */
interface IUUIDData {
    /**
     * 返回 JSON 文本
     */
    fun toJsonString(): String
}
