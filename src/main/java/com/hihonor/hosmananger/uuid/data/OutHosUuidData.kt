/*
 * Holds a UUID string and its date string, stored in JSON under the keys hos_uuid and
 * hos_uuid_date. toJson2 serializes the instance through the shared Moshi instance, using the
 * adapter found for UuidDataTypeToken. If that throws, the error is logged and an empty string is
 * returned. The outer catch builds the same two keys with JSONObject.
 */
package com.hihonor.hosmananger.uuid.data

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONObject

/**
 * Used to store UUID, date
 */
@JsonClass(generateAdapter = true)
data class OutHosUuidData(
    @Json(name = "hos_uuid")
    val uuid: String? = null,

    @Json(name = "hos_uuid_date")
    val date: String? = null,
) {
    fun toJson2(): String {
        return try {
            var data: String? = null
            try {
                val moshi = MoshiUtils.moshiBuild
                val adapter = moshi.adapter<OutHosUuidData>(UuidDataTypeToken().type)
                data = adapter.toJson(this)
            } catch (e: Exception) {
                LogUtils.e("toJson error!$e")
            }
            data ?: ""
        } catch (e: Exception) {
            // Fall back to building the JSON by hand
            val jsonObj = JSONObject()
            jsonObj.put("hos_uuid", uuid)
            jsonObj.put("hos_uuid_date", date)
            NBSJSONObjectInstrumentation.toString(jsonObj)
        }
    }
}
