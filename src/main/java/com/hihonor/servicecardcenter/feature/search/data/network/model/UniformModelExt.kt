/*
 * Builds string maps of tracking parameters for search result items held in UniformModel, plus two
 * small display helpers. Icon services go through createIconServiceEventMap. It combines the
 * common fields from createTrackMap, a JSON "extra" entry from trackExtras and, for eventType 1,
 * landing details from Link.getLandingInfo. Card services use createCardServiceEventMap, which
 * fills in its own fields. Missing model fields become empty strings, and brandNameBrief and
 * itemType format or classify a model.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import android.content.Intent
import android.net.Uri

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isIconService
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isSmallGame
import com.hihonor.servicecenter.feature_search.R
import com.hihonor.servicecore.click.BoothClickManager
import com.hihonor.servicecore.click.bean.Link
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.ResourceUtils
import com.hihonor.servicecore.utils.toJson

import org.json.JSONException
import org.json.JSONObject

import unnamed.AppContext
import unnamed.HiboardUtils

/**
 * 生成服务埋点公共参数
 */
private fun UniformModel.createTrackMap(
    tpId: String,
    tpName: String,
    position: Int,
    eventType: Int,
    searchTabId: String
): LinkedHashMap<String, String> {
    // LinkedHashMap keeps insertion order, so the keys come out in the listed order; every
    // nullable model field falls back to an empty string, so no value is null.
    return linkedMapOf(
        "tp_id" to tpId,
        "tp_name" to tpName,
        "service_id" to (iconInfo?.iconBaseInfo?.serviceId ?: ""),
        "service_name" to (iconInfo?.presentInfo?.serviceName ?: ""),
        "brand_name" to (iconInfo?.presentInfo?.brandName ?: ""),
        "algo_id" to (businessInfo?.algoInfo?.algoId ?: ""),
        "algo_trace_id" to (businessInfo?.algoInfo?.algoTraceId ?: ""),
        "position" to position.toString(),
        "service_source" to "0",
        "event_type" to eventType.toString(),
        "floor" to "8",
        "search_tab_id" to searchTabId
    )
}

fun UniformModel.createIconServiceEventMap(
    eventType: Int,
    tpId: String,
    tpName: String,
    position: Int,
    tabId: String,
    searchText: String?
): LinkedHashMap<String, String> {
    // SEARCH_ALL is checked first, so it gives "0" even for a small game; a small game in any
    // other tab gives "3", and everything else gives "4".
    var searchTabId = "4"
    if (tabId == "SEARCH_ALL") {
        searchTabId = "0"
    } else if (isSmallGame()) {
        searchTabId = "3"
    }
    val map = this.createTrackMap(tpId, tpName, position, eventType, searchTabId)
    // Adds the "extra" JSON entry; if building the JSON fails, the map simply lacks that key.
    trackExtras(this, searchText, tabId, map)
    val packageName =
        linkInfo?.linkList?.getOrNull(0)?.sdkParam?.pkgName
    // Only the first link's SDK package is checked, and package_name is added for this one package
    // alone.
    if (packageName == "com.baidu.swan") {
        map["package_name"] = "com.baidu.swan"
    }

    // Landing fields are added only for eventType 1. The link info is serialized to JSON ("{}"
    // when absent) and parsed again by BoothClickManager to obtain a Link.
    if (eventType == 1) {
        val linkInfo = BoothClickManager.checkLinkInfoData(
            AppContext.getContext(),
            linkInfo?.toJson() ?: "{}"
        ).link
        linkInfo?.getLandingInfo()?.let {
            // For an unrecognised link type getLandingInfo returns an empty map, so all three
            // fields become empty strings here.
            map["media_pkg"] = it.getOrElse("media_pkg") { "" }
            map["dist_pkg"] = it.getOrElse("dist_pkg") { "" }
            map["landing_page"] = it.getOrElse("landing_page") { "" }
        }
    }

    return map
}

