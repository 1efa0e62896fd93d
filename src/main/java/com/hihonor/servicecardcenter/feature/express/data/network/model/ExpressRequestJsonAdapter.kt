/*
 * Moshi adapter for ExpressRequest. fromJson reads pageNo and limit as primitive ints through one
 * shared adapter and skips unknown names. A JSON null fails immediately, while a missing key fails
 * only after the object closes. toJson writes both fields, pageNo first.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExpressRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExpressRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pageNo", "limit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "pageNo")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ExpressRequest").append(')') }

  override fun fromJson(reader: JsonReader): ExpressRequest {
    var pageNo: Int? = null
    var limit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A value given as null throws unexpectedNull here, before the remaining keys are read.
        0 -> pageNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNo", "pageNo",
            reader)
        1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key being absent throws missingProperty; pageNo is checked first, so when both are
    // missing only pageNo is reported.
    return ExpressRequest(
      pageNo = pageNo ?: throw Util.missingProperty("pageNo", "pageNo", reader),
      limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpressRequest?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("pageNo")
    intAdapter.toJson(writer, value_.pageNo)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
