/*
 * Converts AdditionalInfoJson to and from JSON with Moshi by passing the two properties to their
 * own delegate adapters. Reading walks the object key by key and records which keys were present.
 * It then builds a fresh instance and assigns only those keys. Writing always names both keys in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter for [AdditionalInfoJson].
 */
public class AdditionalInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalInfoJson>() {
    /**
     * The position of each name is the index that selectName returns, so the order here must match
     * the when branches in fromJson.
     */
    private val options: Options = Options.of("orderInfo", "rightsInfo")

    private val nullableListOfOrderInfoJsonAdapter: JsonAdapter<List<OrderInfoJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrderInfoJson::class.java),
        emptySet(), "orderInfo")

    private val nullableRightsInfoJsonAdapter: JsonAdapter<RightsInfoJson?> =
        moshi.adapter(RightsInfoJson::class.java, emptySet(), "rightsInfo")

    public override fun fromJson(reader: JsonReader): AdditionalInfoJson {
        var orderInfo: List<OrderInfoJson>? = null
        // The flags tell an absent key apart from an explicit null. For example,
        // {"orderInfo":null} sets orderInfo to null with the flag true, while {} leaves the flag
        // false.
        var orderInfoSet = false
        var rightsInfo: RightsInfoJson? = null
        var rightsInfoSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key not listed in options returns -1; both its name and its value are skipped so
            // the reader moves on to the next pair.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderInfo = nullableListOfOrderInfoJsonAdapter.fromJson(reader)
                    orderInfoSet = true
                }
                1 -> {
                    rightsInfo = nullableRightsInfoJsonAdapter.fromJson(reader)
                    rightsInfoSet = true
                }
            }
        }
        reader.endObject()
        // only fields present in the JSON are applied
        return AdditionalInfoJson().apply {
            if (orderInfoSet) {
                this.orderInfo = orderInfo
            }
            if (rightsInfoSet) {
                this.rightsInfo = rightsInfo
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AdditionalInfoJson?) {
        if (value_ == null) {
            // A null object cannot be written here; the message points callers to nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always emitted. Whether a null value actually appears depends on the
        // writer's serializeNulls setting.
        writer.name("orderInfo")
        nullableListOfOrderInfoJsonAdapter.toJson(writer, value_.orderInfo)
        writer.name("rightsInfo")
        nullableRightsInfoJsonAdapter.toJson(writer, value_.rightsInfo)
        writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("AdditionalInfoJson").append(')')
    }
}
