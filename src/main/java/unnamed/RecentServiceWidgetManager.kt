/*
 * Keeps the home-screen "recent services" widgets in step with the user's recent-service data and
 * turns each entry into RemoteViews. refreshRecentCard loads the data on the IO dispatcher into
 * the shared recentServices list and then hands it to updateCard. Under a mutex, updateCard
 * renders every placed instance of both the bigger and the normal widget providers. Each card gets
 * a PendingIntent to RecentServiceWidgetJumpActivity that carries the entry as JSON, plus an icon
 * fetched with Glide. exposure and reportEvent send tracking events; exposure reuses
 * recentServices, or reloads it when it is empty.
 */
package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings
import android.util.SizeF
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hihonor.android.content.IntentExEx
import com.hihonor.servicecardcenter.bean.desk.DeskFastAppEntityImpl
import com.hihonor.servicecardcenter.bean.desk.toListDeskFastAppActionJson
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getIconUrl
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isQuickService
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import unnamed.SmallGameManager
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.RecentServiceBiggerWidgetProvider
import com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.RecentServiceNormalWidgetProvider
import com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.data.bean.RecentGameService
import com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.ui.RecentServiceWidgetJumpActivity
import com.hihonor.servicecenter.feature_mainpage.R
import com.hihonor.servicecenter.R as AppR
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.AppContext as ApplicationHolder

/**
 * 最近在用桌面小组件管理器
 */
object RecentServiceWidgetManager : DIAware {
    private const val TAG = "widget_recent_card"

    /**
     * Resolved lazily from the application object, which must implement DIAware, since the cast
     * throws otherwise; the two instance() delegates below read from this container.
     */
    override val di: DI by lazy { (ApplicationHolder.getApplication() as DIAware).di }

    /**
     * 轻游戏服务
     */
    val mSmallGameManager: SmallGameManager by instance()

    /**
     * 快服务管理器
     */
    val mFastServiceManager: IFastServiceManager by instance()

    /**
     * 最近服务数据查询
     */
    private val widgetUpdater: RecentServiceWidgetUseCase = RecentServiceWidgetUseCase()

    /**
     * 小组件刷新协程
     */
    var refreshJob: Job? = null
    
    /**
     * Mutex对象，用于确保updateCard中的更新操作不会并发执行
     */
    private val updateMutex = Mutex()

    /**
     * 最近在用的服务数据
     */
    var recentServices: CopyOnWriteArrayList<HomeRecentService> = CopyOnWriteArrayList()

    /**
     * The four id arrays are parallel and indexed by card position 0..4, so every index
     * bindServiceCard receives must be below 5. A five-card layout uses all entries and a
     * four-card layout uses the first four.
     */
    private val iconIds = arrayOf(
        R.id.iv_recent_widget_icon,
        R.id.iv_recent_widget_icon_two,
        R.id.iv_recent_widget_icon_three,
        R.id.iv_recent_widget_icon_four,
        R.id.iv_recent_widget_icon_five
    )

    private val nameIds = arrayOf(
        R.id.tv_recent_widget_name,
        R.id.tv_recent_widget_name_two,
        R.id.tv_recent_widget_name_three,
        R.id.tv_recent_widget_name_four,
        R.id.tv_recent_widget_name_five
    )

    private val typeIds = arrayOf(
        R.id.tv_recent_widget_type,
        R.id.tv_recent_widget_type_two,
        R.id.tv_recent_widget_type_three,
        R.id.tv_recent_widget_type_four,
        R.id.tv_recent_widget_type_five
    )

    /**
     * These are the clickable containers of each card. They receive the click PendingIntent, while
     * the icon view receives the bitmap.
     */
    private val cardIds = arrayOf(
        R.id.recent_card_one,
        R.id.recent_card_two,
        R.id.recent_card_three,
        R.id.recent_card_four,
        R.id.recent_card_five
    )

