/*
 * Runs one request through a lazily created InnerHosCall in one of two ways: enqueue launches it
 * on Dispatchers.IO in GlobalCoroutineScope and returns at once, leaving the result to the
 * callback, while execute holds the calling thread in runBlocking until the response arrives.
 */
package com.hihonor.hos.api.common

import com.hihonor.hos.api.common.model.HosResponse
import com.hihonor.hos.api.global.HosResponseCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.GlobalCoroutineScope
import unnamed.InnerHosCall
import unnamed.enqueueCoroutine
import unnamed.execute

class HosCall(private val client: HosCallClient, private val request: HosRequest) {

    /**
     * Created on the first enqueue or execute, then reused by later calls on this same HosCall.
     */
    private val mInnerHosCall: InnerHosCall by lazy {
        InnerHosCall(client, request)
    }

    fun enqueue(callback: HosResponseCallback?) {
        // 在后台协程中执行请求，结果通过回调返回
        GlobalCoroutineScope.INSTANCE.launch(Dispatchers.IO) {
            mInnerHosCall.enqueueCoroutine(callback)
        }
    }

    fun execute(): HosResponse {
        // 阻塞当前线程直到请求完成
        return runBlocking {
            mInnerHosCall.execute()
        }
    }
}
