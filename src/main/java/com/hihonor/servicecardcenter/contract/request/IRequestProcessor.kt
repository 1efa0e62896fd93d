/*
 * Builds a replacement OkHttp request body from the given request.
 */
package com.hihonor.servicecardcenter.contract.request

import okhttp3.Request as NetRequest
import okhttp3.RequestBody as NetRequestBody

/**
 * 拦截器的处理器
 */
interface IRequestProcessor {
    fun refreshBody(request : NetRequest): NetRequestBody
}
