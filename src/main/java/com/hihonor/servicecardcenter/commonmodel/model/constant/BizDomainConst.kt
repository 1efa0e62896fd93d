/*
 * Holds the string codes that name each business domain, such as the home shelf, the ranking lists
 * and the mixed cross list. Each is a @JvmField, so Java code reads it as a static field with no
 * getter.
 */
package com.hihonor.servicecardcenter.commonmodel.model.constant

/**
 * 业务域常量
 */
object BizDomainConst {
    @JvmField
    val HOME_SHELF: String = "HOME_SHELF" //首页分区

    @JvmField
    val FAST_SERVICE_SHELF: String = "FAST_SERVICE_SHELF" //快应用分区

    @JvmField
    val FAST_SERVICE_CATEGORY: String = "FAST_SERVICE_CATEGORY" //快应用分类

    @JvmField
    val CARD_SHELF: String = "CARD_SHELF" //服务卡分区

    /**
     * The Kotlin name says SMALL_GAME but the value is MINI_GAME_SHELF, so code must compare
     * against the value, not the name.
     */
    @JvmField
    val SMALL_GAME_SHELF: String = "MINI_GAME_SHELF" //小游戏分区

    @JvmField
    val WECHAT_GAME_SHELF: String = "WX_MINI_GAME_SHELF" //微信小游戏分区

    @JvmField
    val EBOOK_SHELF: String = "EBOOK_SHELF" //电子书分区

    @JvmField
    val SMALL_GAME_RANKING: String = "MINI_GAME_RANKING" //小游戏榜单

    @JvmField
    val FAST_SERVICE_RANKING: String = "FAST_SERVICE_RANKING" //快应用榜单

    @JvmField
    val MIXED_BIZ_DOMAIN: String = "MIXED_BIZ_DOMAIN" // 服务中心交叉列表
}
