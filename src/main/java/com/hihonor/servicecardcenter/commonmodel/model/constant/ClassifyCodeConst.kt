/*
 * Holds the tag strings used as classify codes for partitions. Unlike the numeric codes in the
 * sibling objects, these are camel-case words, and Kotlin string equality is case-sensitive, so
 * "ebook" would not match TAGS_EBOOK.
 */
package com.hihonor.servicecardcenter.commonmodel.model.constant

/**
 * 分区分类的常量
 */
object ClassifyCodeConst {
    @JvmField
    val TAGS_SHORT_PLAY_CARD: String = "playletCard" //短剧卡片

    @JvmField
    val TAGS_WX_SKIT: String = "yybPlaylet" //微信短剧

    @JvmField
    val TAGS_WX_GAME: String = "wxMiniGame" //微信小游戏

    @JvmField
    val TAGS_EBOOK: String = "eBook" //电子书

    @JvmField
    val TAGS_PERSONALIZED_CARD: String = "personalizedCard" //个性化服务卡

    @JvmField
    val TAGS_SERVICE_MINI_GAME: String = "serviceMiniGame" //服务游戏资源
}
