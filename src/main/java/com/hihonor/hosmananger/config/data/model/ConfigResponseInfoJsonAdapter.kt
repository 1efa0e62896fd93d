/*
 * Converts ConfigResponseInfo to and from a JSON object whose list field holds ConfigItemInfo
 * entries. The list adapter hands each element to the adapter Moshi provides for ConfigItemInfo.
 * Reading requires the field: both a null value and a missing field throw.
 */
package com.hihonor.hosmananger.config.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigResponseInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigResponseInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  /**
   * The parameterized type makes Moshi return a collection adapter for List<ConfigItemInfo> rather
   * than a raw List.
   */
  private val listAdapter: JsonAdapter<List<ConfigItemInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConfigItemInfo::class.java), emptySet(), "configList")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ConfigResponseInfo").append(')') }

  public override fun fromJson(reader: JsonReader): ConfigResponseInfo {
    var configList: List<ConfigItemInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws here, naming both the property and the JSON field. Unknown
        // fields are skipped.
        0 -> configList = listAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("configList", "list", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is read, so an empty object {} throws here.
    return ConfigResponseInfo(
        configList = configList ?: throw Util.missingProperty("configList", "list", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConfigResponseInfo?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listAdapter.toJson(writer, value_.configList)
    writer.endObject()
  }
}
