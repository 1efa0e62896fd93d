package com.hihonor.servicecardcenter.contract.allservice

/**
 * 卡片列表的数据协议
 */
interface ICardList {
    /**
     * 卡名
     */
    fun name(): String?

    /**
     * 卡id
     */
    fun cardId(): Int?

    /**
     * 卡片介绍
     */
    fun introduction(): String?

    /**
     * 卡样式
     */
    fun type(): Int?

    /**
     * 卡片入口
     */
    fun showUrl(): String?

    /**
     * 所属服务应用的最小版本
     */
    fun minVersion(): String?

    /**
     * 所属APP的包名
     */
    fun showPackageName():String?

    /**
     * 标明是非为默认卡片 1:是默认卡片
     */
    fun isDefault(): Int?

    /**
     * 卡片图片
     */
    fun showImgUrl(): String?

    /**
     * app名称
     */
    fun appName(): String?

    /**
     * APP最低适配用户版本
     */
    fun minPlatformVersion(): String?

    /**
     *APP最低适配的用户系统操作版本，如有多版本适用，以；分隔
     */
    fun minAndroidApiLevel(): String?

    /**
     *APP适配的版本号，如有多版本适用，以；分隔
     */
    fun versionCode(): String?

    /**
     *APP适配的用户机型
     */
    fun adaptDevices(): List<String>?
    /**
     *卡片总大小
     */
    fun size(): String?

    fun showClassName():String?

}
