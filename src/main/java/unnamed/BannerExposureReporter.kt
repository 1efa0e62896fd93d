/*
 * Fills tracking fields on a Banner, decides whether a banner's operation resource may be shown,
 * and builds or records exposure-related events. fillBannerTracking writes a channel id and source
 * types onto the Banner. filterBannerData runs the display checks in a fixed order: resource type
 * first, then download-recommend ability, then either the bound service cards or the link info.
 * When some of these checks fail, it records a FAILED_EXPOSURE event. buildExposureParams and the
 * two report methods only assemble maps, Bundles and JSON. The object holds no state between
 * calls.
 */
package unnamed

import android.os.Bundle
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.bean.SpaceInfo
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecore.click.BoothClickManager
import com.hihonor.servicecore.click.bean.LinkInfo
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import com.hihonor.servicecore.utils.toJson
import org.json.JSONObject

object BannerExposureReporter {
    /**
     * Groups a jump source with its operation resources and space info entries.
     */
    data class ReadyExposureBean(
        val jumpSource: String,
        val resourceList: List<OperationResource>,
        val spaceInfoList: List<SpaceInfo>
    )

    /**
     * 填充埋点信息。
     * 同时更新 Banner 数据类的内部值。
     */
    internal fun fillBannerTracking(data: Banner, position: Int) {
        val channelId = StringBuffer()
        val categoryId = "0002"
        val positionId = "0002"
        val version = "0001"

        var posPrefix = StringBuffer()
        /**
         * The prefix is chosen from the value returned for the one-based position. A value of 1, 2
         * or 3 gives "000", "00" or "0", and any other value gives no prefix.
         */
        var prefixCount = HiboardUtils.countDigits(position + 1)
        prefixCount = when (prefixCount) {
            1 -> {
                posPrefix = StringBuffer("000")
                prefixCount
            }
            2 -> {
                posPrefix = StringBuffer("00")
                prefixCount
            }
            3 -> {
                posPrefix = StringBuffer("0")
                prefixCount
            }
            else -> {
                prefixCount
            }
        }
        posPrefix.append(position + 1)
        LogUtils.i("categoryChannelId = %S", posPrefix)
        /**
         * Example: position 4 becomes 5, and a value of 1 gives "0005", so the channel id is
         * "0002000200010005".
         */
        posPrefix = channelId.append(categoryId)
            .append(positionId)
            .append(version)
            .append(posPrefix)

        data.channelId = posPrefix.toString()
        data.sourceType = "1"
        /**
         * This is null when the Banner has no operationResource or baseInfo.
         */
        data.sdkSourceType = data.operationResource?.baseInfo?.resourceSource
    }

    /**
     * 筛选 Banner 图数据。
     *
     * 对配置了 bannerBindService 卡片列表的 Banner 图，检查对应的 key 是否匹配；
     * 对普通 Banner 图，检查 linkInfo 是否可以正常跳转。
     */
    internal fun filterBannerData(
        banner: Banner?,
        resource: OperationResource
    ): Boolean {
        // Writes a sensitive-information log entry on every call, before any check runs.
        SensInfoLogUtils.printSensLog(
            218110220,
            "servicecenter",
            "快服务",
            "servicecenter",
            "com.hihonor.servicecenter",
            "filterBannerData",
            "读取应用软件列表"
        )
        // With a null banner all three values are null, so the link-info branch below decides the
        // result.
        val recallType = banner?.recallType
        val recallAppInfo = banner?.recallAppInfo
        val cardList = banner?.bannerBindService?.cardList

        // A resource whose type is not "banner" is rejected first, with failure code 1001.
        if (resource.baseInfo.resourceType != "banner") {
            LogUtils.d("isAdBannerValid, resource type not match")
            val bean = HosUtils.HosReportBean()
            bean.code = "1001"
            HosUtils.reportSpecialEvent(resource, bean, "FAILED_EXPOSURE")
            return false
        }

        // Download-recommend resources return here and skip the card and link checks.
        if (resource.isDownloadRecommend()) {
            var canDisplay = true
            val bean = HosUtils.HosReportBean()
            val code = resource.checkAppDownOrRecallAbility()

            // The resource stays displayable when the ability code is 200, or when the app is
            // installed and promoteTarget is 2. Example: the app is not installed and the code is
            // 404, so the method returns false and reports code "404".
            if ((!resource.isDownloadAppInstalled() || resource.businessInfo.promoteTarget != 2) &&
                code != 200) {
                canDisplay = false
                bean.code = code.toString()
                HosUtils.reportSpecialEvent(resource, bean, "FAILED_EXPOSURE")
            }

            LogUtils.d("checkOperationResCanDisplay canDisplay=" + canDisplay + ", code=" + bean.code)
            return canDisplay
        }

        var canDisplay = true

        if (cardList != null) {
            // Every card must pass for canDisplay to stay true, and each card is still checked. An empty
            // list leaves it true. The map is used for its side effects: appName is set on each
            // card when recallType is 1.
            cardList.map { card ->
                val showPkgName: String? = when {
                    // Type 2 matches the card's own package, type 3 matches the recalled app's
                    // package, and other types pass a null package.
                    card.type == 2 -> {
                        if (recallType == 1) {
                            card.appName = recallAppInfo?.appName
                        }
                        card.showPackageName
                    }
                    card.type == 3 -> {
                        if (recallType == 1) {
                            card.appName = recallAppInfo?.appName
                        }
                        recallAppInfo?.packageName
                    }
                    else -> {
                        null
                    }
                }
                val result = CardFilterRegistry.matches(
                    CardFilterInput(
                        packageName = showPkgName,
                        widgetName = card.showClassName,
                        versionCode = card.minVersion,
                        filterType = recallType,
                        forceRefresh = false,
                        operationResource = resource,
                        reportExposure = true,
                        cardType = card.type,
                        serviceKey = banner?.bannerBindService?.serviceKey
                    )
                )
                canDisplay = canDisplay && result
            }
        } else {
            // 非服务卡片，检查linkInfo。
            val linkInfo = resource.linkInfo
            // An empty linkInfo string, or JSON that fails to parse, yields an empty link list.
            // The parse error is logged, not thrown.
            val result = if (linkInfo.isEmpty()) {
                emptyList()
            } else {
                runCatching {
                    MoshiUtils.moshiBuild.adapter(LinkInfo::class.java)
                        .fromJson(linkInfo)
                }.onFailure {
                    LogUtils.e(it)
                }.getOrNull()?.linkList
            } ?: emptyList()
            // Only this branch returns early. The failure is reported with the error code as text,
            // or null when there is none.
            val bookout = BoothClickManager.checkLinkInfoData(AppContext.getContext(), result)
            if (!bookout.isSuccess) {
                reportExposureFailed(resource, bookout.errorCode?.let { it.toString() })
                return false
            }
        }

        return canDisplay
    }

