/*
 * Manages app widgets for this host: it turns a stored card record into a provider component,
 * binds widget ids to providers, builds host views and tears them down again. Every view goes
 * through the one HiAppWidgetHost in hostManager. Each HiAppWidgetInfo carries the per-widget
 * state (id, weak view reference, provider info) that the methods below set and clear.
 * bindAndCreateView binds first and then hands off to createWidgetView, while deleteAppWidget
 * frees an id and its cache entry. The init block runs on first use of the object, may reset the
 * host from the cached ids, and only then starts listening.
 */
package unnamed

import android.annotation.SuppressLint
import android.appwidget.AppWidgetHostView
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils

import java.lang.ref.WeakReference

object HiAppWidgetUtils {

    /**
     * One host instance for the whole process, built from the application context; every create
     * and delete call below goes through it.
     */
    @SuppressLint("StaticFieldLeak")
    private val hostManager = HiAppWidgetHost(AppContext.context)
    val appWidgetHost get() = hostManager

    /** Widgets whose view could not be made although their id was allocated. */
    private val pendingWidgets = java.util.concurrent.CopyOnWriteArrayList<HiAppWidgetInfo>()

    /**
     * Adds the widget only if an equal entry is not already present, so a widget that fails again
     * is not queued twice.
     */
    fun addPendingWidget(info: HiAppWidgetInfo) {
        if (!pendingWidgets.contains(info)) pendingWidgets.add(info)
    }

    /** Drops the view state of a widget whose id is given up. */
    fun resetWidgetInfo(info: HiAppWidgetInfo) {
        // clear() empties the referent only; the hostView field keeps the now empty WeakReference.
        info.hostView?.clear()
        info.widgetProviderInfo = null
    }

    /**
     * Same as createWidgetView, which expects the id to be bound to the provider already.
     */
    fun createWidgetHostView(appWidgetManager: AppWidgetManager, appWidgetId: Int, componentName: ComponentName, widgetInfo: HiAppWidgetInfo) =
        createWidgetView(appWidgetManager, appWidgetId, componentName, widgetInfo)

    /**
     * Same as bindAndCreateView, for an id that still has to be bound to its provider.
     */
    fun createNewWidgetHostView(appWidgetManager: AppWidgetManager, appWidgetId: Int, componentName: ComponentName, widgetInfo: HiAppWidgetInfo) =
        bindAndCreateView(appWidgetManager, appWidgetId, componentName, widgetInfo)

    fun resolveComponent(permanent: PermanentCardInfo): ComponentName {
        // True only for the one package name and class prefix listed below; only such records are
        // remapped, and all others pass through unchanged.
        val isHiboardExpressPackage =
            permanent.packageName() == "com.hihonor.servicecenter" &&
                    permanent.className()?.contains("com.hihonor.servicecardcenter.feature.express.presentation.widget.") == true

        val packageName: String?
        val className: String?
        if (isHiboardExpressPackage) {
            // When the express support check passes, the provider lives in the other package, and
            // the class name switches with it.
            packageName = if (HiboardUtils.isSupportHiboardExpress()) {
                "com.hihonor.hiboard"
            } else {
                "com.hihonor.servicecenter"
            }
            className = if (HiboardUtils.isSupportHiboardExpress()) {
                // Any class name without the normal provider marker, including a null one, maps to
                // the bigger provider class.
                if (permanent.className()?.contains("ExpressNormalAppWidgetProvider") == true) {
                    "com.hihonor.express.presentation.widget.ExpressNormalAppWidgetProvider"
                } else {
                    "com.hihonor.express.presentation.widget.ExpressBiggerAppWidgetProvider"
                }
            } else {
                permanent.className()
            }
        } else {
            packageName = permanent.packageName()
            className = permanent.className()
        }
        // A missing package or class becomes an empty string rather than null.
        return ComponentName(packageName ?: "", className ?: "")
    }

