/*
 * Maps each category layout type to its numeric code, held as a string. The codes are not in
 * sequence and some numbers are skipped, so a layout can only be matched by exact string equality
 * with one of these values.
 */
package com.hihonor.servicecardcenter.commonmodel.model.constant

/**
 * 分类的 布局类型
 */
object CategoryLayoutTypeConst {
    @JvmField
    val ICON_HORIZONTAL: String = "1" //水平的图标

    @JvmField
    val ICON_VERTICAL: String = "2" //垂直的图标

    /**
     * GAME_NORMAL_CARD uses "0", which differs from GAME_NORMAL's "4", so the two game layouts
     * never match each other.
     */
    @JvmField
    val GAME_NORMAL_CARD: String = "0" //游戏分类的卡片类型

    @JvmField
    val GAME_NORMAL: String = "4" //游戏分类的常规类型

    @JvmField
    val EBOOK_NORMAL: String = "20" //电子书 图书

    @JvmField
    val LISTING_RANKING: String = "3" //榜单

    @JvmField
    val GRID: String = "6" //九宫格

    @JvmField
    val LISTING_NORMAL: String = "7" //常规类型

    @JvmField
    val MATERIAL_HOR_IMAGE: String = "8" //横滑素材

    @JvmField
    val HORIZONTAL_IMAGE_OR_VIDEO: String = "9" //图片 视频混合类型

    @JvmField
    val PARENT_CATEGORY: String = "30" //父分类类型

    @JvmField
    val RECENTLY_USE: String = "15" //父分类之最近使用类型

    @JvmField
    val VERTICAL_IMG_OR_SKIT_ICON_SERVICE: String = "13" //影视服务中，小图与剧集混合服务

    @JvmField
    val SUBJECT: String = "10" //服务专题

    @JvmField
    val HORIZONTAL_LIST: String = "12" //水平图标带标题
}
