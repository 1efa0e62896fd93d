/*
 * Keeps the normal, bigger and biggest home-screen Weibo widgets in step with the list data held
 * by WeiboListManager. One lazily created instance observes that data forever. Each model that
 * arrives is stored, and one whose refresh flag is set triggers updates for all three sizes. Each
 * update reads the widget ids for its provider class on the calling thread. It then, on an IO
 * coroutine, takes that size's mutex and calls the matching apply method, which builds RemoteViews
 * from state for every id and pushes them. refreshData is the throttled entry that either posts an
 * empty model or starts a background fetch.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.SystemClock
import com.hihonor.servicecardcenter.feature.news.presentation.widget.weibo.WeiboAppWidgetProvider
import com.hihonor.servicecardcenter.feature.news.presentation.widget.weibo.WeiboBiggerAppWidgetProvider
import com.hihonor.servicecardcenter.feature.news.presentation.widget.weibo.WeiboBiggestAppWidgetProvider
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.ArrayList

/**
 * 桌面微博小部件管理器（单例）
 * 负责协调三种尺寸小部件的整体管理和数据分发
 */
class WeiboWidgetManager constructor(
    private val context: Context,
    private val weiboListManager: WeiboListManager
) {
    /**
     * The apply methods read this when they run, not when the update was requested, so a newer
     * model may be rendered.
     */
    var state: WeiboModel? = null

    // 刷新间隔（毫秒）
    private val refreshIntervalMs = 200
    /**
     * Elapsed realtime of the last accepted refreshData call. Because it starts at 0, the first
     * call passes once uptime exceeds the interval.
     */
    private var lastRefreshTime = 0L

    /**
     * Each size has its own mutex, which queues update coroutines of that size one after another.
     */
    private val normalMutex = Mutex()

    private val biggerMutex = Mutex()

    private val biggestMutex = Mutex()

    companion object {
        // Built on first access. The init observer is registered at that moment.
        val instance: WeiboWidgetManager by lazy {
            val weiboListManager: WeiboListManager = WeiboListManager.instance
            WeiboWidgetManager(
                AppContext.getContext(),
                weiboListManager
            )
        }
    }

    // 卡片渲染辅助类
    private val cardRendererHelper by lazy { WeiboWidgetHelper(this) }

    /** Registered by NewsInitializer on the agreement event: once agreed, the list is fetched (as the daily-news listener does). */
    @Suppress("UNCHECKED_CAST")
    val agreementObserver: androidx.lifecycle.Observer<String> by lazy { AgreementConfirmObserver(this) as androidx.lifecycle.Observer<String> }

    init {
        // 观察微博列表数据，需要刷新时更新所有尺寸的小部件
        weiboListManager.weiboListData.observeForever { weiboModelProvider ->
            if (weiboModelProvider != null) {
                state = weiboModelProvider as WeiboModel
                // Models without the refresh flag are stored but redraw nothing.
                if (state!!.refresh) {
                    LogUtils.i( "refreshData")

                    updateNormalWidget()
                    updateBiggerWidget()
                    updateBiggestWidget()
                }
            }
        }
    }

    fun updateBiggerWidget() {
        // Ids are read before the coroutine starts. A widget placed after this call is not in this
        // run.
        val appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(
                    ComponentName(context, WeiboBiggerAppWidgetProvider::class.java)
                )
        LogUtils.i("updateBiggerWidget() request data")
        CoroutineScope(Dispatchers.IO).launch {

            biggerMutex.withLock {
                applyBiggerWidgets(appWidgetIds)
            }

        }

    }

    fun updateBiggestWidget() {
        val appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(
                    ComponentName(context, WeiboBiggestAppWidgetProvider::class.java)
                )
        LogUtils.i("updateBiggestWidget() request data")
        CoroutineScope(Dispatchers.IO).launch {

            biggestMutex.withLock {
                applyBiggestWidgets(appWidgetIds)
            }

        }
    }

    fun updateNormalWidget() {
        val appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(
                    ComponentName(context, WeiboAppWidgetProvider::class.java)
                )
        LogUtils.i("updateNormalWidget() request data")
        CoroutineScope(Dispatchers.IO).launch {
            normalMutex.withLock {
                applyNormalWidgets(appWidgetIds)
            }
        }
    }

    /**
     * 刷新微博列表数据，两次刷新需间隔 refreshIntervalMs 以上
     * 未同意协议时直接发布空列表，否则在后台请求数据
     */
    fun refreshData() {
        val currentTime = SystemClock.elapsedRealtime()
        // Example: with last 1000 and now 1150 the gap is 150, which is not above 200, so the call
        // is dropped. At 1201 it passes, while exactly 200 is still dropped.
        if (currentTime - lastRefreshTime > refreshIntervalMs) {
            // Stamped before the agreement check, so a call without agreement also starts a new
            // interval.
            lastRefreshTime = SystemClock.elapsedRealtime()
            val listManager = weiboListManager
            // Without agreement nothing is fetched. An empty-list model is posted instead and
            // reaches the init observer like a fetched one.
            if (!HonorWidgetUtils.checkAgreementStatus()) {
                listManager.mutableWeiboListData.postValue(
                    WeiboModel(
                        NewsDateTimeUtil.formatCurrentDateTime(),
                        true,
                        ArrayList(),
                        null
                    )
                )
            } else {
                val scope = ApplicationScope.instance
                // Runs in ApplicationScope on IO, with WeiboListRefreshCoroutine as the body.
                scope.launch(
                    Dispatchers.IO,
                    block = WeiboListRefreshCoroutine(listManager)
                )
            }
        }
    }


    @Synchronized
    fun applyBiggerWidgets(appWidgetIds: IntArray) {
        LogUtils.d( "updateBiggerWidget start")
        // An empty id array makes the loop do nothing, and only the logs run.
        for (currentID in appWidgetIds) {
            // The size code passed here is 2, while the normal path uses 1 and the biggest path
            // uses 3.
            val remoteViews = WeiboWidgetViewBuilder.buildRemoteViews(
                2,
                context,
                state,
                currentID
            )
            LogUtils.i("updateBiggerWidget appWidgetId: ${currentID}")
            AppWidgetManager.getInstance(context).updateAppWidget(currentID, remoteViews)
        }

        // Logged once after all ids, using the locale of the manager's context.
        LogUtils.d( "updateBiggerWidget context language=${context.resources.configuration.locale.toLanguageTag()}")
    }

    @Synchronized
    fun applyBiggestWidgets(appWidgetIds: IntArray) {

        LogUtils.d( "updateBiggestWidget start")
        for (currentID in appWidgetIds) {
            val remoteViews = WeiboWidgetViewBuilder.buildRemoteViews(
                3,
                context,
                state,
                currentID
            )
            AppWidgetManager.getInstance(context).updateAppWidget(currentID, remoteViews)
        }
        LogUtils.d( "updateBiggestWidget context language=${context.resources.configuration.locale.toLanguageTag()}")
    }

    @Synchronized
    fun applyNormalWidgets(appWidgetIds: IntArray) {
        LogUtils.d( "updateNormalWidget start")
        // Each id gets its own RemoteViews, because the widget id is passed to the builder.
        for (appWidgetId in appWidgetIds) {
            val remoteViews = WeiboWidgetViewBuilder.buildRemoteViews(
                1,
                context,
                state,
                appWidgetId
            )
            LogUtils.i("updateNormalWidget currentID：${appWidgetId}")
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews)
        }

        LogUtils.d( "updateNormalWidget context language=${context.resources.configuration.locale.toLanguageTag()}")
    }
}
