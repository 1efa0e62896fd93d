package com.hihonor.servicecardcenter.contract.allservice

/**
 * 全部服务的数据协议
 */
interface IAllService {
    /**
     * App Type
     */
    fun type(): String?

    /**
     * App name
     */
    fun appName(): String?

    /**
     * App 包名
     */
    fun showPackageName():String?

    /**
     * icon
     */
    fun appIconUrl(): String?

    /**
     * servicesCard Numbers
     */
    fun cardNum(): Int?

    fun iServiceList():List<IServiceList>?

    /**
     * 弹回条件类型
     */
    fun recallType(): Int?

}
