package com.hihonor.servicecardcenter.feature.fastapp.data.model

import unnamed.gj3
import unnamed.ki3
import unnamed.os4
import unnamed.wi3

public class FastAppSearchParametersJsonAdapter(
    moshi: os4,
  ) : ki3<FastAppSearchParameters>() {
  /**
   * The order of these names fixes the indices 0 to 3 matched in fromJson, so adding or reordering
   * a name means renumbering the when branches.
   */
  private val options: wi3.a = wi3.a.a("appId", "key", "path", "type")

  private val nullableStringAdapter: ki3<String?> = moshi.c(String::class.java, emptySet(),
      "appId")

  override public fun fromJson(reader: wi3): FastAppSearchParameters {
    reader.b()
    // No field is required: a key missing from the input stays null, and a repeated key keeps its
    // last value.
    var appId: String? = null
    var key: String? = null
    var path: String? = null
    var type: String? = null
    while (reader.p()) {
      when (reader.R(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.U()
          reader.V()
        }
        0 -> appId = nullableStringAdapter.fromJson(reader)
        1 -> key = nullableStringAdapter.fromJson(reader)
        2 -> path = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.k()
    return FastAppSearchParameters(
        appId = appId,
        key = key,
        path = path,
        type = type,
    )
  }

  override public fun toJson(writer: gj3, value_: FastAppSearchParameters?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.s("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.s("key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.s("path")
    nullableStringAdapter.toJson(writer, value_.path)
    writer.s("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.p()
  }

  /**
   * The capacity of 51 covers the 45-character result, 21 + 23 + 1, without growing.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FastAppSearchParameters").append(')')
  }
}
