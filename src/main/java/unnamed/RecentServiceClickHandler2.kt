package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

/**
 * 最近在用楼层服务的点击、长按及曝光处理
 */
class RecentServiceClickHandler2(private val floorAdapter: MainPageRecentFloorAdapter) : ShelfActionListener {
    override fun onItemClick(item: RecentFloorItem) {
        // Clicks set serviceType to 1, while exposure sets it to 0. Only one of the two install
        // flags can be true for a given item.
        val params = floorAdapter.getHomeTrackParams().copy(
            serviceType = 1,
            isRecInstall = item.serviceType == "2",
            trackIndex = item.position,
            isRecentInstall = item.serviceType == "1",
        )
        // The first field is set by position: 1 here for a click, 0 for exposure.
        val gameParams = floorAdapter.getGameTrackParams().copy(
            1,
            isRecentGame = item.serviceType == "3",
            trackIndex = item.position
        )
        when (item.serviceType) {
            "1" -> {
                // If the data does not match the type, the click is dropped without a log entry.
                val entity = item.data as? FastAppBean ?: return
                floorAdapter.getFastServiceManager().openFastService(floorAdapter.activity, entity, params)
            }

            "2" -> {
                val entity = item.data as? FastAppBean ?: return
                floorAdapter.getFastServiceManager().openFastService(floorAdapter.activity, entity, params)
            }

            "3" -> {
                val gameBean = item.data as? UniformModel ?: return
                UniformModelShareHandler.handleShare(
                    floorAdapter.getGameServiceManager(),
                    floorAdapter.activity,
                    gameBean,
                    gameParams,
                    isBundleGame = false
                )
            }

            "4" -> {
                // If the data is not a UniformModel, the service still opens, with null in place
                // of the JSON.
                val data = item.data as? UniformModel
                floorAdapter.getFastServiceManager().openRecommendService(
                    floorAdapter.activity,
                    data?.let { toJson(it, UniformModel::class.java) },
                    params
                )
            }

            else -> {
                Logger.e("MainPageRecentFloorAdapter", "handleServiceClick: Unknown service type")
            }
        }
    }

    /**
     * Returns true for the four known types and false only for an unknown type.
     */
    override fun onItemLongClick(item: RecentFloorItem, view: View): Boolean {
        val menuHandler = RecentFloorMenuHandler(floorAdapter, item, view)
        when (item.serviceType) {
            "1" -> {
                floorAdapter.getFastServiceManager().showFastServiceMenu(
                    view,
                    menuHandler
                )
            }

            "2" -> {
                // Types "2" and "3" share one menu and differ only in the first flag.
                floorAdapter.serviceTypeInfo.showServiceMenu(
                    view,
                    true,
                    true,
                    menuHandler
                )
            }

            "3" -> {
                floorAdapter.serviceTypeInfo.showServiceMenu(
                    view,
                    false,
                    true,
                    menuHandler
                )
            }

            "4" -> {
                // The bottom padding of the pressed view is passed through to the menu.
                floorAdapter.getFastServiceManager().showRecommendServiceMenu(
                    view,
                    null,
                    view.paddingBottom,
                    true,
                    menuHandler
                )
            }

            else -> {
                Logger.e("MainPageRecentFloorAdapter", "handleServiceLongClick: Unknown service type")
                return false
            }
        }
        return true
    }

    override fun createExposureEvent(item: RecentFloorItem): EventParams {
        // getParams and getData always return null, so all reporting happens in putCount.
        return object : EventParams {
            override fun getParams(): Map<String, Any>? {
                return null
            }

            override fun getData(): Any? {
                return null
            }

            /**
             * The key and count are ignored. Track params are rebuilt from the adapter on every
             * call, so they reflect the item's current position.
             */
            override fun putCount(key: String, count: Int?) {
                // 创建参数对象
                val trackParams = floorAdapter.getHomeTrackParams().copy(
                    serviceType = 0,
                    isRecInstall = item.serviceType == "2",
                    trackIndex = item.position,
                    isRecentInstall = item.serviceType == "1"
                )

                // 创建游戏参数
                val gameParams = floorAdapter.getGameTrackParams().copy(
                    0,
                    isRecentGame = item.serviceType == "3",
                    trackIndex = item.position
                )

                // 根据不同服务类型处理
                val entity = item.data
                // A data mismatch here is logged, while the same mismatch on click returns with no
                // log.
                when (item.serviceType) {
                    "1" -> {
                        val service = entity as? FastAppBean
                        if (service != null) {
                            val reportParams = floorAdapter.getFastServiceManager().getFastServiceExposureParams(service, trackParams)
                            floorAdapter.getFastServiceManager().reportExposure(reportParams)
                        } else {
                            Logger.e("MainPageRecentFloorAdapter", "reportRecentServiceExposureEvent: customFastService failed,entity is null")
                        }
                    }

                    "2" -> {
                        val service = entity as? FastAppBean
                        if (service != null) {
                            val reportParams = floorAdapter.getFastServiceManager().getFastServiceExposureParams(service, trackParams)
                            floorAdapter.getFastServiceManager().reportExposure(reportParams)
                        } else {
                            Logger.e("MainPageRecentFloorAdapter", "reportRecentServiceExposureEvent: recentFastService failed,entity is null")
                        }
                    }

                    "3" -> {
                        val game = entity as? UniformModel
                        if (game != null) {
                            val reportParams = floorAdapter.getGameServiceManager().getGameExposureParams(game, gameParams)
                            floorAdapter.getGameServiceManager().reportGameExposure(reportParams)
                        } else {
                            Logger.e("MainPageRecentFloorAdapter", "reportRecentServiceExposureEvent: recentGame failed,entity is null")
                        }
                    }

                    "4" -> {
                        val model = entity as? UniformModel
                        if (model != null) {
                            // The model is sent as JSON, the same form the type "4" click passes.
                            val jsonStr = toJson(model, UniformModel::class.java)
                            val reportParams = floorAdapter.getFastServiceManager().getRecommendServiceExposureParams(jsonStr, trackParams)
                            floorAdapter.getFastServiceManager().reportExposure(reportParams)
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
