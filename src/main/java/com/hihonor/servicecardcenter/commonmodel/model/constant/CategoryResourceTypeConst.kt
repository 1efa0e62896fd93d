/*
 * Lists the resource type codes a category can hold, as the strings "1" to "7". There are two skit
 * types: CARD_SKIT for service cards and FAST_SERVICE_SKIT for fast apps.
 */
package com.hihonor.servicecardcenter.commonmodel.model.constant

/**
 * 分类的资源类型
 */
object CategoryResourceTypeConst {
    @JvmField
    val FAST_SERVICE: String = "1" //快应用

    @JvmField
    val CARD_SERVICE: String = "2" //服务卡

    @JvmField
    val MINI_GAME: String = "3" //小游戏

    @JvmField
    val EBOOK_CARD_SERVICE: String = "4" //电子书服务卡

    @JvmField
    val WX_GAME: String = "5" //微信小游戏

    @JvmField
    val CARD_SKIT: String = "6" //短剧卡片

    @JvmField
    val FAST_SERVICE_SKIT: String = "7" //快应用短剧卡片
}
