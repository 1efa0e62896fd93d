/*
 * Converts OrderInfoJson to and from a JSON object with the keys commodityInfo, hasPredictTime,
 * merchant and orderId, using Moshi. fromJson matches each key against the options table and reads
 * its value with the adapter for that property. It then copies only the keys that appeared onto a
 * fresh OrderInfoJson, so absent keys keep the class defaults. toJson writes the same four names
 * in a fixed order through the same adapters, which are fetched once from Moshi when the adapter
 * is constructed.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

class OrderInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfoJson>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, from 0 for
     * commodityInfo to 3 for orderId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commodityInfo", "hasPredictTime",
        "merchant", "orderId")

    /**
     * Reads and writes commodityInfo as a list of CommodityInfoJson, where both the list and each
     * element may be null.
     */
    private val nullableListOfCommodityInfoJsonAdapter: JsonAdapter<List<CommodityInfoJson?>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, CommodityInfoJson::class.java),
        emptySet(), "commodityInfo")

    /**
     * One nullable String adapter serves hasPredictTime, merchant and orderId; the last argument
     * only names a property for the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "hasPredictTime")

    override fun fromJson(reader: JsonReader): OrderInfoJson {
        reader.beginObject()
        var commodityInfo: List<CommodityInfoJson?>? = null
        var hasPredictTime: String? = null
        var merchant: String? = null
        var orderId: String? = null
        // These flags record which keys were read, so a key given as JSON null still overwrites
        // the default, while a missing key leaves it untouched.
        var commodityInfoSet = 0
        var hasPredictTimeSet = 0
        var merchantSet = 0
        var orderIdSet = 0
        while (reader.hasNext()) {
            // If a key repeats, every occurrence is read and the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a name outside options; skipping both the name and
                    // its whole value, nested or not, keeps the reader aligned for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    commodityInfo = nullableListOfCommodityInfoJsonAdapter.fromJson(reader)
                    commodityInfoSet = 1
                }
                1 -> {
                    hasPredictTime = nullableStringAdapter.fromJson(reader)
                    hasPredictTimeSet = 1
                }
                2 -> {
                    merchant = nullableStringAdapter.fromJson(reader)
                    merchantSet = 1
                }
                3 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    orderIdSet = 1
                }
            }
        }
        reader.endObject()
        val result = OrderInfoJson()
        if (commodityInfoSet == 1) result.commodityInfo = commodityInfo
        if (hasPredictTimeSet == 1) result.hasPredictTime = hasPredictTime
        if (merchantSet == 1) result.merchant = merchant
        if (orderIdSet == 1) result.orderId = orderId
        return result
    }

    override fun toJson(writer: JsonWriter, value_: OrderInfoJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are always written, and a null property is handed to its nullable adapter
        // instead of being dropped here.
        writer.beginObject()
        writer.name("commodityInfo")
        nullableListOfCommodityInfoJsonAdapter.toJson(writer, value_.commodityInfo)
        writer.name("hasPredictTime")
        nullableStringAdapter.toJson(writer, value_.hasPredictTime)
        writer.name("merchant")
        nullableStringAdapter.toJson(writer, value_.merchant)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter").append('(').append("OrderInfoJson").append(')')
    }
}
