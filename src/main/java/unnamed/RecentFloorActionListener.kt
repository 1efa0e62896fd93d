/*
 * Routes clicks, long presses and exposure reports for recent-floor items, branching on the item's
 * serviceType string "1" to "4". Clicks and exposures both copy the adapter's homeTrackParams and
 * trackParamsBuilder; they differ only in eventType, 1 for a click and 0 for an exposure. Each
 * then casts the item's data to FastServiceEntity or UniformModel and hands it to the adapter's
 * managers or to static report helpers. A long press shows a type-specific menu through
 * showRecentFloorMenu, whose chosen value reaches a RecentFloorMenuHandler. Unknown types are only
 * logged.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecardcenter.widget.mainMenu.BgBlurMenuLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

/**
 * 最近在用楼层服务的点击、长按及曝光处理
 */
class RecentFloorActionListener(private val floorAdapter: MainPageRecentFloorAdapter) : ShelfActionListener {
    override fun onItemClick(item: RecentFloorItem) {
        // Both parameter sets are built before the type is checked. isCustom, isRecent and isLocal
        // are each true only for types "1", "2" and "3" respectively.
        val params = floorAdapter.homeTrackParams.copy(
            eventType = 1,
            isRecent = item.serviceType == "2",
            position = item.position,
            isCustom = item.serviceType == "1",
        )
        val gameParams = floorAdapter.trackParamsBuilder.copy(
            eventType = 1,
            isLocal = item.serviceType == "3",
            position = item.position
        )
        when (item.serviceType) {
            "1" -> {
                // Data of the wrong class ends the click silently, with no log. Types "1" and "2"
                // run the same call and differ only in the tracking flags inside params.
                val entity = item.data as? FastServiceEntity ?: return
                floorAdapter.mFastServiceManager.handleEntityClick(floorAdapter.activity, entity, params)
            }

            "2" -> {
                val entity = item.data as? FastServiceEntity ?: return
                floorAdapter.mFastServiceManager.handleEntityClick(floorAdapter.activity, entity, params)
            }

            "3" -> {
                // Only the game type uses gameParams and the small-game manager.
                val gameBean = item.data as? UniformModel ?: return
                floorAdapter.mSmallGameManager.handleShare(
                    floorAdapter.activity,
                    gameBean,
                    gameParams,
                    false
                )
            }

            "4" -> {
                // Here a data object of the wrong class does not end the click. A null JSON string
                // is passed on to handleFastServiceClick instead.
                val data = item.data as? UniformModel
                floorAdapter.mFastServiceManager.handleFastServiceClick(
                    floorAdapter.activity,
                    data?.let { it.toJson(UniformModel::class.java) },
                    params
                )
            }

            else -> {
                Logger.e("MainPageRecentFloorAdapter", "handleServiceClick: Unknown service type")
            }
        }
    }

    override fun onItemLongClick(item: RecentFloorItem, view: View): Boolean {
        // The handler is created before the type is checked, so it also exists for unknown types
        // that get no menu.
        val menuHandler = RecentFloorMenuHandler(floorAdapter, item, view)
        when (item.serviceType) {
            "1" -> {
                // Menu values are keys for menuHandler, not positions. This type pairs the removal
                // title with "4", while types "2" and "3" pair it with "1".
                showRecentFloorMenu(view, listOf("4" to R.string.str_barrier_free_remove, "2" to R.string.add_to_desktop), menuHandler)
            }

            "2" -> {
                showRecentFloorMenu(view, listOf("1" to R.string.str_barrier_free_remove, "2" to R.string.add_to_desktop, "3" to R.string.add_to_recent_service), menuHandler)
            }

            "3" -> {
                showRecentFloorMenu(view, listOf("1" to R.string.str_barrier_free_remove, "2" to R.string.add_to_desktop), menuHandler)
            }

            "4" -> {
                showRecentFloorMenu(view, listOf("2" to R.string.add_to_desktop), menuHandler)
            }

            else -> {
                Logger.e("MainPageRecentFloorAdapter", "handleServiceLongClick: Unknown service type")
                // False reports the long press as unhandled. Every known type returns true once
                // its menu is shown.
                return false
            }
        }
        return true
    }