    /**
     * 刷新小组件
     */
    fun refreshRecentCard(context: Context) {
        Logger.d(TAG, "refreshRecentCard start ")
        // Without agreement the widgets are still redrawn, with an empty list, so every placed
        // widget falls back to its no-data layout.
        if (!HonorWidgetUtils.checkAgreementStatus()) {
            updateCard(context, ArrayList())
            return
        }
        // Only the newest refresh may finish. Cancelling the previous job stops a slower earlier
        // query from overwriting newer data.
        refreshJob?.cancel()
        val job = CoroutineScope(Dispatchers.Main).launch {
            Logger.d(TAG, "refreshRecentCard")
            recentServices.clear()
            val data =
                withContext(Dispatchers.IO) { widgetUpdater.queryRecentServiceData(context) }
            // The list is cleared a second time because exposure may fill the shared list while
            // this query is suspended; without this, entries could be duplicated.
            recentServices.clear()
            recentServices.addAll(data)
            // Passes the shared list itself; updateCard copies it once it holds the mutex.
            updateCard(context, recentServices)
        }
        // Stored so the next refresh can cancel this one.
        refreshJob = job
    }

    /**
     * 更新小组件显示
     * 使用协程+Mutex确保同一时间只有一个更新操作在执行
     */
    @Synchronized
    fun updateCard(context: Context, allServices: List<HomeRecentService>) {
        // Runs on the IO dispatcher because loadIcon blocks on Glide's submit().get() for every
        // card. @Synchronized only guards the launch, while the mutex serializes the rendering
        // bodies, so two refreshes never push interleaved views to the same widget.
        CoroutineScope(Dispatchers.IO).launch {
            // 确保同一时间只有一个更新操作在执行
            updateMutex.withLock {
                // 确保在协程启动后获取最新数据
                val services = CopyOnWriteArrayList<HomeRecentService>()
                // The snapshot is taken after the lock is held, so the renders below see one
                // consistent list even if the caller's list changes meanwhile.
                services.addAll(allServices)
                
                // Each bigger widget instance gets a size-keyed set of views, and each normal
                // instance gets one view. An empty id array means that provider has no placed
                // widgets, so its loop does nothing.
                val bigWidgetManager = AppWidgetManager.getInstance(context)
                val bigComponentName = ComponentName(context, RecentServiceBiggerWidgetProvider::class.java)
                val bigWidgetIds = bigWidgetManager.getAppWidgetIds(bigComponentName)
                for (id in bigWidgetIds) {
                    updateBigWidget(context, services, id)
                }

                val smallWidgetManager = AppWidgetManager.getInstance(context)
                val smallComponentName = ComponentName(context, RecentServiceNormalWidgetProvider::class.java)
                val smallWidgetIds = smallWidgetManager.getAppWidgetIds(smallComponentName)
                for (id in smallWidgetIds) {
                    updateSmallWidget(context, services, id)
                }
            }
        }
    }

