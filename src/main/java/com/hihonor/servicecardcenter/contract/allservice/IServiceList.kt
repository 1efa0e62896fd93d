package com.hihonor.servicecardcenter.contract.allservice

/**
 * 每个服务应用里面每个服务的数据协议
 */
interface IServiceList {
    /**
     * 服务id
     */
    fun serviceId(): String?

    /**
     * 服务key
     */
    fun serviceKey(): String?

    /**
     * 服务名
     */
    fun serviceName(): String?

    /**
     * 服务icon
     */
    fun picIconSmallUrl(): String?

    /**
     * 服务介绍
     */
    fun brief():String?

    /**
     * 是否需要登录
     */
    fun needLogin(): Int?

    /**
     * 服务适配的用户限制
     */
    fun adaptUserType(): Int?

    /**
     * 单个服务的卡片列表
     */
    fun cardList(): List<ICardList>?

}
