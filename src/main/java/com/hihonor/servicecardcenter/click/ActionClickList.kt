/*
 * Turns ClickAction records into a chain of click handlers and starts the chain from its head.
 * Each action type code selects a handler class. Each new handler is linked as the nextAction of
 * the one before it, so a handler that fails passes the click on to the next one in insertion
 * order.
 */
package com.hihonor.servicecardcenter.click

import android.content.Context
import com.hihonor.servicecardcenter.click.BaseActionClick.ClickResult
import com.hihonor.servicecore.utils.LogUtils

internal class ActionClickList {
    // 服务卡点击事件列表
    private var baseActionList: ArrayList<BaseActionClick> = ArrayList()

    constructor()

    /**
     * Actions are appended in list order; entries with an unknown type are dropped, so the chain
     * may be shorter than the list.
     */
    constructor(list: ArrayList<ClickAction>) {
        // 将跳转逻辑映射添加到链中
        list.forEach {
            addFastAppAction(it)
        }
    }

    constructor(fastAppAction: ClickAction) {
        // 将跳转逻辑映射添加到链中
        addFastAppAction(fastAppAction)
    }

    /**
     * 创建跳转方法解码
     */
    private fun addFastAppAction(clickAction: ClickAction) {
        // Codes are compared as strings: "1" web, "2" apk, "3" rpk, "4" sdk.
        when (clickAction.actionType) {
            WEB_ACTION -> addAction(WEBActionClick(clickAction))
            APK_ACTION -> addAction(APKActionClick(clickAction))
            RPK_ACTION -> addAction(RPKActionClick(clickAction))
            SDK_ACTION -> addAction(SDKActionClick(clickAction))
            else -> LogUtils.d("addFastAppAction clickAction is error : %s", clickAction)
        }
    }

    /**
     * 将跳转方法添加到链表中
     */
    private fun addAction(action: BaseActionClick) {
        // 将新点击跳转逻辑添加到链接
        baseActionList.apply {
            // Links the current tail to the new handler before adding it; adding A, B, C gives
            // A→B→C, with C's nextAction left as it was.
            if (size != 0) {
                this[size - 1].nextAction = action
            }
            add(action)
        }
    }

    /**
     * 从链表首个动作开始跳转
     * @param notOverrideTransition true 代表着不展示动画, false 代表着展示动画。
     */
    fun startClick(context: Context, isFastApp: Boolean = false, action: List<ClickAction>? = null, notOverrideTransition: Boolean? = false): ClickResult {
        return if (baseActionList.size == 0) {
            LogUtils.d("please add action")
            ClickResult(CLICK_FAIL)
        } else {
            val baseAction: BaseActionClick = baseActionList[0]
            // Only the head is called; appName is left null, so the handler falls back to its own
            // action's name.
            baseAction.actionClick(context, isFastApp = isFastApp, action = action, notOverrideTransition = notOverrideTransition)
        }
    }

    fun startClick(context: Context, index: Int) {
        if (baseActionList.size == 0) {
            LogUtils.d("please add action")
        } else {
            // Runs one handler with default arguments and discards the result; index must lie in 0
            // until size, and a failing handler still continues down the chain from there.
            baseActionList[index].actionClick(context)
        }
    }

    /**
     * The numeric codes are what actionType is matched against; the CLICK_ values fill
     * ClickResult.isSuccess.
     */
    companion object {
        const val ACTION_TYPE_APK = "apk"
        const val ACTION_TYPE_WEB = "web"
        const val ACTION_TYPE_RPK = "rpk"
        const val ACTION_TYPE_SDK = "sdk"
        const val APK_ACTION = "2"
        const val WEB_ACTION = "1"
        const val RPK_ACTION = "3"
        const val SDK_ACTION = "4"
        const val CLICK_SUCCESS = 0
        const val CLICK_FAIL = 1
        const val CLICK_SDK_FAIL = 2
    }
}