    fun createWidgetView(
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        componentName: ComponentName,
        widgetInfo: HiAppWidgetInfo
    ): AppWidgetHostView? {
        var view: AppWidgetHostView? = null
        try {
            // getAppWidgetInfo returns null for an unbound id. In that case checkNotNull throws
            // into the catch below, and require does the same when the id is bound to a different
            // provider.
            val appWidgetInfo = appWidgetManager.getAppWidgetInfo(appWidgetId)
            checkNotNull(appWidgetInfo) { "createWidgetHostView widgetInfo is null:  widgetId=$appWidgetId, component=$componentName" }
            require(appWidgetInfo.provider == componentName) {
                "createWidgetHostView widgetInfo error:  widgetId=" +
                        "$appWidgetId, component=$componentName, widgetInfo=$appWidgetInfo"
            }

            // createView may return null; the apply block is then skipped and the widget stores a
            // reference to null.
            val hostView = hostManager.createView(AppContext.context, appWidgetId, appWidgetInfo)
            hostView?.apply {
                visibility = View.VISIBLE
                setAppWidget(appWidgetId, appWidgetInfo)
                // Colour and padding come from per-component metadata. With no colour, the view
                // keeps its default background, and the same padding is applied on all four sides.
                val cardBackgroundColor = WidgetCardMetaUtils.getCardBackgroundColor(componentName)
                cardBackgroundColor?.let { setBackgroundColor(it) }

                val dimensionPixelSize = WidgetCardMetaUtils.getCardBorderPadding(componentName)
                setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize)
            }
            // A weak reference, so the widget record does not keep the view alive after it leaves
            // the layout.
            widgetInfo.hostView = WeakReference(hostView)
            widgetInfo.widgetProviderInfo = appWidgetInfo
            view = hostView
        } catch (e: Throwable) {
            // Any failure, including the two checks above, clears the view state and leads to a
            // null result.
            Logger.e("HiAppWidgetUtils", e)
            widgetInfo.hostView?.clear()
            widgetInfo.widgetProviderInfo = null
        }
        return view
    }

    fun bindAndCreateView(
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        componentName: ComponentName,
        widgetInfo: HiAppWidgetInfo
    ): AppWidgetHostView? {
        // Period updates are switched off in the bind options for every package except the one
        // listed; the init block later reads this same key back.
        val bundle = Bundle()
        if (widgetInfo.permanent.packageName() != "com.hihonor.calendar") {
            bundle.putBoolean("period_update_enable", false)
        }
        // Returns false when the app may not bind this provider; then no view is made and the
        // widget's view state is cleared.
        val allowed =
            appWidgetManager.bindAppWidgetIdIfAllowed(appWidgetId, componentName, bundle)
        Logger.i(
            "HiAppWidgetUtils",
            "bindAppWidgetIdIfAllowed is allowed $allowed, ${componentName.packageName}:${componentName.className}"
        )
        if (allowed) {
            return createWidgetView(appWidgetManager, appWidgetId, componentName, widgetInfo)
        } else {
            widgetInfo.hostView?.clear()
            widgetInfo.widgetProviderInfo = null
        }
        return null
    }

    fun deleteAppWidget(widgetInfo: HiAppWidgetInfo) {
        Logger.i("HiAppWidgetUtils", "deleteAppWidget before: $widgetInfo")
        // -1 marks a widget with no allocated id, so a widget that was already deleted or
        // destroyed is skipped.
        if (widgetInfo.appWidgetId != -1) {
            try {
                widgetInfo.hostView?.clear()
                // The id is freed with the host before it is reset and removed from the cache. If
                // the host throws, the id and the cache entry are left as they were, though the
                // view reference is already cleared.
                hostManager.deleteAppWidgetId(widgetInfo.appWidgetId)
                widgetInfo.appWidgetId = -1
                removeFromCache(widgetInfo)
                Logger.i("HiAppWidgetUtils", "deleteAppWidget after: $widgetInfo")
            } catch (e: Throwable) {
                Logger.e("HiAppWidgetUtils", e)
            }
        }
    }

    fun destroyAppWidgetView(widgetInfo: HiAppWidgetInfo) {
        Logger.d("HiAppWidgetUtils", "destroyAppWidgetView before: $widgetInfo")
        if (widgetInfo.appWidgetId != -1) {
            try {
                // The view is only detached from its parent. Unlike deleteAppWidget, the id is not
                // freed with the host and the cache entry stays.
                val view = widgetInfo.hostView?.get()
                if (view != null && view.parent != null) {
                    (view.parent as ViewGroup).removeView(view)
                }
                widgetInfo.hostView = null
                widgetInfo.widgetProviderInfo = null
                widgetInfo.appWidgetId = -1
                Logger.d("HiAppWidgetUtils", "destroyAppWidgetView after: $widgetInfo")
            } catch (e: Throwable) {
                Logger.e("HiAppWidgetUtils", e)
            }
        }
    }

    fun removeFromCache(widgetInfo: HiAppWidgetInfo) {
        val context = AppContext.context
        // Key has the form cardId/package/class, for example "7/a.b/a.b.W" for card 7 and provider
        // a.b.W; only an entry with exactly this key is removed.
        val key =
            widgetInfo.permanent.cardId() +
                "/" +
                widgetInfo.providerName.packageName +
                "/" +
                widgetInfo.providerName.className
        SPUtils.delete(context, "sp_lru_cache_hiboard_widget_id", key)
    }

    /**
     * Runs once, on first access to the object, after hostManager and pendingWidgets are
     * initialised.
     */
    init {
        // Drop the host when the first cached widget lacks a disabled period update option
        SPUtils.getAll(AppContext.context, "sp_lru_cache_hiboard_widget_id")?.let { data ->
            if (data.isEmpty()) {
                // With no cached ids, the host is deleted before listening starts.
                hostManager.deleteHost()
            } else {
                // The lambda yields Unit, which is never null, so only the first entry is read;
                // its value is cast to Int and used as a widget id.
                data.firstNotNullOf { entry ->
                    val widgetId = entry.value as Int
                    Logger.i("HiAppWidgetUtils", "first not null value $widgetId")
                    val appWidgetOptions = AppWidgetManager.getInstance(AppContext.context)
                        .getAppWidgetOptions(widgetId)
                    val clazz = HonorFrameworkUtils.isSupportPeriodUpdateFeature("period_update_enable")
                    val contain = appWidgetOptions.containsKey("period_update_enable")
                    // getBoolean gives false when the key is absent.
                    val value = appWidgetOptions.getBoolean("period_update_enable")
                    Logger.i("HiAppWidgetUtils", "contain=$contain, value=$value")
                    Logger.i("HiAppWidgetUtils", "isSupportPeriod==$clazz")
                    // Example: when support is reported, an absent key (contain false) or a stored
                    // true resets the host and empties the cache; only a stored false keeps them.
                    if (clazz && (!contain || value)) {
                        Logger.i("HiAppWidgetUtils", "$widgetId has PERIOD_UPDATE_ENABLE and value = false")
                        hostManager.deleteHost()
                        SPUtils.deleteAll(AppContext.context, "sp_lru_cache_hiboard_widget_id")
                    }
                }
            }
        }
        // Listening starts last, after any host reset above.
        hostManager.startListening()
    }
}
