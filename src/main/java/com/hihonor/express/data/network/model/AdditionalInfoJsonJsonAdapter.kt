/*
 * Reads and writes AdditionalInfoJson as a JSON object with Moshi's streaming API. orderInfo goes
 * through a List<OrderInfoJson> adapter and rightsInfo through a RightsInfoJson adapter, both
 * taken from the Moshi instance. Reading builds a fresh model with the no-arg constructor and
 * assigns only keys that appeared, so absent keys keep the class defaults. Writing names both keys
 * in a fixed order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AdditionalInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalInfoJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderInfo", "rightsInfo")
    /**
     * Types.newParameterizedType keeps the element type, so list entries are parsed as
     * OrderInfoJson instead of raw maps.
     */
    private val nullableListOfOrderInfoJsonAdapter: JsonAdapter<List<OrderInfoJson>?> =
        moshi.adapter<List<OrderInfoJson>?>(
            Types.newParameterizedType(List::class.java, OrderInfoJson::class.java),
            emptySet(), "orderInfo"
        )
    private val nullableRightsInfoJsonAdapter: JsonAdapter<RightsInfoJson?> =
        moshi.adapter(RightsInfoJson::class.java, emptySet(), "rightsInfo")

    override fun fromJson(reader: JsonReader): AdditionalInfoJson {
        var orderInfo: List<OrderInfoJson>? = null
        var rightsInfo: RightsInfoJson? = null
        // These flags separate a key that was absent from one that was present with JSON null;
        // only a present key overwrites the field.
        var orderInfoSet = false
        var rightsInfoSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is orderInfo and 1 is rightsInfo, matching the order in options; -1 marks an
            // unknown key, which is skipped along with its value.
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { orderInfo = nullableListOfOrderInfoJsonAdapter.fromJson(reader); orderInfoSet = true }
                1 -> { rightsInfo = nullableRightsInfoJsonAdapter.fromJson(reader); rightsInfoSet = true }
            }
        }
        reader.endObject()
        val result = AdditionalInfoJson()
        if (orderInfoSet) result.orderInfo = orderInfo
        if (rightsInfoSet) result.rightsInfo = rightsInfo
        return result
    }

    override fun toJson(writer: JsonWriter, value: AdditionalInfoJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderInfo")
        nullableListOfOrderInfoJsonAdapter.toJson(writer, value.orderInfo)
        writer.name("rightsInfo")
        nullableRightsInfoJsonAdapter.toJson(writer, value.rightsInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalInfoJson)"
}
