package com.hihonor.servicecardcenter.contract.fastapp

/**
 * 快应用deeplink相关参数协议
 */
interface IParameters {

    /**
     * 跳转快应用的方法
     */
    fun key(): String?

    /**
     * 跳转路径
     */
    fun path(): String?

    /**
     * 参数配置类型，为json字符串
     */
    fun type(): String?

    /**
     * 应用appId
     */
    fun appId(): String?

}