    /**
     * 生成上报参数。
     * 根据上报需要参数 [oriParams]，依次生成具体参数表。
     * [eventType] 曝光事件类型。
     * [exposureDuration] 曝光时长。eventType 不是曝光时，该值可不用。
     */
    internal fun buildExposureParams(
        eventType: Int,
        exposureDuration: String,
        oriParams: LinkedHashMap<String, String>
    ): LinkedHashMap<String, String> {
        // LinkedHashMap keeps insertion order. tp_id, id, channel_id and event_type are always
        // present, using an empty string when a key is missing, while the later keys appear only
        // if present. Example: eventType 1 with {id=7} gives {tp_id="", id="7", channel_id="",
        // event_type="1"}.
        val params = LinkedHashMap<String, String>()
        params["tp_id"] = oriParams["tp_id"] ?: ""
        params["id"] = oriParams["id"] ?: ""
        params["channel_id"] = oriParams["channel_id"] ?: ""
        params["event_type"] = eventType.toString()
        // exposure_duration is included only for event type 0.
        if (eventType == 0) {
            params["exposure_duration"] = exposureDuration
        }
        oriParams["floor"]?.let {
            params["floor"] = it
        }
        oriParams["subject_name"]?.let {
            params["subject_name"] = it
        }
        oriParams["service_type"]?.let {
            params["service_type"] = it
        }
        oriParams["source_type"]?.let {
            params["source_type"] = it
        }
        oriParams["sdk_source_type"]?.let {
            params["sdk_source_type"] = it
        }
        return params
    }

    /**
     * 上报 HA_DATA_LINK_TRACK 事件：包含栏位 code、资源数量、资源 id 及 [nodeId]，
     * 由列表中第一个资源记录。
     */
    internal fun reportLinkTrack(
        resources: List<OperationResource>,
        spaceCode: String,
        nodeId: String?
    ) {
        // An empty list reports nothing, which also guards the resources[0] accesses below.
        if (resources.isEmpty()) {
            return
        }
        val params = Bundle()
        val reportInfo = JSONObject()
        params.putString("actionName", "HA_DATA_LINK_TRACK")
        reportInfo.put("spaceCode", spaceCode)
        reportInfo.put("resourceCount", resources.count().toString())
        val rscIds = resources.map {
            it.baseInfo.uniqueId
        }
        // The ids are written as the list's string form, for example "[a, b]".
        reportInfo.put("resourceIds", rscIds.toString())
        nodeId?.let {
            reportInfo.put("nodeId", nodeId)
        }

        // customData comes from the first resource only. If it is null, JSONObject.put drops the
        // key instead of storing null.
        val customData = resources[0].launchInfo?.reportInfo?.let {
            it.toJson()
        }
        reportInfo.put("customData", customData)
        params.putString("actionData", reportInfo.toString())
        // The whole batch is recorded through the first resource.
        resources[0].recordSpecialEvent(params)
    }

    internal fun reportExposureFailed(
        resource: OperationResource,
        code: String?
    ) {
        val params = Bundle()
        val reportInfo = JSONObject()
        // A null code is dropped by JSONObject.put, leaving actionData as "{}".
        reportInfo.put("code", code)
        params.putString("actionName", "FAILED_EXPOSURE")
        params.putString("actionData", reportInfo.toString())
        resource.recordSpecialEvent(params)
    }
}