    override fun createExposureEvent(item: RecentFloorItem): EventParams {
        // The returned object carries no params or data. Reporting happens only when putCount is
        // called, and its key and count arguments are unused.
        return object : EventParams {
            override fun getParams(): Map<String, Any>? {
                return null
            }

            override fun getData(): Any? {
                return null
            }

            /**
             * Parameters are rebuilt on each call, so every putCount call produces a separate
             * report.
             */
            override fun putCount(key: String, count: Int?) {
                // 创建参数对象
                val trackParams = floorAdapter.homeTrackParams.copy(
                    eventType = 0,
                    isRecent = item.serviceType == "2",
                    position = item.position,
                    isCustom = item.serviceType == "1"
                )

                // 创建游戏参数
                val gameParams = floorAdapter.trackParamsBuilder.copy(
                    eventType = 0,
                    isLocal = item.serviceType == "3",
                    position = item.position
                )

                // 根据不同服务类型处理
                val entity = item.data
                when (item.serviceType) {
                    "1" -> {
                        val service = entity as? FastServiceEntity
                        if (service != null) {
                            val reportParams = FastServiceManager.buildParams(service, trackParams)
                            FastServiceManager.reportParams(reportParams)
                        } else {
                            Logger.e("MainPageRecentFloorAdapter", "reportRecentServiceExposureEvent: customFastService failed,entity is null")
                        }
                    }

                    "2" -> {
                        val service = entity as? FastServiceEntity
                        if (service != null) {
                            val reportParams = FastServiceManager.buildParams(service, trackParams)
                            FastServiceManager.reportParams(reportParams)
                        } else {
                            Logger.e("MainPageRecentFloorAdapter", "reportRecentServiceExposureEvent: recentFastService failed,entity is null")
                        }
                    }

                    "3" -> {
                        val game = entity as? UniformModel
                        if (game != null) {
                            // Game exposures go through SmallGameEventManager.putExtras, while the
                            // other types call FastServiceManager.reportParams.
                            val reportParams = SmallGameEventManager.buildParams(game, gameParams)
                            SmallGameEventManager.putExtras(reportParams)
                        } else {
                            Logger.e("MainPageRecentFloorAdapter", "reportRecentServiceExposureEvent: recentGame failed,entity is null")
                        }
                    }

                    "4" -> {
                        val model = entity as? UniformModel
                        if (model != null) {
                            // This type is reported from its JSON form through buildParamsFor
                            // rather than from the object through buildParams.
                            val jsonStr = model.toJson(UniformModel::class.java)
                            val reportParams = FastServiceManager.buildParamsFor(jsonStr, trackParams)
                            FastServiceManager.reportParams(reportParams)
                        } else {
                            Logger.e("MainPageRecentFloorAdapter", "reportRecentServiceExposureEvent: recommendFastService failed,entity is null")
                        }
                    }

                    else -> {
                        Logger.e("MainPageRecentFloorAdapter", "reportServiceExposureTrackData: unknown serviceType")
                    }
                }
            }
        }
    }
}

/**
 * The recent floor's long-press menu, as the fast-app tab's recent floor shows it: one entry per
 * (value, title) pair; a chosen entry's value goes to click.
 */
private fun showRecentFloorMenu(view: View, entries: List<Pair<String, Int>>, click: (String) -> Unit) {
    // prepareMenu gets one StringPair per entry. Its value comes from the pair, and its name is
    // resolved from the string resource with the view's context.
    val menuView = MainMenuManager.instance.prepareMenu(
        view.context,
        entries.map { (entryValue, titleRes) ->
            StringPair().apply {
                value = entryValue
                name = view.context.resources.getString(titleRes)
            }
        }
    )
    (menuView as? BgBlurMenuLayout)?.itemClickListener = { item ->
        click(item?.subtitle ?: "")
    }
    // The menu is shown for the anchor view inside its root view, which is cast to ViewGroup.
    MainMenuManager.showMenu(view.rootView as ViewGroup, view, 0, 0, 0)
}
