/*
 * Base of the click handler chain. Each handler holds one ClickAction, tries it in actionClick and
 * on failure may pass the click to nextAction, reporting a ClickResult whose isSuccess carries
 * ActionClickList CLICK_ codes.
 */
package com.hihonor.servicecardcenter.click

import android.content.Context

abstract class BaseActionClick {

    /**
     * Placeholder until a subclass assigns its real action.
     */
    var clickAction: ClickAction = ClickAction("null", "null")

    open var nextAction: BaseActionClick? = null

    /**
     * 跳转动作
     */
    abstract fun actionClick(context: Context, appName: String? = null, isFastApp: Boolean = false, action: List<ClickAction>? = null, notOverrideTransition: Boolean? = false): ClickResult

    /**
     * 点击结果
     * @param appName APK/RPK/FA 的APP名
     * @param clickAction 卡片上响应点击区域，当前点击区域点击成功
     */
    data class ClickResult(val isSuccess: Int, val appName: String? = null, val clickAction: ClickAction = ClickAction("", ""), val packageName: String? = null)
}
