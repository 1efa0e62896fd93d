/*
 * Converts OrderInfoJson to and from a JSON object for Moshi. fromJson matches names against a
 * four-entry option table. The commodity list goes through a list adapter, and the three text
 * values go through one shared nullable string adapter. Unknown names are skipped with their
 * values. A new bean receives only the keys that appeared. toJson writes all four names in table
 * order and emits null for empty fields.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "RemoveWhenByEnumEntries", "RedundantSuppression")
class OrderInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<OrderInfoJson>() {
  /**
   * Index 0 is commodityInfo, 1 is hasPredictTime, 2 is merchant and 3 is orderId, matching the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commodityInfo", "hasPredictTime", "merchant", "orderId")

  /**
   * The element type is built with Types.newParameterizedType, so Moshi reads each array entry
   * with the CommodityInfoJson adapter it has registered.
   */
  private val nullableListOfCommodityInfoJsonAdapter: JsonAdapter<List<CommodityInfoJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommodityInfoJson::class.java), emptySet(), "commodityInfo")

  /**
   * hasPredictTime, merchant and orderId all share this one adapter because they have the same
   * String? type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "hasPredictTime")

  override fun fromJson(reader: JsonReader): OrderInfoJson {
    reader.beginObject()
    var commodityInfo: List<CommodityInfoJson>? = null
    var hasPredictTime: String? = null
    var merchant: String? = null
    var orderId: String? = null
    // These flags separate a key sent as null from a missing key; only present keys overwrite the
    // bean's defaults.
    var commodityInfoSet = false
    var hasPredictTimeSet = false
    var merchantSet = false
    var orderIdSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here yields a null list, and an empty array yields an empty list.
          commodityInfo = nullableListOfCommodityInfoJsonAdapter.fromJson(reader)
          commodityInfoSet = true
        }
        1 -> {
          hasPredictTime = nullableStringAdapter.fromJson(reader)
          hasPredictTimeSet = true
        }
        2 -> {
          merchant = nullableStringAdapter.fromJson(reader)
          merchantSet = true
        }
        3 -> {
          orderId = nullableStringAdapter.fromJson(reader)
          orderIdSet = true
        }
      }
    }
    reader.endObject()
    return OrderInfoJson().apply {
      if (commodityInfoSet) {
        this.commodityInfo = commodityInfo
      }
      if (hasPredictTimeSet) {
        this.hasPredictTime = hasPredictTime
      }
      if (merchantSet) {
        this.merchant = merchant
      }
      if (orderIdSet) {
        this.orderId = orderId
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderInfoJson?) {
    if (value_ == null) {
      // A null bean throws; a JSON null can only be written through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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

  override fun toString(): String = "GeneratedJsonAdapter(OrderInfoJson)"
}
