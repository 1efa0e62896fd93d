/*
 * Builds and caches app widget host views for permanent cards, keyed by provider component, card
 * id and page id. createWidget first looks in the shared widgets list for an entry that still
 * holds a live view. It returns that view, and when forceUpdate is set it first flags a refresh
 * through the widget options. Otherwise it builds a new HiAppWidgetInfo on the main thread, reuses
 * a widget id stored for the card or allocates a new one, and creates a host view only while the
 * user is unlocked. The resulting info then replaces any equal entry in widgets.
 */
package unnamed

import androidx.core.os.UserManagerCompat
import android.annotation.SuppressLint
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.view.View
import com.hihonor.servicecardcenter.cardfactory.widget.HonorBoardAppWidgetHostView
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.WidgetIDLruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 缓存卡片view
 */
object HiAppWidgetManager {

    /**
     * Shared by every createWidget call; the copy-on-write list lets lookups iterate while other
     * coroutines remove and add entries. An entry whose hostView yields null is skipped by the
     * lookup but is not removed here.
     */
    val widgets = CopyOnWriteArrayList<HiAppWidgetInfo>()
    private const val TAG = "HiAppWidgetManager"
    private const val UTILS_TAG = "HiAppWidgetUtils"

    @SuppressLint("NewApi")
    suspend fun createWidget(permanentCard: PermanentCardInfo, forceUpdate: Boolean): View? {
        Logger.d(TAG, "createWidget forceUpdate:$forceUpdate")
        val app = HiAppWidgetUtils.resolveComponent(permanentCard)
        // A reusable entry needs a live view and a match on package, class, card id and page id,
        // so the same card on another page gets its own view.
        val ct = widgets.firstOrNull {
            it.hostView?.get() != null &&
                    it.providerName.packageName == app.packageName &&
                    it.providerName.className == app.className &&
                    it.cardId == permanentCard.cardId() &&
                    it.pageId == permanentCard.pageId()
        }
        val hostView = ct?.hostView?.get()
        if (ct != null && hostView != null) {
            Logger.d(TAG, "createWidget widget, all ready exist")
            // forceUpdate only matters on this cached path; a freshly created view gets no refresh
            // flag.
            if (forceUpdate) {
                val widgetManager = AppWidgetManager.getInstance(AppContext.get())
                notifyAppWidgetUpdate(widgetManager, ct)
            }
            return hostView
        }

        // The block yields null only when the card lacks a package or class name; every other
        // outcome returns an info, possibly without a view.
        val item: HiAppWidgetInfo? = withContext(Dispatchers.Main) {
            val language = AppContext.get().resources.configuration.locale.toLanguageTag()
            Logger.i(UTILS_TAG, "createHiAppWidget_$permanentCard,language=$language")
            val context = AppContext.get()
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val packageName = permanentCard.packageName()
            val className = permanentCard.className()
            if (packageName.isNullOrEmpty() || className.isNullOrEmpty()) {
                Logger.i(UTILS_TAG, "bindData widgetProvider packageName or className is null")
                return@withContext null
            }
            SensInfoLogUtils.printSensLog(
                218110220, "servicecenter",
                "\u5feb\u670d\u52a1", "servicecenter", "com.hihonor.servicecenter", "createHiAppWidget",
                "\u8bfb\u53d6\u5e94\u7528\u8f6f\u4ef6\u5217\u8868"
            )
            val componentName = HiAppWidgetUtils.resolveComponent(permanentCard)
            val info = HiAppWidgetInfo(permanentCard, componentName)
            // A missing app still produces an info with appWidgetId -1 and no view, so it is added
            // to widgets and the caller receives null.
            if (!HonorCardUtils.isExistOfApp(context, componentName.packageName)) {
                Logger.e(UTILS_TAG, "${componentName.packageName} is not exist")
                info.cardId = permanentCard.cardId()
                info.pageId = permanentCard.pageId()
                info.appWidgetId = -1
                return@withContext info
            }
            val isUnlocked = UserManagerCompat.isUserUnlocked(context)
            var hasOldId = false
            var widgetId = -1
            var view: AppWidgetHostView? = null
            try {
                val start = System.currentTimeMillis()
                // For example, card id 7 with package a.b and class a.b.W gives the key
                // "7/a.b/a.b.W".
                val key = "${permanentCard.cardId()}/$packageName/$className"
                Logger.i(UTILS_TAG, "createHiAppWidget has cardInfo:$key")
                // A stored id is reused and marked old, defaulting to -1 if unreadable; otherwise
                // a new id is allocated and saved at once, so later calls find it even if binding
                // fails.
                if (SPUtils.contains(AppContext.get(), "sp_lru_cache_hiboard_widget_id", key)) {
                    widgetId = SPUtils.getInt(AppContext.get(), "sp_lru_cache_hiboard_widget_id", key, -1)
                    Logger.i(UTILS_TAG, "createHiAppWidget has cardInfo:$key, old widgetId:$widgetId")
                    hasOldId = true
                } else {
                    widgetId = HiAppWidgetUtils.appWidgetHost.allocateAppWidgetId()
                    Logger.i(UTILS_TAG, "createHiAppWidget allocate new widgetId:$widgetId")
                    WidgetIDLruCache.save(context, key, widgetId)
                }
                // While locked no view is built, and the finally block does not queue the id as
                // pending.
                if (isUnlocked) {
                    Logger.i(UTILS_TAG, "createHiAppWidget user is unlocked")
                    if (hasOldId) {
                        Logger.i(UTILS_TAG, "createHiAppWidget createWidgetHostView")
                        view = HiAppWidgetUtils.createWidgetHostView(appWidgetManager, widgetId, componentName, info)
                        val remoteViews = (view as? HonorBoardAppWidgetHostView)?.remoteViews
                        // A null view means the stored id can no longer be used: it is deleted,
                        // the info is reset, and a new id is allocated, saved and bound.
                        if (view == null) {
                            // 旧的widgetId失效，重新分配
                            Logger.i(UTILS_TAG, "createHiAppWidget old widgetId:$widgetId failed, check user lock")
                            val host = HiAppWidgetUtils.appWidgetHost
                            host.deleteAppWidgetId(widgetId)
                            HiAppWidgetUtils.resetWidgetInfo(info)
                            widgetId = host.allocateAppWidgetId()
                            WidgetIDLruCache.save(context, key, widgetId)
                            view = HiAppWidgetUtils.createNewWidgetHostView(appWidgetManager, widgetId, componentName, info)
                            Logger.i(UTILS_TAG, "createHiAppWidget allocate new widgetId again:$widgetId")
                        } else if (remoteViews == null) {
                            Logger.i(UTILS_TAG, "createHiAppWidget remoteView is null widgetId:$widgetId")
                            val provider = info.widgetProviderInfo?.provider
                            if (provider != null) {
                                HonorFrameworkUtils.sendAppWidgetUpdateBroadcast(widgetId, context, provider)
                            }
                        }
                    } else {
                        Logger.i(UTILS_TAG, "createHiAppWidget createNewWidgetHostView")
                        view = HiAppWidgetUtils.createNewWidgetHostView(appWidgetManager, widgetId, componentName, info)
                    }
                    if (view != null) {
                        Logger.i(UTILS_TAG, "createHiAppWidget update widgetId:$widgetId")
                        // The id is taken from the view itself and saved again, so the key maps to
                        // the id actually bound.
                        widgetId = view.appWidgetId
                        WidgetIDLruCache.save(context, key, widgetId)
                        val cost = System.currentTimeMillis() - start
                        Logger.i(UTILS_TAG, "create widgetView appWidgetId $widgetId, $componentName, cost time $cost")
                    }
                } else {
                    Logger.i(UTILS_TAG, "createHiAppWidget user is not unlocked, wait for next time")
                }
            } catch (e: Throwable) {
                Logger.e(UTILS_TAG, "Error " + e.message)
            } finally {
                info.appWidgetId = widgetId
                info.cardId = permanentCard.cardId()
                info.pageId = permanentCard.pageId()
                // For example, if the id was allocated as 12 and view creation threw while
                // unlocked, id 12 is queued as a pending widget for a later attempt.
                if (widgetId != -1 && view == null && isUnlocked) {
                    HiAppWidgetUtils.addPendingWidget(info)
                }
            }
            info
        }
        val view = item?.hostView?.get()
        if (item != null) {
            // Matching uses HiAppWidgetInfo's own equality; removing before adding keeps one copy
            // and moves it to the end.
            val temp = widgets.firstOrNull { it == item }
            if (temp != null) {
                widgets.remove(temp)
            }
            widgets.add(item)
        }
        return view
    }

    /**
     * Reads the current options for the widget id, sets "refresh" to true and writes them back,
     * which the framework passes to the provider as an options change.
     */
    fun notifyAppWidgetUpdate(
        widgetManager: AppWidgetManager,
        ct: HiAppWidgetInfo
    ) {
        Logger.d(TAG, "HiAppWidgetViewFactory->notifyAppWidgetUpdate item:%s", ct)
        val widgetOptions = widgetManager.getAppWidgetOptions(ct.appWidgetId)
        widgetOptions.putBoolean("refresh", true)
        widgetManager.updateAppWidgetOptions(ct.appWidgetId, widgetOptions)
    }
}
