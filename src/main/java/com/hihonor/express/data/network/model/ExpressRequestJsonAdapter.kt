/*
 * Converts ExpressRequest to and from a JSON object, using one Int adapter for both pageNo and
 * limit. Reading keeps the last value seen for each known name and skips unknown names, then
 * builds the object only after the JSON object closes. Writing emits both fields in a fixed order.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ExpressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ExpressRequest>() {
  /**
   * The position of each name here is the number selectName returns below, so this order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageNo", "limit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "pageNo")

  public override fun fromJson(reader: JsonReader): ExpressRequest {
    var pageNo: Int? = null
    var limit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either field throws at once instead of leaving the local variable
          // null.
          pageNo = intAdapter.fromJson(reader) ?: throw  Util.unexpectedNull("pageNo", "pageNo", reader)
        }
        1 -> {
          limit = intAdapter.fromJson(reader) ?: throw  Util.unexpectedNull("limit", "limit", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field missing from the JSON throws here; for example, {"pageNo":1} fails on limit.
    return ExpressRequest(
        pageNo = pageNo ?: throw  Util.missingProperty("pageNo", "pageNo", reader),
        limit = limit ?: throw  Util.missingProperty("limit", "limit", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ExpressRequest?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("pageNo")
    intAdapter.toJson(writer, value_.pageNo)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(${"ExpressRequest"})"
}
