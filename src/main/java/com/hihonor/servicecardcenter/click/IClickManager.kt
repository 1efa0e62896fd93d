package com.hihonor.servicecardcenter.click

import android.content.Context

/**
 * 快应用、appAction、deeplink,H5等点击跳转
 */
 internal interface IClickManager {

    /**
     * 处理点击事件
     * @param isFastApp 接口调用者是否是rpk
     * @param list是跳转参数
     * @param context是接口调用者的上下文
     * @param notOverrideTransition 不使用页面转换动画
     */
    fun quickClick(
        list: ArrayList<ClickAction>,
        context: Context,
        isFastApp: Boolean = false,
        notOverrideTransition: Boolean = false
    ): BaseActionClick.ClickResult
    /**
     * 处理点击事件
     * @param action是跳转参数
     * @param context是接口调用者的上下文
     */
    fun quickClick(
        action: ClickAction,
        context: Context
    ): BaseActionClick.ClickResult

}
