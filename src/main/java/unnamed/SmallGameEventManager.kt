/*
 * Opens small games, adds them to the desktop, and reports both actions as tracking events.
 * buildParams flattens a UniformModel and the track params into an ordered string map. saveBitmap
 * and handleShare act on the model and then pass that map to putExtras, which sends the full map
 * under one event code and a trimmed copy under another. handleShare can also store a successful
 * launch as a recent game. All background work is launched on the object's own CoroutineScope,
 * whose context is rebuilt on each access.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import kotlin.coroutines.CoroutineContext

object SmallGameEventManager : UniformModelShareHandler, CoroutineScope {

    /**
     * Builds the map in a fixed key order. Core fields default to an empty string when absent.
     * Optional params such as kingkong_id, kingkong_name, floor, channel_id, position and the
     * exposure values are added only when non-null.
     */
    override fun buildParams(
        uniformModel: UniformModel,
        params: HomeFastServiceTrackParamsBuilder
    ): LinkedHashMap<String, String> {
        val map = linkedMapOf(
            Pair("service_name", uniformModel.getServiceName() ?: ""),
            Pair("event_type", params.eventType.toString()),
            Pair("tp_id", params.tpId),
            Pair("tp_name", params.tpName),
            Pair("category_name", params.category?.categoryName ?: ""),
            Pair("service_id", uniformModel.getServiceId()),
            Pair("brand_name", uniformModel.iconInfo?.presentInfo?.brandName ?: ""),
            Pair("algo_id", uniformModel.businessInfo?.algoInfo?.algoId ?: ""),
            Pair("algo_trace_id", uniformModel.businessInfo?.algoInfo?.algoTraceId ?: ""),
            Pair("algo_group_id", uniformModel.businessInfo?.algoInfo?.algoGroupId ?: "")
        )

        // Only the first link entry is checked, and package_name is added only when its package
        // equals the literal compared below.
        val packageName = uniformModel.linkInfo?.linkList?.getOrNull(0)?.sdkParam?.pkgName
        if (packageName == "com.baidu.swan") {
            map["package_name"] = "com.baidu.swan"
        }

        // Local items get service_source "-1" and source_type "local". Other items get "0" and the
        // model's own sourceType, or an empty string if that is missing.
        map["service_source"] = if (params.isLocal) {
            "-1"
        } else {
            "0"
        }

        map["category_code"] = params.category?.categoryCode ?: ""

        map["sub_category_id"] = params.subCategory?.category2Code ?: ""

        map["sub_category_name"] = params.subCategory?.category2Name ?: ""

        params.kingkongId?.apply {
            map["kingkong_id"] = this
        }

        params.kingkongName?.apply {
            map["kingkong_name"] = this
        }

        params.floor?.apply {
            map["floor"] = this
        }

        // material_id is added only for layout type "8", while layout_id below is added for any
        // non-null layout type.
        if (params.category?.layoutInfo?.layoutType == "8") {
            map["material_id"] = uniformModel.baseInfo?.materialId ?: ""
        }

        params.category?.layoutInfo?.layoutType?.apply {
            map["layout_id"] = this
        }

        params.category?.expInfo?.expPolicyCode?.apply {
            map["exp_policy_code"] = this
        }

        params.channelId?.apply {
            map["channel_id"] = this
        }

        params.position?.apply {
            map["position"] = toInt().toString()
        }
        map["source_type"] = if (params.isLocal) {
            "local"
        } else {
            uniformModel.baseInfo?.sourceType ?: ""
        }

        params.exposureDuration?.apply {
            map["exposure_duration"] = this
        }

        params.exposureRatio?.apply {
            map["exposure_ratio"] = this
        }

        // reportInfo is stored as JSON under the key repo_info. If reportInfo or its JSON is null,
        // the key is left out.
        uniformModel.launchInfo?.reportInfo?.toJson(ReportInfo::class.java)?.apply {
            map["repo_info"] = this
        }

        // service_type is the last key written, so its value is always "1" in the returned map.
        map["service_type"] = "1"
        return map
    }

    override fun saveBitmap(
        bitmap: Bitmap,
        uniformModel: UniformModel?,
        params: HomeFastServiceTrackParamsBuilder
    ) {
        // Without a model, nothing is added to the desktop and no event is reported.
        if (uniformModel == null) {
            Logger.e("SmallGameEventManager", "handleAddGameToDesktop failure, uniformModel is null")
            return
        }

        AddToDeskUtils.uniformModeAddToDesk(bitmap, uniformModel, null)
        putExtras(buildParams(uniformModel, params))
    }

    override fun handleShare(
        context: Context,
        uniformModel: UniformModel?,
        params: HomeFastServiceTrackParamsBuilder?,
        needSaveHistory: Boolean
    ): Boolean {
        // A null model returns false and reports nothing.
        if (uniformModel == null) {
            Logger.e("SmallGameEventManager", "handleSmallGameClick failure,model is null")
            return false
        }

        // The open result decides the return value. tpId falls back to an empty string when params
        // is null.
        val result = openSmallGame(context, uniformModel, params?.tpId ?: "")
        val isSuccess2: Boolean = result.isSuccess


        // The recent-game save runs only on success with needSaveHistory set. It is launched
        // asynchronously, so the method returns without waiting for it.
        if (result.isSuccess && needSaveHistory) {

            this.launch {
                val value = manager
                value.saveRecentGame(GameUniformModel(uniformModel = uniformModel))
            }

        }

        // With null params, the game is still opened and possibly saved, but no tracking event is
        // sent.
        params ?: return isSuccess2

        val map = buildLinkParams(result.link)
        val map1 = buildParams(uniformModel, params)
        // Link parameters are merged last, so a key present in both maps keeps the link value.
        map1.putAll(map)
        putExtras(map1)
        return isSuccess2
    }


    /**
     * Created only on the first recent-game save, then reused for later saves.
     */
    private val manager by lazy {
        UserRecentUseCase()
    }

    override fun putExtras(trackData: LinkedHashMap<String, String>) {
        // Both events are sent from a launched coroutine, so callers are not blocked. The second
        // event goes through trackEventNow.
        launch {
            trackData.also {
                TrackManagerImpl.instance.trackEvent(0, "880601114", trackData)

                val map = LinkedHashMap<String, String>()
                // The trimmed map always carries tp_id, service_id, service_name and event_type,
                // each empty if missing from trackData. The remaining keys are copied only when
                // present.
                map["tp_id"] = trackData["tp_id"] ?: ""

                map["service_id"] = trackData["service_id"] ?: ""

                map["service_name"] = trackData["service_name"] ?: ""

                map["event_type"] = trackData["event_type"] ?: ""

                (trackData["category_code"] ?: trackData["category_id"])?.let {
                    // category_code falls back to category_id when absent, though maps built by
                    // buildParams always contain category_code.
                    map["category_code"] = it
                }

                trackData["category_name"]?.let {
                    map["category_name"] = it
                }

                trackData["position"]?.let {
                    map["position"] = it
                }

                trackData["kingkong_id"]?.let {
                    map["kingkong_id"] = it
                }

                trackData["position"]?.let {
                    map["position"] = it
                }

                trackData["floor"]?.let {
                    map["floor"] = it
                }

                trackData["algo_id"]?.let {
                    map["algo_id"] = it
                }

                trackData["algo_trace_id"]?.let {
                    map["algo_trace_id"] = it
                }

                trackData["algo_group_id"]?.let {
                    map["algo_group_id"] = it
                }
                trackData["channel_id"]?.let {
                    map["channel_id"] = it
                }
                trackData["search_tab_id"]?.let {
                    map["search_tab_id"] = it
                }
                trackData["layout_id"]?.let {
                    map["layout_id"] = it
                }
                // The trimmed map is sent only after the full map has been handed to trackEvent
                // within the same coroutine.
                TrackManagerImpl.instance.trackEventNow(0, "880601149", map)
            }

        }
    }

    // A new job and context on every access
    override val coroutineContext: CoroutineContext
        get() = kotlinx.coroutines.Job() + AppConstants.dispatcher
}
