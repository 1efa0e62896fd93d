/*
 * Moshi adapter that reads and writes FastAppSearchCategory as a JSON object with the keys code,
 * desc and name. Reading fills one local per key by its index in options and builds the data class
 * at the end, so any absent key stays null. Writing emits the three names in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FastAppSearchCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FastAppSearchCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "desc", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "code")

  /**
   * desc is typed Any, so its value comes back as whatever Moshi's object adapter yields for the
   * JSON, such as a map, list, string, number or boolean.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "desc")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FastAppSearchCategory").append(')')
  }

  public override fun fromJson(reader: JsonReader): FastAppSearchCategory {
    var code: String? = null
    var desc: Any? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns an index into options, so 0, 1 and 2 must stay aligned with the order
      // of the names listed there. -1 means the key is not one of them.
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> desc = nullableAnyAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key overwrites its earlier value, so the last occurrence wins.
    return FastAppSearchCategory(
        code = code,
        desc = desc,
        name = name
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FastAppSearchCategory?) {
    // A null value throws instead of writing JSON null.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("desc")
    nullableAnyAdapter.toJson(writer, value_.desc)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
