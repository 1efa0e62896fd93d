/*
 * Shared constants for card sizes and their grid spans, spacing, follow-hand and timing values,
 * and link and card type codes.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data

const val S_CARD_SIZE = "S"
const val M_CARD_SIZE = "M"
const val M_CARD_SPAN_SIZE = 2
const val S_CARD_SPAN_SIZE = 1
const val KKLOGTAG = "HomePageKingKong --> "
// 卡片间距间距
const val TITLE_CARD_INTERVAL = 8f

const val PADDING_PAD = 6f

const val PADDING_PHONE = 8f

const val FOLLOW_HAND_RATE = 1.848f
const val KING_KONG_MAX_SIZE = 4

const val SPRING_LAYOUT_ACTION = 256

const val NUMBER_ONE = 1

const val NUMBER_TWO = 2

const val DEFAULT_RECOVER_TIME = 300

const val NETWORK_ERROR = 2
const val NATIVE = 1

const val WIDGET = 2
/**
 * Alias of WIDGET, so both are 2; several unrelated codes here also equal 2, so a value alone does
 * not tell which group it came from.
 */
const val TYPE_APPWIDGET = WIDGET
const val LINK_TYPE_WEB = 1
const val LINK_TYPE_NATIVE = 2
const val LINK_TYPE_QUICKAPP = 3
const val LINK_TYPE_SDK = 4
const val HAG = 3
const val FAST_APP = "FastApp"

const val ITEM_SAFE_TB_SPACING_DP = 8F
const val PADDING_VERTICAL_TITLE_TEXT = 6F
