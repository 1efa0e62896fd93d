/*
 * Carries an SDK version code, an event time and a parameter string, and validates itself through
 * ValidityChecker.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.hihonor.hosmananger.aidl.model.CallResult
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import unnamed.SystemUtils2
import unnamed.ValidityChecker

@JsonClass(generateAdapter = true)
data class SDKParseForConfigInfo(
    @field:Json(name = "sdkVersionCode")
    var sdkVersionCode: String?,

    @field:Json(name = "eventTime")
    var eventTime: Long?,

    @field:Json(name = "paramInfo")
    var paramInfo: String?,

    ) : ValidityChecker {

    /**
     * Only sdkVersionCode is checked: null, empty or whitespace-only yields code 6002 through
     * SystemUtils2.setResult, and otherwise the code is 200. eventTime and paramInfo are not
     * examined.
     */
    override fun checkValidity(): CallResult {
        val result = CallResult()
        if (sdkVersionCode.isNullOrBlank()) {
            SystemUtils2.setResult(6002, result, "Illegal parameter: sdkVersionCode is Null Or Blank")
            return result
        }
        result.code = 200
        return result
    }
}