    /**
     * 上报卡片曝光埋点
     * @param context 上下文对象，为空时不重新加载数据
     * @param isNormal 是否为普通尺寸的小组件
     */
    fun exposure(context: Context?, isNormal: Boolean) {
        // No tracking is sent at all before agreement, unlike refreshRecentCard, which still
        // redraws.
        if (!HonorWidgetUtils.checkAgreementStatus()) {
            return
        }

        // Runs on Main. The reload switches to IO and writes the same shared list that the widget
        // refresh uses.
        CoroutineScope(Dispatchers.Main).launch {
            // 如果预加载的数据为空，尝试重新加载
            if (recentServices.isEmpty() && context != null) {
                val data =
                    withContext(Dispatchers.IO) { widgetUpdater.queryRecentServiceData(context) }
                recentServices.clear()
                recentServices.addAll(data)
                recentServices = recentServices
            }
            val baseParams = LinkedHashMap<String, String>().apply {
                // card_id distinguishes the normal widget from the bigger one.
                put("card_id", if (isNormal) "151549" else "151548")
                put("card_name", "最近在用")
                put("event_type", "0")
            }
            // maxNum is the last index reported, so 3 reports four positions and 4 reports five.
            // Five applies only to the normal widget when DeviceUtils.isTahitiAndOpenState() is
            // true and the global setting is_two_column_layout reads 0. A missing setting reads -1
            // and keeps 3.
            var maxNum = 3
            if (context != null
                && DeviceUtils.isTahitiAndOpenState()
                && Settings.Global.getInt(context.contentResolver, "is_two_column_layout", -1) == 0
                && isNormal
            ) {
                maxNum = 4
            }
            // Every case where the normal widget would show its no-data layout sends a single
            // event with exposure_type 1. For example, with maxNum 3 a list of 3 reports no data
            // while 4 items pass; with maxNum 4 a list of 4 still reports no data and 5 are
            // needed. The indices 0..maxNum below therefore always exist.
            if (recentServices.isEmpty() || recentServices.size <= 3 || (!(recentServices.size > maxNum) && maxNum == 4)) {
                baseParams["exposure_type"] = "1"
                TrackManagerImpl.instance.trackEvent(0, "880603010009", baseParams)
                return@launch
            }
            // baseParams is reused across positions, so each branch overwrites the per-service
            // keys left from the previous position.
            for (index in 0..maxNum) {
                baseParams["position"] = (index + 1).toString()
                // serviceType selects the record: 3 is a game read from game, 1 and 2 are fast-app
                // entities that differ only in source_type, and 4 is a recommended uniform model.
                when (recentServices[index].serviceType) {
                    "3" -> {
                        val service = recentServices[index].game
                        val model = service?.uniformModel()
                        baseParams["exposure_type"] = "0"
                        baseParams["service_id"] = model?.iconInfo?.iconBaseInfo?.serviceId ?: ""
                        baseParams["service_name"] = model?.iconInfo?.presentInfo?.serviceName ?: ""
                        baseParams["service_type"] = "1"
                        baseParams["source_type"] = "local"
                        baseParams["algo_trace_id"] = model?.businessInfo?.algoInfo?.algoTraceId ?: ""
                        baseParams["algo_id"] = model?.businessInfo?.algoInfo?.algoId ?: ""
                        baseParams["algo_group_id"] = model?.businessInfo?.algoInfo?.algoGroupId ?: ""
                    }

                    "1" -> {
                        val service = recentServices[index].entity
                        baseParams["exposure_type"] = "2"
                        baseParams["service_id"] = service?.serviceId() ?: ""
                        baseParams["service_name"] = service?.serviceName() ?: ""
                        baseParams["service_type"] = "0"
                        baseParams["source_type"] = "uic"
                        // The fast-app branches drop the algorithm keys left by an earlier game or
                        // recommended entry.
                        baseParams.remove("algo_trace_id")
                        baseParams.remove("algo_id")
                        baseParams.remove("algo_group_id")
                    }

                    "2" -> {
                        val service = recentServices[index].entity
                        baseParams["exposure_type"] = "2"
                        baseParams["service_id"] = service?.serviceId() ?: ""
                        baseParams["service_name"] = service?.serviceName() ?: ""
                        baseParams["service_type"] = "0"
                        baseParams["source_type"] = "local"
                        baseParams.remove("algo_trace_id")
                        baseParams.remove("algo_id")
                        baseParams.remove("algo_group_id")
                    }

                    "4" -> {
                        // 推荐服务逻辑
                        val service = recentServices[index].uniformModel
                        baseParams["service_id"] = service?.iconInfo?.iconBaseInfo?.serviceId ?: ""
                        baseParams["service_name"] = service?.iconInfo?.presentInfo?.serviceName ?: ""
                        baseParams["algo_trace_id"] = service?.businessInfo?.algoInfo?.algoTraceId ?: ""
                        baseParams["algo_id"] = service?.businessInfo?.algoInfo?.algoId ?: ""
                        baseParams["algo_group_id"] = service?.businessInfo?.algoInfo?.algoGroupId ?: ""
                        baseParams["source_type"] = "recommend"
                        // A recommended entry reports as a quick service (service_type 0,
                        // exposure_type 2) only when its model says so. A null model takes the
                        // other branch.
                        if (service != null && service.isQuickService()) {
                            baseParams["service_type"] = "0"
                            baseParams["exposure_type"] = "2"
                        } else {
                            baseParams["service_type"] = "1"
                            baseParams["exposure_type"] = "0"
                        }
                    }
                }
                // Sends one event per position, with the map mutated in place between calls.
                TrackManagerImpl.instance.trackEvent(0, "880603010009", baseParams)
            }
        }
    }

