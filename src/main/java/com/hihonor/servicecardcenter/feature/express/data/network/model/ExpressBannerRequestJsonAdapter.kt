/*
 * Moshi adapter for ExpressBannerRequest. fromJson reads only businessCode and skips every other
 * name. It fails both when that value is JSON null and when the key is absent. toJson writes the
 * single field.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpressBannerRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpressBannerRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("businessCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "businessCode")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ExpressBannerRequest").append(')') }

  override fun fromJson(reader: JsonReader): ExpressBannerRequest {
    var businessCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws unexpectedNull at once, before any remaining names are read.
        0 -> businessCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessCode",
            "businessCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after endObject, so a missing key is reported through
    // missingProperty, not unexpectedNull.
    return ExpressBannerRequest(
      businessCode = businessCode ?: throw Util.missingProperty("businessCode", "businessCode",
          reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpressBannerRequest?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("businessCode")
    stringAdapter.toJson(writer, value_.businessCode)
    writer.endObject()
  }
}
