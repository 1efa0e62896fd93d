package com.hihonor.servicecardcenter.contract.fastapp

/**
 * 快应用相关协议
 */
interface IFastAppEntity {

    /**
     * 服务ID
     */
    fun serviceId(): String?

    /**
     * 服务名称
     */
    fun serviceName(): String?

    /**
     * 服务icon
     */
    fun picIconSmallUrl(): String?

    /**
     * 服务角标
     */
    fun cornerMarkUrl(): String?

    /**
     * 服务品牌名称
     */
    fun brandName(): String?

    /**
     * 服务分类信息
     */
    fun categoryId(): String?

    /**
     * 服务相关deeplink信息集合
     */
    fun actionlist(): List<IFastAppActionEntity>?

}
