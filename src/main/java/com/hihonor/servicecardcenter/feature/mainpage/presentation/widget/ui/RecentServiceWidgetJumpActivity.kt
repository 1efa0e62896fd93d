/*
 * Acts as the trampoline the recent-services widget launches on a tap. It rebuilds the tapped item
 * from intent extras, hands the click to the matching service manager, reports a click event and
 * finishes. The dataType extra picks how the recentModel JSON is decoded into a HomeRecentService:
 * a fast-app entity for 1 and 2, a RecentGameService for 3 and a UniformModel for 4. The clickType
 * extra picks whether to open that item, the recent-service page or the main page. Launches
 * rejected by ClickThrottle finish at once, and every path through onCreate ends with finish().
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.ui

import android.os.Bundle

import com.hihonor.servicecardcenter.activity.ProgressDialogActivity
import com.hihonor.servicecardcenter.bean.desk.DeskFastAppEntityImpl
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isQuickService
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isSmallGame
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.data.bean.RecentGameService
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import unnamed.ClickThrottle
import unnamed.RecentServiceWidgetManager

private const val LOG_TAG = "widget_recent_card"

class RecentServiceWidgetJumpActivity : ProgressDialogActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.i(LOG_TAG, "onCreate")
        // Rejected launches end here before any extra is read or any event is reported.
        if (!ClickThrottle.isValidAction(RecentServiceWidgetJumpActivity::class.java)) {
            Logger.i(LOG_TAG, "onCreate finish")
            finish()
            return
        }
        // An unknown dataType or a missing recentModel extra leaves recentService null, and a tap
        // that should open an item then only finishes.
        val recentService: HomeRecentService? = when (intent?.getStringExtra("dataType")) {
            "1" -> {
                val json = intent?.getStringExtra("recentModel")
                // Types 1 and 2 decode the same entity class and differ only in the serviceType
                // tag, which later picks source_type uic for 1 and local for 2.
                val entity: DeskFastAppEntityImpl? = if (json != null) MoshiUtils.fromJson(json, DeskFastAppEntityImpl::class.java) else null
                entity?.let {
                    HomeRecentService(it.serviceId(), "1", it)
                }
            }
            "2" -> {
                val json = intent?.getStringExtra("recentModel")
                val entity: DeskFastAppEntityImpl? = if (json != null) MoshiUtils.fromJson(json, DeskFastAppEntityImpl::class.java) else null
                entity?.let {
                    HomeRecentService(it.serviceId(), "2", it)
                }
            }
            "3" -> {
                val json = intent?.getStringExtra("recentModel")
                // The service id comes from the UniformModel nested inside the game record, not
                // from the record itself.
                val game: RecentGameService? = if (json != null) MoshiUtils.fromJson(json, RecentGameService::class.java) else null
                game?.let {
                    HomeRecentService(it.service.getServiceId(), "3",
                            game = it)
                }
            }
            "4" -> {
                val json = intent?.getStringExtra("recentModel")
                val service: UniformModel? = if (json != null) MoshiUtils.fromJson(json, UniformModel::class.java) else null
                service?.let {
                    HomeRecentService(it.getServiceId(), "4",
                            uniformModel = it)
                }
            }
            else -> null
        }
        // Missing extras default to -1, which matches no clickType branch below and so only
        // finishes.
        val clickType = intent?.getIntExtra("clickType", -1) ?: -1
        val position = intent?.getIntExtra("position", -1) ?: -1
        val isNormalWidget = intent?.getBooleanExtra("isNormalWidget", false) ?: false
        Logger.d(LOG_TAG, "clickAndExposeEvent clickType= $clickType $position $isNormalWidget")
        // One event map is shared by all branches, and LinkedHashMap keeps keys in insertion
        // order. These four base keys are always present, and the item branches add service fields
        // only when they report.
        val event = LinkedHashMap<String, String>()
        // card_id depends only on whether the tap came from the normal widget.
        event["card_id"] = if (isNormalWidget) "151548" else "151549"
        event["card_name"] = "\u6700\u8fd1\u5728\u7528"
        event["event_type"] = "1"
        event["click_type"] = clickType.toString()
        // clickType 0 and 3 open the tapped item, 1 opens the recent-service page and 2 opens the
        // main page.
        when (clickType) {
            0, 3 -> {
                recentService?.let {
                    Logger.i(LOG_TAG, "skip ${it.serviceType}")
                    // skip is true only when the jump was handled, and each branch reports the
                    // event only in that case; a false result falls through to the refresh below.
                    val skip = when (it.serviceType) {
                        "1" -> {
                            // A null entity counts as a failed jump, so the card is refreshed.
                            it.entity?.let { entity ->
                                val skip = RecentServiceWidgetManager.mFastServiceManager.handleEntityClick(this, entity, null)
                                if (skip) {
                                    event["service_id"] = entity.serviceId()
                                    event["service_name"] = entity.serviceName() ?: ""
                                    event["service_type"] = "0"
                                    event["source_type"] = "uic"
                                    event["position"] = position.toString()
                                    RecentServiceWidgetManager.reportEvent(event)
                                }
                                skip
                            } ?: false
                        }
                        "2" -> {
                            it.entity?.let { entity ->
                                val skip = RecentServiceWidgetManager.mFastServiceManager.handleEntityClick(this, entity, null)
                                if (skip) {
                                    event["service_id"] = entity.serviceId()
                                    event["service_name"] = entity.serviceName() ?: ""
                                    event["service_type"] = "0"
                                    event["source_type"] = "local"
                                    event["position"] = position.toString()
                                    RecentServiceWidgetManager.reportEvent(event)
                                }
                                skip
                            } ?: false
                        }
                        "3" -> {
                            // Unlike the getServiceId call used to build the item, service_id here
                            // is read from iconInfo and becomes an empty string when any link in
                            // that chain is null.
                            it.game?.let { gameService ->
                                val skip = RecentServiceWidgetManager.mSmallGameManager.handleSmallGameClick(this,
                                        gameService.uniformModel(), "", true, null)
                                if (skip) {
                                    val uniformModel = gameService.uniformModel()
                                    event["service_id"] = uniformModel.iconInfo?.iconBaseInfo?.serviceId ?: ""
                                    event["service_name"] = uniformModel.iconInfo?.presentInfo?.serviceName ?: ""
                                    event["service_type"] = "1"
                                    event["source_type"] = "local"
                                    event["algo_trace_id"] = uniformModel.businessInfo?.algoInfo?.algoTraceId ?: ""
                                    event["algo_id"] = uniformModel.businessInfo?.algoInfo?.algoId ?: ""
                                    event["algo_group_id"] = uniformModel.businessInfo?.algoInfo?.algoGroupId ?: ""
                                    event["position"] = position.toString()
                                    RecentServiceWidgetManager.reportEvent(event)
                                }
                                skip
                            } ?: false
                        }
                        "4" -> {
                            // The shared fields are written before the outcome is known, but
                            // service_type is added and the event reported only on the success
                            // paths.
                            it.uniformModel?.let { uniformModel ->
                                event["service_id"] = uniformModel.iconInfo?.iconBaseInfo?.serviceId ?: ""
                                event["service_name"] = uniformModel.iconInfo?.presentInfo?.serviceName ?: ""
                                event["algo_trace_id"] = uniformModel.businessInfo?.algoInfo?.algoTraceId ?: ""
                                event["algo_id"] = uniformModel.businessInfo?.algoInfo?.algoId ?: ""
                                event["algo_group_id"] = uniformModel.businessInfo?.algoInfo?.algoGroupId ?: ""
                                event["position"] = position.toString()
                                event["source_type"] = "recommend"
                                // The small-game check runs first, so a model that is both a small
                                // game and a quick service takes this branch.
                                if (uniformModel.isSmallGame()) {
                                    val skip = RecentServiceWidgetManager.mSmallGameManager.handleSmallGameClick(this,
                                            uniformModel, "", true, null)
                                    if (skip) {
                                        event["service_type"] = "1"
                                        RecentServiceWidgetManager.reportEvent(event)
                                    }
                                    skip
                                } else if (uniformModel.isQuickService()) {
                                    // The result of handleFastServiceClick is not inspected, so
                                    // this branch always reports the event and counts as a
                                    // successful jump.
                                    RecentServiceWidgetManager.mFastServiceManager.handleFastServiceClick(this, uniformModel.toJson(UniformModel::class.java), null)
                                    event["service_type"] = "0"
                                    RecentServiceWidgetManager.reportEvent(event)
                                    true
                                } else {
                                    // A model that is neither kind is not opened, and the card is
                                    // refreshed.
                                    false
                                }
                            } ?: false
                        }
                        else -> false
                    }
                    // A failed jump means the card shows stale data, so it is refreshed
                    if (!skip) {
                        RecentServiceWidgetManager.refreshRecentCard(this)
                    }
                }
                // Runs whether or not recentService was decoded, so the activity never stays open.
                finish()
            }
            1 -> {
                val recentUrl = "servicecardcenter://servicecenter.example/recentService?" +
                        "channel=launcher_recent_card&jump_source=54&jump_destination=8"
                // The event passed here holds only the four base keys, because no item fields are
                // added on this path.
                RecentServiceWidgetManager.openUrl(this, recentUrl, event)
                finish()
            }
            2 -> {
                val mainUrl = "servicecardcenter://servicecenter.example/main?" +
                        "channel=launcher_recent_card&jump_source=55&jump_destination=4"
                RecentServiceWidgetManager.openUrl(this, mainUrl, event)
                finish()
            }
            else -> finish()
        }
    }

    override fun isContentReady(): Boolean {
        return true
    }
}
