/*
 * Sends the push token to the server and reports whether it was accepted. The Retrofit service is
 * created lazily from the shared retrofit in ExpressTrackerHolder and stays null when that is
 * absent.
 */
package com.hihonor.express.data.network.service

import com.hihonor.express.data.network.model.PushRequest
import com.hihonor.servicecore.utils.LogUtils

import unnamed.ExpressTrackerHolder

class PushRepositoryImpl {
    private val pushRetrofitService: PushRetrofitService? by lazy {
        ExpressTrackerHolder.retrofit?.run {
            create(PushRetrofitService::class.java);
        }
    }

    suspend fun updaterPushToken(pushToken: String): Boolean {
        var isUpdate = false
        kotlin.runCatching {
            LogUtils.d("log_express->" + "updaterPushToken ")
            val pushResponse = pushRetrofitService?.updatePushToken(PushRequest(pushToken))
            LogUtils.d("log_express->" + "pushResponse : %s", pushResponse)
            // True only for code "1"; a null service, a thrown error or any other code leaves
            // false.
            isUpdate = pushResponse?.code == "1"
        }.getOrElse {
            LogUtils.e("log_express->updaterPushToken error : ${it.message}")
        }
        return isUpdate
    }
}
