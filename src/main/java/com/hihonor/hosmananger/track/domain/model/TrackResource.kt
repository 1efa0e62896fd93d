/*
 * Holds one tracking event as fourteen fields: twelve nullable strings, a nested ExposureResource,
 * and a Boolean flag that defaults to false. Every field has a default, so partial JSON objects
 * can be read. resource holds a JSON string that parseResource decodes into a Resource on demand.
 * resource is a var, so it can be replaced after construction.
 */
package com.hihonor.hosmananger.track.domain.model

import com.hihonor.hosmananger.recall.data.bean.Resource
import com.hihonor.servicecore.utils.MoshiUtils

import unnamed.LogUtils4
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonDataException

@JsonClass(generateAdapter = true)
data class TrackResource(
    @Json(name = "type") val type: String? = null,
    @Json(name = "recommendSwitch") val recommendSwitch: String? = null,
    @Json(name = "improveSwitch") val improveSwitch: String? = null,
    @Json(name = "resource") var resource: String? = null,
    @Json(name = "exposure") val exposure: ExposureResource? = null,
    @Json(name = "actionName") val actionName: String? = null,
    @Json(name = "actionData") val actionData: String? = null,
    @Json(name = "actionState") val actionState: String? = null,
    @Json(name = "extra") val extra: String? = null,
    @Json(name = "exceptionName") val exceptionName: String? = null,
    @Json(name = "customData") val customData: String? = null,
    @Json(name = "eventTime") val eventTime: String? = null,
    @Json(name = "uniqueId") val uniqueId: String? = null,
    /**是否开启极简调度埋点，默认不开启*/
    @Json(name = "useJsEngineEvent") val useJsEngineEvent: Boolean? = false,
) {
    /**
     * This hand-written toString uses different labels from the JSON keys: type appears as
     * mediaTag, resource as resourceString, and exposure as exposureResource. Searches in the logs
     * must use these labels.
     */
    override fun toString(): String = buildString {
        append("TrackResource(mediaTag=")
        append(type)
        append(", recommendSwitch=")
        append(recommendSwitch)
        append(", improveSwitch=")
        append(improveSwitch)
        append(", resourceString=")
        append(resource)
        append(", exposureResource=")
        append(exposure)
        append(", actionName=")
        append(actionName)
        append(", actionData=")
        append(actionData)
        append(", actionState=")
        append(actionState)
        append(", extra=")
        append(extra)
        append(", exceptionName=")
        append(exceptionName)
        append(", customData=")
        append(customData)
        append(", eventTime=")
        append(eventTime)
        append(", uniqueId=")
        append(uniqueId)
        append(", useJsEngineEvent=")
        append(useJsEngineEvent)
        append(')')
    }


    /**
     * Decodes each time it is called, with no caching, so a later change to resource shows up on
     * the next call.
     */
    fun parseResource(): Resource? = try {
        // A null resource is passed on as the empty string, so the decoder is called either way.
        MoshiUtils.fromJson(resource ?: "", Resource::class.java)
    } catch (ri: JsonDataException) {
        LogUtils4.error("hos_manager_" + "resource JsonDataException: $ri")
        // Only JsonDataException is logged and turned into null. Any other exception thrown by
        // MoshiUtils.fromJson reaches the caller.
        null
    }

}
