/*
 * Builds a chain of click handlers from ClickAction entries and starts it at the head. Each
 * actionType code in the companion object picks a handler class, and each new handler becomes
 * nextAction of the previous tail, so a failing handler falls back to the next one. Unknown type
 * codes are logged and skipped. Results carry the CLICK_* codes and ACTION_TYPE_* tags defined
 * below.
 */
package com.hihonor.servicecardcenter.base.presentation.click

import android.content.Context

import com.hihonor.servicecardcenter.base.presentation.click.BaseActionClick.ClickResult

import com.hihonor.servicecore.utils.LogUtils

class ActionClickList() {
    /**
     * Handlers in insertion order; element i's nextAction is element i+1.
     */
    private var baseActionList: ArrayList<BaseActionClick> = arrayListOf()

    /**
     * Links before appending: with [A, B], adding C sets B.nextAction = C, and the list becomes
     * [A, B, C].
     */
    private fun addAction(baseAction: BaseActionClick) {
        if (baseActionList.size != 0) {
            baseActionList[baseActionList.size - 1].nextAction = baseAction
            baseActionList.add(baseAction)
        } else {
            baseActionList.add(baseAction)
        }
    }

    private fun addFastAppAction(clickAction: ClickAction) {
        when (clickAction.actionType) {
            WEB_ACTION -> addAction(WEBActionClick(clickAction))
            APK_ACTION -> addAction(APKActionClick(clickAction))
            RPK_ACTION -> addAction(RPKActionClick(clickAction))
            SDK_ACTION -> addAction(SDKActionClick(clickAction))
            else -> LogUtils.d("addFastAppAction clickAction is error : %s", clickAction)
        }
    }

    constructor(fastAppAction: ClickAction) : this() {
        addFastAppAction(fastAppAction)
    }

    fun startClick(
        context: Context,
        isFastApp: Boolean = false,
        action: List<ClickAction>? = null
    ): ClickResult {
        // The list can be empty, for example when every type code matched no branch; then the
        // result is CLICK_FAIL and context is not used.
        if (baseActionList.size == 0) {
            LogUtils.d("please add action")
            return ClickResult(CLICK_FAIL)
        }
        // Only the head is called; later handlers run only through nextAction after an earlier one
        // fails.
        return baseActionList[0].actionClick(context, isFastApp = isFastApp, action = action)
    }

    constructor(list: ArrayList<ClickAction>) : this() {
        list.forEach {
            addFastAppAction(it)
        }
    }

    /**
     * Starts at the handler at index, so the ones before it are skipped; the ClickResult is
     * discarded.
     */
    fun startClick(context: Context, index: Int) {
        if (baseActionList.size == 0) {
            LogUtils.d("please add action")
            return
        }
        baseActionList[index].actionClick(context)
    }

    companion object {
        const val CLICK_SUCCESS = 0
        const val CLICK_FAIL = 1
        const val CLICK_SDK_FAIL = 2

        const val ACTION_TYPE_WEB = "web"
        const val ACTION_TYPE_APK = "apk"
        const val ACTION_TYPE_RPK = "rpk"
        const val ACTION_TYPE_SDK = "sdk"

        /**
         * Codes are compared as strings against ClickAction.actionType, so "2" selects
         * APKActionClick.
         */
        const val WEB_ACTION = "1"
        const val APK_ACTION = "2"
        const val RPK_ACTION = "3"
        const val SDK_ACTION = "4"
    }
}
