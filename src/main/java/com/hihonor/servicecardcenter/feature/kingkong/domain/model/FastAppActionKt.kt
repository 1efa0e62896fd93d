/*
 * Turns a fast-app entry's action list into click actions, launches them through ClickManager and
 * reports the outcome to an optional callback; it also wraps the entry's fields in a
 * FastServiceEntity. moduleJump maps each ActionInfo with toClickAction and passes the whole list,
 * in order, to quickClick. It then reads isSuccess: 0 reports true with the click action's landing
 * tracking map, 1 or 2 reports false with an empty map, and any other value invokes nothing.
 * toInterface reads every field once, up front, so the returned object hands back those captured
 * values instead of calling into the action again.
 */
package com.hihonor.servicecardcenter.feature.kingkong.domain.model

import android.content.Context

import com.hihonor.servicecardcenter.click.ClickAction
import com.hihonor.servicecardcenter.click.ClickManager
import com.hihonor.servicecardcenter.click.SdkAction
import com.hihonor.servicecardcenter.click.landingTrackMap
import com.hihonor.servicecore.utils.Logger

import unnamed.ActionInfo
import unnamed.FastServiceEntity

/**
 * 将 actionlist 转为点击动作交给 ClickManager 跳转，跳转结果通过 callback 回调
 */
fun FastAppAction.moduleJump(context: Context, callback: ((Boolean, String?, LinkedHashMap<String, String>?) -> Unit)?) {
    // A null action list only logs, and the callback is never invoked, so the caller gets no
    // result at all in that case.
    val actionlist = this.actionlist
    if (actionlist != null) {
        val clickManager = ClickManager()
        val clickActionList = actionlist.map { it.toClickAction() }
        val result = clickManager.quickClick(ArrayList(clickActionList), context)
        // 0 表示跳转成功，1、2 表示跳转失败
        when (result.isSuccess) {
            1, 2 -> {
                Logger.d("FastAppAction start other send page fail")
                // The failure path passes an empty map rather than null as the tracking data.
                callback?.invoke(false, result.packageName, linkedMapOf())
            }
            0 -> {
                Logger.d("FastAppAction start other send page success")
                callback?.invoke(true, result.packageName, result.clickAction.landingTrackMap)
            }
            else -> {

            }
        }
    } else {
        Logger.i("FastAppAction actionlist=null")
    }
}

fun ActionInfo.toClickAction(): ClickAction {
    // Top-level fields copy straight across. Only appId, path and type come from the nested
    // parameters, and they are bundled into one SdkAction.
    val actionDeeplink = actionType()
    val deepLink = deepLink()
    val pkgName = pkgName()
    val appName = appName()
    val appId = parameters()?.appId()
    val path = parameters()?.path()
    // Missing parameters or a missing type default to 0. A type that is not a number also defaults
    // to 0.
    val type = parameters()?.type()?.toIntOrNull() ?: 0
    val sdkAction = SdkAction(
        appId = appId,
        path = path,
        type = type
    )
    return ClickAction(
        actionType = actionDeeplink,
        deeplink = deepLink,
        pkgName = pkgName,
        appName = appName,
        sdkAction = sdkAction
    )
}

fun FastAppAction.toInterface(): FastServiceEntity {
    val iServiceId = serviceId()
    val iPicIconSmallUrl = picIconSmallUrl()
    val iCornerMarkUrl = cornerMarkUrl()
    val iServiceName = serviceName()
    val iCategoryId = categoryId()
    val iBrandName = brandName()
    val iActionlist = actionlist
    return object : FastServiceEntity {
        /**
         * Click source and click time are fixed values here and are not read from the action.
         */
        override fun clickSource(): String? {
            return null
        }

        override fun clickTime(): String {
            return ""
        }

        override fun serviceId(): String {
            return iServiceId
        }

        override fun picIconSmallUrl(): String {
            return iPicIconSmallUrl
        }

        override fun cornerMarkUrl(): String {
            return iCornerMarkUrl
        }

        override fun serviceName(): String {
            return iServiceName
        }

        override fun categoryId(): String {
            return iCategoryId
        }

        override fun brandName(): String {
            return iBrandName
        }

        override fun actionlist(): List<ActionInfo>? {
            return iActionlist
        }
    }
}
