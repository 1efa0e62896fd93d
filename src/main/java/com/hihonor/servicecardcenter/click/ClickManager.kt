package com.hihonor.servicecardcenter.click

import android.content.Context

/**
 * 快应用、appAction、deeplink,H5等点击跳转管理类
 */
 class ClickManager : IClickManager {

    /**
     * 处理点击事件
     * @param action是跳转参数
     * @param context是接口调用者的上下文
     */
    override fun quickClick(
        action: ClickAction,
        context: Context,
        ) = ActionClickList(action).startClick(
        context
    )

    /**
     * 处理点击事件
     * @param isFastApp 是否是rpk行为
     * @param list是跳转参数
     * @param context是接口调用者的上下文
     * @param notOverrideTransition 不使用页面转换动画
     */
    override fun quickClick(
        list: ArrayList<ClickAction>,
        context: Context,
        isFastApp: Boolean,
        notOverrideTransition: Boolean
    ) =
        ActionClickList(list).startClick(context, isFastApp, list, notOverrideTransition)

}
