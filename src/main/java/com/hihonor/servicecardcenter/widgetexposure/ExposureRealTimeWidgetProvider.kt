/*
 * Turns launcher widget-exposure broadcasts into started and stopped callbacks for subclasses.
 * onReceive hands each intent to WidgetExposureUtils.parseLifecycle. Pass-through actions go to
 * the normal AppWidgetProvider dispatch. Exposed and unexposed actions first record the widgets'
 * visibility through updateWidgetState, then call onExposureStarted or onExposureStopped. A
 * widget-deleted broadcast is also marked not visible after that dispatch. isWidgetExposureEnabled
 * stands apart and needs both a launcher manifest flag and a server-side flag.
 */
package com.hihonor.servicecardcenter.widgetexposure

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.hihonor.hos.utils.HosGetMetaDataUtil
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AppContext
import unnamed.ExposureAction
import unnamed.HonorWidgetUtils as WidgetExposureUtils

abstract class ExposureRealTimeWidgetProvider : AppWidgetProvider() {

    /** 判断桌面是否支持控件曝光 */
    fun isWidgetExposureEnabled(): Boolean {
        // Returns true only when both sources agree. If the launcher package is not installed, the
        // NameNotFoundException is logged and the result is false.
        val context = AppContext.getContext()
        return try {
            // 通过launcher的manifest文件判断
            val info: ApplicationInfo = context.packageManager
                .getApplicationInfo("com.hihonor.android.launcher", PackageManager.GET_META_DATA)

            // A launcher with no metaData, or without this key, counts as false.
            val featureEnableLocal = info.metaData?.getBoolean("supportWidgetExposure", false) ?: false
            // Comparing with == true turns a null result into false.
            var featureEnableServer: Boolean =
                HosGetMetaDataUtil.getSupportBizValue(context, "supportWidgetExposure") == true
            LogUtils.d("feature enable : L$$featureEnableLocal" + ",S$$featureEnableServer")

            /** 同时都为true才执行 */
            featureEnableLocal && featureEnableServer
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.e("check widget exposure failed.")
            false
        }
    }

    /**
     * 控件曝光开始回调
     *
     * @param appWidgetIds 创建的控件appWidgetId
     * @param appWidgetManager 控件管理器
     */
    abstract fun onExposureStarted(
        context: Context,
        appWidgetIds: IntArray?,
        appWidgetManager: AppWidgetManager?
    )

    /**
     * 控件曝光结束回调
     *
     * @param appWidgetIds 创建的控件appWidgetId
     * @param appWidgetManager 控件管理器
     */
    abstract fun onExposureStopped(
        appWidgetIds: IntArray?, appWidgetManager: AppWidgetManager?
    )

    /**
     * Any Exception from parsing, updating state or a subclass callback is logged and swallowed
     * here rather than propagating.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        try {
            LogUtils.d("ExposureRealTimeWidgetProvider: onReceive ${intent?.action}")
            when (val lifecycle = WidgetExposureUtils.parseLifecycle(intent)) {
                is ExposureAction.PassThroughAction -> super.onReceive(context, intent)
                is ExposureAction.ExposedAction -> {
                    // 控件曝光开始：1，更新控件状态可见  2，开始回调
                    WidgetExposureUtils.updateWidgetState(lifecycle.appWidgetIds, true)
                    // Visibility is recorded before the hook runs, and both calls get the same ids
                    // and manager parsed from the intent.
                    onExposureStarted(
                        context, lifecycle.appWidgetIds, lifecycle.appWidgetManager
                    )
                }

                is ExposureAction.UnexposedAction -> {
                    // 控件曝光结束：更新控件状态不可见，并回调
                    WidgetExposureUtils.updateWidgetState(lifecycle.appWidgetIds, false)
                    onExposureStopped(lifecycle.appWidgetIds, lifecycle.appWidgetManager)

                }

            }

            //删除控件时的广播
            if (intent?.action == AppWidgetManager.ACTION_APPWIDGET_DELETED) {
                // This check runs after the when, whatever branch handled the intent. With no
                // extras nothing is updated, and a missing id extra reads as 0 from getInt.
                val extras = intent.extras
                if (extras != null) {
                    val widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID)
                    val appWidgetIds = intArrayOf(widgetId)
                    //删除的时候
                    WidgetExposureUtils.updateWidgetState(appWidgetIds, false)
                    LogUtils.d("delete $widgetId")
                }
            }
        } catch (e: Exception) {
            LogUtils.e("exposureRealTimeWidgetProvider is exception:${e.message}")
        }
    }

}
