/*
 * Maps JSON objects to IconBaseInfo and back, covering four string keys: cpId, pState, serviceId
 * and serviceUId. A single nullable String adapter from Moshi is shared by all four fields.
 * fromJson fills whichever keys are present and leaves the rest null, while toJson writes all four
 * names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconBaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IconBaseInfo>() {
    /**
     * The position in this list is the index selectName yields: cpId 0, pState 1, serviceId 2,
     * serviceUId 3. The when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cpId", "pState",
            "serviceId", "serviceUId")

    // 为属性创建和绑定 Moshi 适配器
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cpId")

    override fun fromJson(reader: JsonReader): IconBaseInfo {
        var cpId: String? = null
        var pState: String? = null
        var serviceId: String? = null
        var serviceUId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"serviceId":"a","cpId":null} yields index 2 then 0, giving
            // IconBaseInfo(null, null, "a", null), because cpId's JSON null and the missing keys
            // both end up as null.
            when (reader.selectName(options)) {
                0 -> cpId = nullableStringAdapter.fromJson(reader)
                1 -> pState = nullableStringAdapter.fromJson(reader)
                2 -> serviceId = nullableStringAdapter.fromJson(reader)
                3 -> serviceUId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IconBaseInfo(
                cpId = cpId,
                pState = pState,
                serviceId = serviceId,
                serviceUId = serviceUId
        )
    }

    override fun toJson(writer: JsonWriter, value: IconBaseInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cpId")
        nullableStringAdapter.toJson(writer, value.cpId)
        writer.name("pState")
        nullableStringAdapter.toJson(writer, value.pState)
        writer.name("serviceId")
        nullableStringAdapter.toJson(writer, value.serviceId)
        writer.name("serviceUId")
        nullableStringAdapter.toJson(writer, value.serviceUId)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(IconBaseInfo)")
}