fun UniformModel.createCardServiceEventMap(
    eventType: Int,
    tabId: String,
    searchText: String?
): LinkedHashMap<String, String> {
    // Unlike the icon path, this fills the map directly with fixed tp values and has no position
    // or algorithm fields.
    val map = LinkedHashMap<String, String>()
    map["tp_id"] = "S81"
    map["tp_name"] = "search_page_result"

    map["event_type"] = "$eventType"
    map["floor"] = "8"

    map["app_name"] = cardInfo?.presentInfo?.serviceName ?: ""
    map["package_name"] = cardInfo?.belongAppInfo?.packageName ?: ""

    // Any tab other than SEARCH_ALL maps to "5".
    map["search_tab_id"] = if (tabId == "SEARCH_ALL") {
        "0"
    } else {
        "5"
    }

    try {
        val extras = JSONObject().apply {
            put("name", searchText ?: "")
            put("search_tab_name", if (tabId == "SEARCH_ALL") {
                ResourceUtils.getStringSafely(AppContext.getContext(), R.string.feature_search_result_complex)
            } else {
                ResourceUtils.getStringSafely(AppContext.getContext(), R.string.mainpage_fragment_title)
            })
            // org.json's put with a null value removes the key, so service_id is left out when the
            // card has none.
            put("service_id", cardInfo?.cardBaseInfo?.serviceId)
        }
        map["extra"] = extras.toString()
    } catch (error: JSONException) {
        Logger.e(
            "createCardServiceEventMap",
            "$error",
            "JSONException error"
        )
    }

    return map
}

/**
 * 将Link转为HashMap
 */
fun Link.getLandingInfo(): LinkedHashMap<String, String> {
    // media_pkg always starts as the running app's package; the when block then adds dist_pkg and
    // landing_page according to the link type.
    val map: LinkedHashMap<String, String> = linkedMapOf("media_pkg" to AppContext.getContext().packageName)
    when (linkType) {
        1 -> {
            // Type 1: dist_pkg is whatever HiboardUtils.queryActivityPackages returns for a VIEW
            // intent on the H5 deep link.
            val h5Intent = Intent(
                "android.intent.action.VIEW",
                Uri.parse(h5Param?.deepLink)
            )
            map["dist_pkg"] =
                HiboardUtils.queryActivityPackages(h5Intent)
            map["landing_page"] = "4"
        }
        2 -> {
            map["dist_pkg"] =
                nativeParam?.pkgName ?: ""
            map["landing_page"] = "1"
        }
        3 -> {
            map["dist_pkg"] =
                quickAppParam?.pkgName ?: ""
            map["landing_page"] = "2"
        }
        4 -> {
            map["dist_pkg"] = sdkParam?.pkgName
                ?: ""
            // landing_page is "1" when the SDK type is 0 or cannot be read (a null result counts
            // as 0), and "3" otherwise; for example, type "2" gives "3".
            val type = NumberUtils.toIntSafely(
                sdkParam?.parameters?.type
            )
            map["landing_page"] = if ((type ?: 0) == 0) "1" else "3"
        }
        else -> {
            // Unknown link types produce an empty map, which drops media_pkg as well.
            map.clear()
        }
    }
    return map
}

/**
 * Appends the brand name, then the brief_splicing separator only when both parts are non-blank,
 * then the brief. For example, brand "A" with brief "B" gives A + separator + B, and brand "A"
 * with a null brief gives just "A".
 */
fun UniformModel.brandNameBrief(): StringBuilder {
    val stringBuilder = StringBuilder()
    val brandName = iconInfo?.presentInfo?.brandName
    val brief = iconInfo?.presentInfo?.brief
    if (brandName != null) {
        stringBuilder.append(brandName)
    }
    if (brandName != null &&
        !brandName.isBlank() &&
        brief != null &&
        !brief.isBlank()
    ) {
        stringBuilder.append(AppContext.getContext().getString(R.string.brief_splicing))
    }
    if (brief != null) {
        stringBuilder.append(brief)
    }
    return stringBuilder
}

/**
 * Any model that is not an icon service is labelled cardService.
 */
fun UniformModel.itemType(): String {
    val type = if (isIconService()) {
        "iconService"
    } else {
        "cardService"
    }
    return type
}

/**
 * Uses the same precedence as the tab id in createIconServiceEventMap: SEARCH_ALL first, then
 * small game, then the fastapp title.
 */
private fun trackExtras(
    uniformModel: UniformModel,
    searchText: String?,
    tabId: String,
    map: LinkedHashMap<String, String>
) {
    try {
        val extra = JSONObject().apply {
            put("name", searchText ?: "")
            put(
                "search_tab_name", if (tabId == "SEARCH_ALL") {
                    ResourceUtils.getStringSafely(AppContext.getContext(), R.string.feature_search_result_complex)
                } else if (uniformModel.isSmallGame()) {
                    ResourceUtils.getStringSafely(AppContext.getContext(), R.string.game_fragment_search_title)
                } else {
                    ResourceUtils.getStringSafely(AppContext.getContext(), R.string.fastapp_fragment_title)
                }
            )
        }
        map["extra"] = extra.toString()
    } catch (error: JSONException) {
        Logger.e(
            "createCardServiceEventMap",
            "$error",
            "JSONException error"
        )
    }
}
