/*
 * Converts ServicesDetailQueryReq to and from a JSON object holding one list of string ids,
 * handing the list itself to a Moshi adapter built for List<String>.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter for [ServicesDetailQueryReq]
 */
class ServicesDetailQueryReqJsonAdapter(moshi: Moshi) : JsonAdapter<ServicesDetailQueryReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceIds")

  /**
   * Types.newParameterizedType keeps the String element type, so Moshi resolves an adapter for a
   * list of strings rather than a raw list.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
      kotlin.String::class.java), emptySet(), "serviceIds")

  override fun fromJson(reader: JsonReader): ServicesDetailQueryReq {
    // No defaults mask is needed here: a missing serviceIds key leaves null, and the constructor
    // is called directly.
    var serviceIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> serviceIds = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ServicesDetailQueryReq(
        serviceIds = serviceIds
    )
  }

  /**
   * A null request throws, while a null serviceIds list is passed to the list adapter as a null
   * value.
   */
  override fun toJson(writer: JsonWriter, value: ServicesDetailQueryReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceIds")
    nullableListOfStringAdapter.toJson(writer, value.serviceIds)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ServicesDetailQueryReq").append(')') }
}
