/*
 * Entry contract for the express module: init takes the application, required params and optional
 * params, initGlobalContext sets a context, start follows once data setup is done, and
 * clearExpressTask and destroy clear cached and business data; pushCallback exposes the push
 * handler.
 */
package com.hihonor.express.interfaces

import android.app.Application
import android.content.Context
import com.hihonor.express.api.OptionalRequestParams
import com.hihonor.express.api.RequestParams

interface IExpressApi {

    /**
     * 初始化
     * @param requestParams 本地化参数
     */
    fun init(
        application: Application,
        requestParams: RequestParams,
        optionParams : OptionalRequestParams?
    )

    /**
     * 初始化全局Context上下文
     * @param context
     */
    fun initGlobalContext(context: Context)

    /**
     * 数据初始化完成,开始
     */
    fun start()

    /**
     * 清除缓存数据
     */
    fun clearExpressTask()


    /**
     * 清空业务数据
     */
    fun destroy(callback: (() -> Unit))

    /**
     * 获取物流类型推送的消息回调接口。
     * @return 消息回调接口
     */
    val pushCallback: IExpressPushCallback
}
