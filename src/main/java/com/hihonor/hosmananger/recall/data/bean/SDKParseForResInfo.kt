/*
 * Moshi-serialized request carrying an SDK version, city, location flag, booth list, switches,
 * event time and extra data, which can validate itself into a CallResult. The checks in
 * checkValidity run in a fixed order, and the first failure passes code 6002 and a message to
 * SystemUtils2.setResult and returns at once. Only sdkVersionCode and the booth list are checked.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.hihonor.hosmananger.aidl.model.CallResult
import unnamed.SystemUtils2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ValidityChecker

@JsonClass(generateAdapter = true)
data class SDKParseForResInfo(
    @Json(name = "sdkVersionCode") var sdkVersionCode: String?,
    @Json(name = "cityCode") var cityCode: String?,
    @Json(name = "isRequestLocation") var isRequestLocation: String?,
    @Json(name = "boothInfo") var spaceInfo: List<SpaceInfo>?,
    @Json(name = "switches") var switches: List<SwitchInfo> ?= null,
    @Json(name = "eventTime") var eventTime: Long?,
    @Json(name = "extra") var extra: Extra ?= null
) : ValidityChecker {

    override fun checkValidity(): CallResult {
        val callResult = CallResult()
        // 1. 检查 sdkVersionCode
        if (sdkVersionCode.isNullOrBlank()) {
            SystemUtils2.setResult(6002, callResult,
                "Illegal parameter: sdkVersionCode params is null or blank")
            return callResult
        }

        // 2. 检查 spaceInfo 和其子项
        if (spaceInfo.isNullOrEmpty()) {
            SystemUtils2.setResult(6002, callResult,
                "Illegal parameter: spaceInfo is null or empty")
            return callResult
        }
        // Fails only when every entry has a null or blank spaceCode, so a list such as [null,
        // "A1"] passes. The `!= false` also treats a null list as a failure, though the earlier
        // check already returns in that case.
        if (spaceInfo?.all { it.spaceCode.isNullOrBlank() } != false) {
            SystemUtils2.setResult(6002, callResult,
                "Illegal parameter: spaceCode is null or blank")
            return callResult
        }
        // Code 200 is set directly when all checks pass, without a call to SystemUtils2.setResult.
        callResult.code = 200
        return callResult
    }
}
