/*
 * Converts ExpressTickRequest to and from a JSON object with trackingNo, vendor, cpCode and
 * orderInfo, using one shared nullable string adapter for all four. Reading never fails on
 * missing, null or unknown keys: a missing or null key becomes a null property, and an unknown key
 * is skipped.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ExpressTickRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpressTickRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("trackingNo", "vendor", "cpCode",
      "orderInfo")

  /**
   * Shared by all four properties because each is String?. The trackingNo label is only the first
   * field that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "trackingNo")

  public override fun fromJson(reader: JsonReader): ExpressTickRequest {
    var trackingNo: String? = null
    var vendor: String? = null
    var cpCode: String? = null
    var orderInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> trackingNo = nullableStringAdapter.fromJson(reader)
        1 -> vendor = nullableStringAdapter.fromJson(reader)
        2 -> cpCode = nullableStringAdapter.fromJson(reader)
        3 -> orderInfo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that did not appear is passed here as null, so an empty object {} gives a request
    // whose four properties are all null.
    return ExpressTickRequest(
      trackingNo = trackingNo,
      vendor = vendor,
      cpCode = cpCode,
      orderInfo = orderInfo
    )
  }

  /**
   * Each name is written before its value. For a null value, whether the pair shows up in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: ExpressTickRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trackingNo")
    nullableStringAdapter.toJson(writer, value.trackingNo)
    writer.name("vendor")
    nullableStringAdapter.toJson(writer, value.vendor)
    writer.name("cpCode")
    nullableStringAdapter.toJson(writer, value.cpCode)
    writer.name("orderInfo")
    nullableStringAdapter.toJson(writer, value.orderInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ExpressTickRequest").append(')') }
}
