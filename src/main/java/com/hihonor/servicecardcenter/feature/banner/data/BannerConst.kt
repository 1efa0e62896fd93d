/*
 * Top-level constants for the banner feature: tenant and package identifiers, layout ratios,
 * paddings and margins, content and jump type codes, link types, click result codes and plain
 * named numbers.
 */
package com.hihonor.servicecardcenter.feature.banner.data

// 租户id
const val OPERATION_ID = "999"

// 包名
const val PACKAGE_NAME = "com.hihonor.servicecenter"

// 服务中心cardactivity包名
const val ACTIVITY_NAME_SERVICE_CARD_ACTIVITY = "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"

// 查询服务中心cardactivity包名启动模式建议的key
const val SPRING_LAYOUT_ACTION = 0x100

// 单个服务卡片高度与宽度比例
const val SINGLE_SERVICE_HEADER_DIMENSION_RATIO = 0

// 跟手卡片宽高比
const val FOLLOW_HAND_RATE = 1.848F

// banner的card和watermark、image之间的padding
const val PADDING_BANNER = 40.0f
const val PADDING_BANNER_TWO = 8.0f
const val PADDING_BANNER_THREE = 6.0f

// banner 计数合散串码
const val CODE_COUNT_FLOW = "1002"

// 同服务卡片cardbanner
const val CARD_BANNER = "card_banner"

// 直链信息
const val DIRECT_LINK = "directLink"

// TYPE:1:title, 2:text, 3:pic
const val TYPE_TITLE = 1
const val TYPE_TEXT = 2
const val TYPE_PIC = 3

// 服务中心跳转方式
// 卡片的type
const val TYPE_APPWIDGET = 2
/**
 * Unlike the other TYPE_ constants, this one is a String, so it cannot be compared with the Int
 * codes.
 */
const val TYPE_APP = "app"

// 全量服务详情页的type
const val TYPE_DETAIL_ACTIVITY = 2

// 深度链的type
const val TYPE_DIRECT_LINK = 3

// 全量服务Native页的type
const val TYPE_NATIVE = 1

/**
 * Type codes from different groups share values. TYPE_APPWIDGET, TYPE_DETAIL_ACTIVITY and
 * TYPE_CARD_ACTIVITY are all 2, and TYPE_DIRECT_LINK, TYPE_CITY_ACTIVITY and TYPE_HAG_CARD are all
 * 3, so a bare number does not tell which group it belongs to.
 */
const val TYPE_CARD_ACTIVITY = 2
const val TYPE_CITY_ACTIVITY = 3
const val TYPE_HAG_CARD = 3

// 菜单卡片高度为72,上下padding为24
const val DEFAULT_BOTTOM_FIXED = 24f
const val DEFAULT_FIXED = 72f

// 设计规定: 正常手机: 菜单卡片72+两边24; pad:菜单卡片72+两边18
const val PAD_HORIZONTAL_MARGIN = 18.0f
/**
 * Per the heading above, a phone row spans 72 + 2 × 24 = 120 and a pad row spans 72 + 2 × 18 =
 * 108.
 */
const val PAD_MARGIN = 24.0f

// 设计规定: 内部页面区域6
const val SHADOW_LAYOUT_PADDING_NOT_PHONE = 6.0f

// 设计规定: 内部页面区域8
const val SHADOW_LAYOUT_PADDING_PHONE = 8.0f

// 设计规定: pad竖屏两个点,横屏三个点
const val PAD_HORIZONTAL_SCREEN_NUM = 3

// 设计规定手机banner的padding(20)
const val PHONE_MARGIN = 20.0f

// 设计规定环形banner的padding (网格12的padding为28个像素)
const val RING_MARGIN = 28.0f

const val MINUS_PHONE_MARGIN = -12.0f
const val MINUS_RING_MARGIN = -20.0f

const val MINUS_TAHITI_MARGIN = -18.0f

// 手机viewpager的BANNER_CARD_RATE = 0.5f
const val BOT_ABOUT = 1.0f / 2f

// 流布局6.0和7.0 pad横屏
const val VIEWPAGER_ITEM_RATIO_PAD_LAND = 0.3333f

// 流布局6.0和7.0应用菜单以外的
const val VIEWPAGER_ITEM_RATIO_NOT_PAD_LAND = 1f / 2f

// 手机上左右的边距
const val VIEWPAGER_ITEM_PADDING_PHONE = 12.0f

// 环形布上左右的边距
const val VIEWPAGER_ITEM_PADDING_RING = 20.0f

const val TEXT_NAME_COLOR = 0xFFFFFF
/**
 * The literal exceeds Int.MAX_VALUE, so Kotlin makes this a Long, while TEXT_NAME_COLOR above is
 * an Int.
 */
const val TEXT_DESCRIPTION_COLOR = 0xCCFFFFFF

// card banner
const val CARD_RADIUS_ICON = 8.0f
const val CARD_RADIUS_MID = 12.0f
const val CARD_RADIUS_LARGE = 16.0f
/**
 * 255 is the top of the 0 to 255 alpha range, which means fully opaque.
 */
const val ALPHA = 255

// 安装错误码
const val NETWORK_ERROR = 2
const val FIVE = 5
const val FOUR = 4
const val THREE = 3
const val EIGHT = 8
const val SEVEN = 7
const val SIX = 6
const val NINE = 9
const val TEN = 10
const val FIFTEEN = 15
const val COLUMNS_COUNT_12 = 12
const val COLUMNS_COUNT_8 = 8
const val COLUMNS_COUNT_6 = 6
const val COLUMNS_COUNT_4 = 4
const val COLUMNS_COUNT_3 = 3
const val COLUMNS_COUNT_2 = 2

/**
 * Unlike the Float ratios above, this value is a Double.
 */
const val BANNER_VIEWPAGER_SQRT = 5.0

const val PROMOTE_TARGET_TYPE_1 = 1
const val PROMOTE_TARGET_TYPE_2 = 2
const val LINK_TYPE_H5 = 1
const val LINK_TYPE_NATIVE = 2 // 原生详情页
const val LINK_TYPE_QUICK_APP = 3 // 快应用
const val LINK_TYPE_SDK = 4 // SDK跳转（跳转标题不能为空）（例如：积分换购）

// 0：点击成功 1：点击失败
const val CLICK_SUCCESS = "0"

// 0：点击成功 1：点击失败
const val CLICK_FAILED = "1"

// 请求ID
const val REQ_ID = "reqId"

const val DEFAULT_RECOVER_TIME = 300

const val CODE_REPEATED_SERVICE = "1007"