    /**
     * 上报卡片点击埋点
     */
    fun reportEvent(map: LinkedHashMap<String, String>) {
        val trackManager = TrackManagerImpl.instance
        trackManager.trackEvent(0, "880603010009", map)
        // Clears buffered events of type 0 right after tracking the click.
        trackManager.clearByTypes(listOf(0))
    }

    private fun bindServiceCard(touchViews: RemoteViews,
                                context: Context,
                                data: HomeRecentService,
                                index: Int,
                                widgetId: Int,
                                isNormal: Boolean
    ) {
        val iconId = iconIds[index]
        // The jump activity receives dataType, a one-based position and isNormalWidget here;
        // clickType and recentModel are added per branch.
        val intent = Intent(context, RecentServiceWidgetJumpActivity::class.java).apply {
            putExtra("dataType", data.serviceType)
            putExtra("position", index + 1)
            putExtra("isNormalWidget", isNormal)
        }
        // A serviceType matching no branch, or a null game or model, leaves that slot unbound, so
        // it keeps whatever the layout defines.
        when (data.serviceType) {
            "3" -> {
                val service = data.game ?: return
                intent.putExtra("clickType", 0)
                Logger.d(TAG, "buildWidgetCard widgetId =$widgetId,gameName = ${service.uniformModel().getServiceName()}")
                touchViews.setTextViewText(nameIds[index], service.uniformModel().getServiceName())
                // Normal widget cards use an 8 dp radius and no type line. The bigger widget adds
                // the category line and uses 10, which loadIcon also treats as the large-icon
                // size.
                var cardRadius = 8F
                if (!isNormal) {
                    // An empty or missing leaf category falls back to the
                    // widget_recent_brand_other string.
                    touchViews.setTextViewText(typeIds[index],
                        if (service.uniformModel().iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
                                .isNullOrEmpty())
                            context.getString(R.string.widget_recent_brand_other)
                        else
                            service.uniformModel().iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
                    )
                    cardRadius = 10f
                }
                // The game is wrapped together with its click time and sent as JSON, so the
                // activity can rebuild it.
                intent.putExtra("recentModel", RecentGameService(service.uniformModel(), service.clickTime())
                    .toJson(RecentGameService::class.java))
                // The click is bound before the icon load, so a failed icon never leaves the card
                // without a target.
                bindClickIntent(context, touchViews, intent, service.uniformModel().getServiceId(), cardIds[index], widgetId)
                loadIcon(context, touchViews, iconId, service.uniformModel().getIconUrl(), cardRadius)
            }

            "2" -> {
                // Types 2 and 1 share the fast-app binding; they differ only in exposure tracking.
                bindFastAppCard(touchViews, context, data, index, widgetId, iconId, intent, isNormal)
            }

            "1" -> {
                bindFastAppCard(touchViews, context, data, index, widgetId, iconId, intent, isNormal)
            }

            "4" -> {
                // Recommended entries use clickType 3, like fast apps, and show their brand name
                // on the type line.
                val service = data.uniformModel ?: return
                intent.putExtra("clickType", 3)
                Logger.d(TAG, "buildWidgetCard widgetId =$widgetId,recommendName = ${service.getServiceName()}")
                touchViews.setTextViewText(nameIds[index], service.getServiceName())
                var cardRadius = 8F
                if (!isNormal) {
                    touchViews.setTextViewText(typeIds[index],
                        if (service.iconInfo?.presentInfo?.brandName.isNullOrEmpty())
                            context.getString(R.string.widget_recent_brand_other)
                        else
                            service.iconInfo?.presentInfo?.brandName
                    )
                    cardRadius = 10f
                }
                intent.putExtra("recentModel", service.toJson(UniformModel::class.java))
                bindClickIntent(context, touchViews, intent, service.getServiceId(), cardIds[index], widgetId)
                loadIcon(context, touchViews, iconId, service.getIconUrl(), cardRadius)
            }
        }
    }

