@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.mainpage.presentation.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import com.hihonor.servicecardcenter.contracts.push.IPowerKitManager
import com.hihonor.servicecardcenter.widgetexposure.ExposureRealTimeWidgetProvider
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.kodein.type.TypeToken
import org.kodein.di.DIContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import kotlinx.coroutines.Dispatchers
import unnamed.RecentServiceWidgetManager
import org.kodein.type.TypeReference
import org.kodein.di.DITrigger
import unnamed.AppContext.globalContext
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import org.kodein.type.typeToken

/**
 * Shared with the bigger provider, so logs for both card sizes appear under one tag.
 */
private const val TAG = "widget_recent_card"

/**
 * Recent Service 桌面卡 - 普通尺寸卡片提供者
 *
 * 继承自[ExposureRealTimeWidgetProvider]，收到更新广播时申请 PowerKit 资源，
 * 显示时上报普通尺寸卡片曝光，更新时刷新卡片。
 *
 * @see DIAware 提供依赖注入能力
 * @see RecentServiceWidgetManager 卡片曝光上报和刷新
 */
class RecentServiceNormalWidgetProvider : ExposureRealTimeWidgetProvider(), DIAware {

    /**
     * 依赖注入容器
     *
     * 延迟初始化，取自全局应用上下文的 DI 容器。
     */
    private val diProvider: Lazy<DI> = lazy {
        (globalContext as DIAware).di
    }
    /**
     * Resolved from the application context on first access and then reused. The cast throws if
     * globalContext is not a DIAware.
     */
    override val di: DI
        get() = diProvider.value
    override val diTrigger: DITrigger?
        get() = null

    /**
     * PowerKit 管理器
     *
     * 通过依赖注入获取，用于为最近使用卡片申请资源，可能为空。
     */
    private val powerKitManager: IPowerKitManager? by instanceOrNull(
        typeToken(PowerKitTypeHolder().superType) as TypeToken<IPowerKitManager>
    )

    /**
     * Bindings such as powerKitManager are looked up in the default context.
     */
    override val diContext: DIContext<*>
        get() = super.diContext

    /**
     * 卡片隐藏回调
     *
     * 目前仅记录日志。
     *
     * @param appWidgetIds 卡片 ID 数组
     * @param manager 卡片管理器
     */
    override fun onExposureStopped(appWidgetIds: IntArray?, manager: AppWidgetManager?) {
        // Unlike the bigger provider, hiding leaves tracking records untouched.
        Logger.i(TAG, "normal onHide")
    }

    /**
     * 卡片显示回调
     *
     * @param context 应用上下文
     * @param appWidgetIds 卡片 ID 数组
     * @param manager 卡片管理器
     */
    override fun onExposureStarted(
        context: Context,
        appWidgetIds: IntArray?,
        manager: AppWidgetManager?
    ) {
        // false marks this exposure as the normal-size card; the bigger provider passes true.
        Logger.i(TAG, "normal onShow")
        // 上报卡片曝光事件，标识普通尺寸卡片
        RecentServiceWidgetManager.exposure(context, true)
    }

    /**
     * 卡片更新回调
     *
     * 刷新卡片数据和展示内容。
     *
     * @param context 应用上下文
     * @param appWidgetManager 卡片管理器
     * @param appWidgetIds 卡片 ID 数组
     */
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        Logger.i(
            TAG,
            "normal onUpdate isSupport = ${isWidgetExposureEnabled()}"
        )
        // Nothing is refreshed when context is null. The ids passed in are not forwarded to
        // refreshCard.
        context?.let {
            // 刷新最近使用卡片数据和展示内容
            RecentServiceWidgetManager.refreshRecentCard(it)
        }
    }

    /**
     * 接收系统广播
     *
     * 收到 APPWIDGET_UPDATE 广播时申请 PowerKit 资源。
     *
     * @param context 上下文
     * @param intent 广播意图
     */
    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        Logger.i(TAG, "onReceive action= $action")
        // 处理更新广播：申请 PowerKit 资源
        when (action) {
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                // The request runs on a new coroutine, so onReceive does not wait for it. The card
                // refresh may start before the request completes.
                CoroutineScope(Dispatchers.IO).launch {
                    Logger.i(TAG, "applyPowerResource ")
                    // Skipped when no IPowerKitManager is bound.
                    powerKitManager?.report(
                        globalContext.packageName,
                        10000L, "apply space for recent widget"
                    )

                }

            }
        }
        // Called for every action, including the update, so the superclass's own dispatch always
        // happens.
        super.onReceive(context, intent)
    }

    /**
     * PowerKit 服务类型引用
     *
     * 用于依赖注入时获取 PowerKit 服务的泛型类型信息。
     */
    class PowerKitTypeHolder : TypeReference<IPowerKitManager>()
}
