/*
 * Tracks whether any express home-screen widget is placed and stores that in MMKV under
 * "is_support_express_push", and reports two tracker events. checkIsSupportExpressPush is the only
 * caller of checkAnyWidgetExist: on a widget-deleted broadcast it recounts the placed widgets and
 * clears the flag when none remain, and on any other action it sets the flag. The in-memory flags
 * live as long as the process, so "first" here means first since the process started. The flag is
 * written and cleared on an IO coroutine, while both tracking methods run on the caller's thread.
 */
package com.hihonor.express.presentation.utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppContext.getGlobalContext
import unnamed.ExpressTrackerHolder.trackerManager as mTrackerManager

/** 快递卡片工具类 **/
object AppWidgetProviderUtil {

    /**
     * Provider class names for the two widget sizes, in two package variants;
     * AndroidUtil.isHiboardProduct decides which pair is queried.
     */
    private const val HIBOARD_NORMAL_WIDGET_PROVIDER =
        "com.hihonor.express.presentation.widget.ExpressNormalAppWidgetProvider"
    private const val HIBOARD_BIGGER_WIDGET_PROVIDER =
        "com.hihonor.express.presentation.widget.ExpressBiggerAppWidgetProvider"
    private const val SERVICE_NORMAL_WIDGET_PROVIDER =
        "com.hihonor.servicecardcenter.feature.express.presentation.widget.ExpressNormalAppWidgetProvider"
    private const val SERVICE_BIGGER_WIDGET_PROVIDER =
        "com.hihonor.servicecardcenter.feature.express.presentation.widget.ExpressBiggerAppWidgetProvider"
    private const val PERIOD_UPDATE_ENABLE = "period_update_enable"
    /**
     * Both flags start true and are only ever cleared, so each first-time branch runs at most once
     * per process.
     */
    private var isFirstUpdateExpress: Boolean = true
    private var isFirstPullExpress: Boolean = true

    /** 快递卡片是否为推送 **/
    private var mIsSupportExpressPush = false

    /**
     * 判断是否添加有快递小卡片或大卡片
     * 带有period_update_enable选项的卡片不计入
     */
    private fun checkAnyWidgetExist(context: Context): Boolean {
        // The same product check picks the normal and the bigger provider, so both queries always
        // use the same package variant.
        val widgetProvider = if (AndroidUtil.isHiboardProduct()) {
            HIBOARD_NORMAL_WIDGET_PROVIDER
        } else {
            SERVICE_NORMAL_WIDGET_PROVIDER
        }
        val widgetProviderBigger = if (AndroidUtil.isHiboardProduct()) {
            HIBOARD_BIGGER_WIDGET_PROVIDER
        } else {
            SERVICE_BIGGER_WIDGET_PROVIDER
        }

        // The manager comes from the global context, while the ComponentName uses the package of
        // the passed context.
        val widgetNormalArray: IntArray = AppWidgetManager.getInstance(getGlobalContext())
            .getAppWidgetIds(ComponentName(context, widgetProvider))
        val widgetBiggerArray = AppWidgetManager.getInstance(getGlobalContext())
            .getAppWidgetIds(ComponentName(context, widgetProviderBigger))
        val widgetNormalList = widgetNormalArray.toMutableList()
        val widgetBiggerArrayList = widgetBiggerArray.toList()
        widgetNormalList.addAll(widgetBiggerArrayList)
        // The count starts at all placed widgets and drops by one for each widget whose options
        // carry PERIOD_UPDATE_ENABLE. For example, 2 normal and 1 bigger widget, one of them with
        // the key, gives 3 - 1 = 2, so the result is true.
        var size = widgetNormalList.size
        if (widgetNormalList.isNotEmpty()) {
            widgetNormalList.forEach { appWidgetId ->
                val options = AppWidgetManager.getInstance(getGlobalContext())
                    .getAppWidgetOptions(appWidgetId).containsKey(PERIOD_UPDATE_ENABLE)
                LogUtils.d("log_express->checkAnyWidgetExist isServiceCreate:$options")
                if (options) {
                    size -= 1
                }
            }
        }
        LogUtils.d("log_express->checkAnyWidgetExist size:$size")
        // A result of zero means no widgets are placed or every placed widget carries the option,
        // and both cases count as no widget.
        return if (size > 0) {
            true
        } else {
            LogUtils.d("log_express->checkAnyWidgetExist not exist launcher widget")
            false
        }
    }

    /**
     * Returns at once, and the work runs later on an IO coroutine in a new scope that nothing
     * cancels. A deleted broadcast can only clear the flag. Any other action, null included, sets
     * it, but only while the in-memory flag is false.
     */
    fun checkIsSupportExpressPush(context: Context, action: String?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (action == AppWidgetManager.ACTION_APPWIDGET_DELETED) {
                    val result: Boolean = checkAnyWidgetExist(context)
                    LogUtils.d("log_express->checkIsSupportExpressPush result:$result")
                    // The flag is cleared only when no countable widget remains, so deleting one
                    // of several widgets keeps push support on.
                    if (!result) {
                        MMKV.defaultMMKV().removeValueForKey("is_support_express_push")
                        mIsSupportExpressPush = false
                    }
                } else if (!mIsSupportExpressPush) {
                    LogUtils.d("log_express->checkIsSupportExpressPush set the marker")
                    // The in-memory flag is set before the MMKV write. If encode throws, later
                    // calls skip this branch and do not write the value again.
                    mIsSupportExpressPush = true
                    MMKV.defaultMMKV().encode("is_support_express_push", true)
                }
            } catch (e: Throwable) {
                LogUtils.e("log_express->should Call MMKV.initialize() first")
            }
        }
    }

    /**
     * 打点 启动快递应用
     * 只上报首次
     */
    fun trackEventExpressUpdate() {
        // Only the first call reports, with state "9" and msg "1". If the tracker is null, nothing
        // is sent, but the first chance is still used up.
        if (isFirstUpdateExpress) {
            isFirstUpdateExpress = false
            val params: LinkedHashMap<String, String> = linkedMapOf()
            params["action"] = "call_application"
            params["state"] = "9"
            params["msg"] = "1"
            val tracker = mTrackerManager
            tracker?.trackEvent(1, "880602106", params)
        }
    }

    /**
     * 打点 拉取快递
     * 每次都上报，首次msg为1，之后为0
     */
    fun trackEventPullExpress() {
        // Every call reports with state "10". msg is "1" on the first call since process start and
        // "0" after that.
        val params: LinkedHashMap<String, String> = linkedMapOf()
        params["action"] = "call_application"
        params["state"] = "10"
        if (isFirstPullExpress) {
            isFirstPullExpress = false
            params["msg"] = "1"
        } else {
            params["msg"] = "0"
        }
        val tracker = mTrackerManager
        tracker?.trackEvent(1, "880602106", params)
    }
}