    fun bindClickIntent(
        context: Context,
        touchViews: RemoteViews,
        intent: Intent,
        iconId: String,
        viewId: Int,
        widgetId: Int
    ) {
        // PendingIntents that differ only in extras count as the same, so the request code mixes
        // the widget id with the service id. For example, widget 7 with services A and B gets 7 +
        // A.hashCode() and 7 + B.hashCode(). The same service in the same widget reuses its code,
        // and FLAG_UPDATE_CURRENT then replaces the extras. Int addition wraps on overflow.
        val clickPendingIntent =
            PendingIntent.getActivity(
                context,
                widgetId + iconId.hashCode(), intent,
                pendingIntentFlags()
            )
        touchViews.setOnClickPendingIntent(viewId, clickPendingIntent)
    }

    /**
     * The title opens the activity with clickType 1. Its request code is 1 + widgetId * 10, plus
     * 10 for normal or 1 for bigger, plus a fixed offset, so widget 3 gives 41 or 32 plus the
     * offset. bindTryClick uses 2 as its first term and a different offset.
     */
    fun bindTitleClick(context: Context, touchViews: RemoteViews, widgetId: Int, isNormal: Boolean) {
        val titleClicIntent = Intent(context, RecentServiceWidgetJumpActivity::class.java)
        titleClicIntent.putExtra("clickType", 1)
        titleClicIntent.putExtra("isNormalWidget", isNormal)
        // requestCode 按小组件、尺寸和按钮区分
        val clickPendingIntent =
            PendingIntent.getActivity(
                context,
                1 + widgetId * 10 + (if (isNormal) 10 else 1) + 2131362757, titleClicIntent,
                pendingIntentFlags()
            )
        touchViews.setOnClickPendingIntent(AppR.id.recent_service_ll_title, clickPendingIntent)
    }

    /**
     * Bound only on no-data layouts, where it opens the activity with clickType 2.
     */
    fun bindTryClick(context: Context, touchViews: RemoteViews, widgetId: Int, isNormal: Boolean) {
        val intent = Intent(context, RecentServiceWidgetJumpActivity::class.java)
        intent.putExtra("clickType", 2)
        intent.putExtra("isNormalWidget", isNormal)
        // requestCode 按小组件、尺寸和按钮区分
        val clickPendingIntent =
            PendingIntent.getActivity(
                context,
                2 + widgetId * 10 + (if (isNormal) 10 else 1) + 2131363039, intent,
                pendingIntentFlags()
            )
        touchViews.setOnClickPendingIntent(AppR.id.tv_widget_card_try, clickPendingIntent)
    }

