/*
 * Integer codes that explain why a click jump could not go ahead; NativeLinkCheck returns several
 * of them in Result.errorCode.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.link

object ClickErrorCode {

    // 点击跳转执行失败
    const val CLICK_START_FAILED = 1

    // 未安装此app，无法拉起
    const val PKG_NOT_INSTALL = 1003

    // 版本过低
    const val VERSION_IS_LOW = 1014

    // 不支持该deeplink
    const val UNSUPPORTED_DP = 1004

    /**
     * Returned when the native link has a null or empty deep link.
     */
    const val DEEPLINK_IS_NULL = 20018

    // 跳转类型为空(跳转类型字段名为linkType)
    const val LINKTYPE_IS_NULL = 20017

    const val SDKTYPE_IS_NULL = 20019
    const val SDKTYPE_NAN = 20020
    const val SDK_APPID_IS_NULL = 20021

    // 点击的跳转对象为空
    const val PARAM_IS_NULL = 20022

    // 点击跳转过程中的其他异常
    const val CLICK_OTHER_ERROR = 20023
}
