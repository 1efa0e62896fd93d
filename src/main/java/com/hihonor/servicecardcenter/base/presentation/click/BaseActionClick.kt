/*
 * Base of a chain of click handlers: each subclass tries its own clickAction and may pass a failed
 * click on to nextAction, returning a ClickResult.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import android.content.Context

/**
 * 过滤器基类
 */
abstract class BaseActionClick {

    open var nextAction: BaseActionClick? = null
    var clickAction = ClickAction("null", "null")
    abstract fun actionClick(
        context: Context, appName: String? = null, isFastApp: Boolean = false, action: List<ClickAction>? = null
    ): ClickResult


    data class ClickResult(
        val isSuccess: Int,
        val appName: String? = null,
        val actionType: String? = null,
        val packageName: String? = null
    )

}
