package com.hihonor.servicecardcenter.contract.fastapp

/**
 * 快应用相关deeplink协议
 */
interface IFastAppActionEntity {

    /**
     * app包名
     */
    fun pkgName(): String

    /**
     * 参数信息集合
     */
    fun parameters(): IParameters?

    /**
     * 最低适配版本
     */
    fun minVersionCode(): String

    /**
     * 支持映射的方法,多个方法已“;”分割
     */
    fun actionType(): String?

    /**
     * app名称
     */
    fun appName(): String

    /**
     * 最低支持的手机系统版本
     */
    fun minPlatformVersion(): String

    /**
     * 最低支持的android系统版本，如有多个版本则已”；“分割
     */
    fun minAndroidApiLevel(): String?

    /**
     * 应用对应的deeplink(详情页、下载页等)
     */
    fun deepLink(): String?

}