    fun openUrl(context: Context, url: String, params: LinkedHashMap<String, String>) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Adds a platform flag through IntentExEx; the value is passed as given.
        IntentExEx.addHwFlags(intent, 32768)
        intent.putExtra("is_from_external_jump", true)
        context.startActivitySafely(intent)
        // The click event is reported after the launch call returns.
        reportEvent(params)
    }

    fun updateBigWidget(context: Context, services: List<HomeRecentService>, widgetId: Int) {
        // Only the first view is built with one row and 3 as the last index, which gives four
        // cards in the normal layout. The other four are the same two-row, five-card view under
        // different size keys.
        val smallCard = buildBigRemoteView(context, services, widgetId, 1, 3)
        val smallCard2x3 = buildBigRemoteView(context, services, widgetId, 2, 4)
        val mediumCard2x4 = buildBigRemoteView(context, services, widgetId, 2, 4)
        val bigCard2x4 = buildBigRemoteView(context, services, widgetId, 2, 4)
        val largeCard4x4 = buildBigRemoteView(context, services, widgetId, 2, 4)

        // The keys are widget sizes in dp. From Android 12 on, the launcher picks the view whose
        // size fits the current bounds.
        val viewMapping: MutableMap<SizeF, RemoteViews> = mutableMapOf(
            SizeF(320F, 152F) to smallCard,
            SizeF(460F, 142F) to smallCard2x3,
            SizeF(561F, 136F) to mediumCard2x4,
            SizeF(531F, 136F) to bigCard2x4,
            SizeF(529F, 164F) to largeCard4x4
        )
        // Before Android 12 a single RemoteViews is required, so the one-row view is used at every
        // size.
        val remoteViews = if (SDK_INT < Build.VERSION_CODES.S) {
            smallCard
        } else {
            RemoteViews(viewMapping)
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(widgetId, remoteViews)
    }

    fun buildBigRemoteView(
        context: Context,
        services: List<HomeRecentService>,
        widgetId: Int,
        rowNum: Int,
        colNum: Int
    ): RemoteViews {
        Logger.i(TAG, "buildRemoteView data.size = ${services.size} ,minNum = $colNum")
        val remoteViews: RemoteViews
        val titleBg: Int
        // colNum is the last card index, so data is shown only when size > colNum. For example,
        // four services fill the one-row view (indices 0..3) but leave the two-row views in their
        // no-data layout, which needs five.
        if (services.isEmpty() || services.size <= colNum) {
            remoteViews = RemoteViews(context.packageName, AppR.layout.recent_service_bigger_widget_card_no_data)
            bindTryClick(context, remoteViews, widgetId, false)
            remoteViews.setViewVisibility(AppR.id.recent_big_more, View.GONE)
            titleBg = AppR.drawable.recent_widget_title_background
        } else {
            remoteViews = if (rowNum == 1) {
                RemoteViews(context.packageName, R.layout.recent_service_bigger_widget_card_normal)
            } else {
                RemoteViews(context.packageName, R.layout.recent_service_bigger_widget_card_expand)
            }
            // The range is inclusive: colNum 4 binds five cards, matching the five entries of the
            // id arrays.
            for (index in 0..colNum) {
                bindServiceCard(remoteViews, context, services[index], index, widgetId, false)
            }
            bindTitleClick(context, remoteViews, widgetId, false)
            remoteViews.setViewVisibility(AppR.id.recent_big_more, View.VISIBLE)
            titleBg = AppR.drawable.selector_recent_widget_title
        }
        // The title background is set in both branches: a plain background for no data, and a
        // selector when the title is clickable.
        remoteViews.setInt(AppR.id.recent_service_ll_title, "setBackgroundResource", titleBg)
        return remoteViews
    }

    fun updateSmallWidget(context: Context, services: List<HomeRecentService>, widgetId: Int) {
        Logger.i(TAG, "buildSmallWidgetCard data.size = ${services.size} ")
        // 根据数据长度判断显示哪套UI
        val remoteViews: RemoteViews
        // Four cards need at least four services. Three or fewer show the no-data layout with the
        // try button and the more icon hidden.
        if (services.isEmpty() || services.size <= 3) {
            remoteViews =
                RemoteViews(context.packageName, AppR.layout.recent_service_normal_widget_card_no_data)
            remoteViews.setViewVisibility(AppR.id.im_more, View.GONE)
            remoteViews.setInt(
                AppR.id.recent_service_ll_title,
                "setBackgroundResource",
                AppR.drawable.recent_widget_title_background
            )
            bindTryClick(context, remoteViews, widgetId, true)
        } else {
            remoteViews = RemoteViews(context.packageName, R.layout.recent_service_normal_widget_card)
            // Binds exactly positions 0..3; further services are not shown.
            for (index in 0 until 4) {
                bindServiceCard(remoteViews, context, services[index], index, widgetId, true)
            }
            remoteViews.setViewVisibility(AppR.id.im_more, View.VISIBLE)
            bindTitleClick(context, remoteViews, widgetId, true)
            remoteViews.setInt(
                AppR.id.recent_service_ll_title,
                "setBackgroundResource",
                AppR.drawable.selector_recent_widget_title
            )
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(widgetId, remoteViews)
    }

    fun bindFastAppCard(
        touchViews: RemoteViews,
        context: Context,
        data: HomeRecentService,
        index: Int,
        widgetId: Int,
        iconId: Int,
        intent: Intent,
        isNormal: Boolean
    ) {
        // Shared by serviceType 1 and 2; a null entity leaves the slot unbound.
        val service = data.entity ?: return
        intent.putExtra("clickType", 3)
        Logger.d(TAG, "buildWidgetCard widgetId =$widgetId,fastName = ${service.serviceName()}")
        touchViews.setTextViewText(nameIds[index], service.serviceName())
        var cardRadius = 8F
        if (!isNormal) {
            touchViews.setTextViewText(typeIds[index],
                if (service.brandName().isNullOrEmpty())
                    context.getString(R.string.widget_recent_brand_other)
                else
                    service.brandName()
            )
            cardRadius = 10f
        }
        // The entity is copied field by field into a DeskFastAppEntityImpl, with its action list
        // converted, so the JSON extra takes that class's shape.
        intent.putExtra("recentModel",
            DeskFastAppEntityImpl(
                service.serviceId(),
                service.picIconSmallUrl(),
                service.cornerMarkUrl(),
                service.serviceName(),
                service.brandName(),
                service.categoryId(),
                service.clickSource(),
                service.clickTime(),
                service.actionlist().toListDeskFastAppActionJson()
            ).toJson(DeskFastAppEntityImpl::class.java))
        bindClickIntent(context, touchViews, intent, service.serviceId(), cardIds[index], widgetId)
        // A null small-icon URL returns before loading, which leaves the icon view as the layout
        // sets it. The click binding above is already in place.
        loadIcon(context, touchViews, iconId, service.picIconSmallUrl() ?: return, cardRadius)
    }

    fun loadIcon(context: Context, touchViews: RemoteViews, viewId: Int, iconUrl: String, cardRadius: Float) {
        try {
            // Runs on the caller's thread and blocks until Glide delivers, which is why updateCard
            // calls it from the IO dispatcher.
            if (iconUrl.isNotEmpty()) {
                // 按卡片圆角大小裁剪图标四角
                val opt = RoundedCorners(DensityUtils.dp2px((cardRadius)))
                // 大卡片（圆角为10）使用更大的图标尺寸
                val iconSize = if (cardRadius == 10f) 46f else 36f
                // A radius of 10 means the bigger widget, whose icon loads at 46 dp square;
                // otherwise the icon is 36 dp. Both sizes are converted to pixels before the
                // rounded-corner transform. Hardware bitmaps are disallowed so the result can be
                // parcelled inside RemoteViews.
                val image = Glide.with(context)
                    .load(iconUrl)
                .override(DensityUtils.dp2px(iconSize), DensityUtils.dp2px((iconSize)))
                    .transform(opt)
                    .disallowHardwareConfig()
                    .submit().get()
                touchViews.setImageViewBitmap(viewId, image.toBitmap())
            } else {
                touchViews.setImageViewBitmap(viewId, null)
            }
        } catch (e: Exception) {
            // Any load failure clears the icon instead of leaving a stale one from an earlier
            // render.
            touchViews.setImageViewBitmap(viewId, null)
            Logger.e(TAG, "recommend buildWidgetCard load img error message $e")
        }
    }

    /**
     * Android 12 and above requires an explicit mutability flag, so FLAG_IMMUTABLE is added there.
     * FLAG_UPDATE_CURRENT lets repeated renders replace the extras of an existing PendingIntent
     * with the same request code.
     */
    private fun pendingIntentFlags(): Int {
        return if (SDK_INT < Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        }
    }
}
