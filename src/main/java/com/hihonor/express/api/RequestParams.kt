package com.hihonor.express.api

import com.hihonor.express.interfaces.IEncryptionManager
import com.hihonor.express.interfaces.ITrackerManager

import retrofit2.Retrofit

/**
 * @param clientId 应用id
 * @param track 打点管理器, 用于实现数据打点
 * @param encrypt 加解密接口
 */
class RequestParams(
    val clientId: String,
    val track: ITrackerManager,
    val retrofit: Retrofit,
    val encrypt: IEncryptionManager?
)
