/*
 * Maps launcher tracking inputs to fixed string codes: a constant event id, a jump-source code
 * chosen from a caller's source tag, and three parallel lookups that turn a bottom-tab index from
 * 0 to 4 into an id, a location key and a name. Each function is a plain when-lookup over literals
 * and reads no mutable state, so callers may use them in any order.
 */
package com.hihonor.servicecardcenter.bean

import unnamed.ThirdPartyInfo

/**
 * 类描述：启动器服务中心统计埋点参数
 */
object LauncherTrackParams : ThirdPartyInfo() {

    /**
     * A getter, not a stored field, so the same literal is returned on every read.
     */
    val eventId: String
        get() = "880601113"

    /**
     * 根据来源标识获取跳转来源
     */
    fun getJumpSourceByMainPage(fromTag: String?): String {
        // A null fromTag matches no branch and reaches else, which returns "0"; both
        // LauncherScroll tags share code "5".
        return when (fromTag) {
            "PersonFloor" -> "1"
            "yoYoFloor" -> "2"
            "LauncherMenuPopWindow" -> "3"
            "CardMenuPopWindow" -> "4"
            "LauncherScroll", "LauncherScrollAgreement" -> "5"
            "FastAppFloor" -> "6"
            "SecondFloor" -> "7"
            "MenuPopWindowByPermanent" -> "8"
            "MenuPopWindowByAppAdvice" -> "9"
            "MorePermanentFloor" -> "10"
            "SubjectDetail" -> "11"
            "RecommendPermanentFloor" -> "12"
            "RecommendMoreButton" -> "13"
            "HotCardSet" -> "14"
            "desktop" -> "15"
            "TaskRewardsH5" -> "16"
            "HonorMarket" -> "17"
            "HonorMarketMine" -> "18"
            else -> {
                // 以 recall 开头的来源标识原样返回
                if (fromTag != null && fromTag.startsWith("recall")) {
                    // For example "recall_push" comes back unchanged instead of being mapped to a
                    // number.
                    return fromTag
                } else {
                    return "0"
                }
            }
        }
    }

    /**
     * 获取底部入口Id
     * @param index 入口索引
     * @return 底部入口id
     */
    fun getTpId(index: Int): String {
        // Out-of-range indexes such as -1 or 5 give "0", the same id as index 1.
        return when (index) {
            // 首页
            0 -> "3"
            // 卡片
            1 -> "0"
            // 快服务
            2 -> "1"
            // 小游戏
            3 -> "4"
            // 我的
            4 -> "2"
            else -> "0"
        }
    }

    /**
     * 获取底部入口位置
     * @param index 入口索引
     * @return 底部入口位置
     */
    fun getTpLocation(index: Int): String {
        // This fallback matches index 0 (homepage), whereas the fallbacks of getTpId and getTpName
        // match index 1.
        return when (index) {
            // 首页
            0 -> "service_center_tab_homepage"
            // 卡片
            1 -> "service_center_tab_cardservice"
            // 快服务
            2 -> "service_center_tab_fastservice"
            // 小游戏
            3 -> "service_center_tab_minigame"
            // 我的
            4 -> "service_center_tab_mine"
            else -> "service_center_tab_homepage"
        }
    }

    /**
     * 获取底部入口名称
     * @param index 入口索引
     * @return 底部入口名称
     */
    fun getTpName(index: Int): String {
        return when (index) {
            // 首页
            0 -> "home"
            // 卡片
            1 -> "cardService"
            // 快服务
            2 -> "fastService"
            // 小游戏
            3 -> "game"
            // 我的
            4 -> "mine"
            else -> "cardService"
        }
    }
}
