/*
 * Reads and writes GetDetailByIdRequest as a JSON object holding one "serviceIds" array of
 * strings, handing the array itself to a List<String> adapter obtained from Moshi. Unknown keys
 * are skipped on read, and both a null and an absent array are rejected.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader

@Suppress(
    "DEPRECATION",
    "unused",
    "LocalVariableName")
public class GetDetailByIdRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetDetailByIdRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceIds")

  /**
   * The parameterized type List<String> is built explicitly so Moshi can resolve the element type
   * despite erasure.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "serviceIds")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GetDetailByIdRequest").append(')') }

  public override fun fromJson(reader: JsonReader): GetDetailByIdRequest {
    var serviceIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for the array throws, while an empty array [] comes back as an
          // empty list.
          serviceIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceIds",
              "serviceIds", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetDetailByIdRequest(
        serviceIds = serviceIds ?: throw Util.missingProperty("serviceIds", "serviceIds", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GetDetailByIdRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceIds")
    // The whole list is written as a JSON array under "serviceIds", in list order.
    listOfStringAdapter.toJson(writer, value_.serviceIds)
    writer.endObject()
  }
}
