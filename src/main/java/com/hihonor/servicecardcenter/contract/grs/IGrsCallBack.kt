package com.hihonor.servicecardcenter.contract.grs

/**
 * The result type T is a method type parameter, so each call picks its own value type.
 */
interface IGrsCallBack {
    /**
     * GRS地址获取结果回调
     * @param key URL key
     * @param value url
     * @param error 错误信息
     */
    fun <T> onGrsCallBack(key: String, value: T?, error: Throwable?)
}
