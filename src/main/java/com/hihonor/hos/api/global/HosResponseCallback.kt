package com.hihonor.hos.api.global

import com.hihonor.hos.api.common.model.HosResponse
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Subclasses implement both callbacks. isCalled is internal, so only this module can read or set
 * it.
 */
abstract class HosResponseCallback {
    /**
     * Tracks if either [onResponse] or [onFailure] has been called.
     */
    internal val isCalled = AtomicBoolean(false)

    /**
     * 请求成功回调接口
     *
     * @param response 请求响应
     */
    abstract fun onResponse(response: HosResponse?)

    /**
     * 请求失败回调接口
     *
     * @param exception 异常信息
     */
    abstract fun onFailure(exception: Exception)
}
