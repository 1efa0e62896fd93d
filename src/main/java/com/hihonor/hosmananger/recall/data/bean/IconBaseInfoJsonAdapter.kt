/*
 * Reads and writes IconBaseInfo as a flat JSON object of five strings, all through one nullable
 * String adapter. fromJson keeps a local per key and leaves any absent key null. It passes all
 * five to the constructor directly, since no property declares a default. toJson writes the keys
 * in the same order as options.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 图标基础信息实体的 JSON 适配器
 *
 */
class IconBaseInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IconBaseInfo>() {

  /**
   * Capacity 34 is 21 prefix characters, 12 for IconBaseInfo and one closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("IconBaseInfo").append(')')
  }

  /**
   * The order of these names fixes the indices selectName returns, 0 for cpId through 4 for
   * iconSize; reordering them means renumbering the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cpId", "pState",
      "serviceId", "serviceUid", "iconSize")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cpId")

  public override fun fromJson(reader: JsonReader): IconBaseInfo {
    var cpId: String? = null
    var pState: String? = null
    var serviceId: String? = null
    var serviceUid: String? = null
    var iconSize: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> cpId = this.stringAdapter.fromJson(reader)
        1 -> pState = this.stringAdapter.fromJson(reader)
        2 -> serviceId = this.stringAdapter.fromJson(reader)
        3 -> serviceUid = this.stringAdapter.fromJson(reader)
        4 -> iconSize = this.stringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // The local serviceUid, read from the JSON key serviceUid, feeds the property serviceUId.
    return IconBaseInfo(
      cpId = cpId,
      pState = pState,
      serviceId = serviceId,
      serviceUId = serviceUid,
      iconSize = iconSize
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IconBaseInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cpId")
    this.stringAdapter.toJson(writer, value_.cpId)
    writer.name("pState")
    this.stringAdapter.toJson(writer, value_.pState)
    writer.name("serviceId")
    this.stringAdapter.toJson(writer, value_.serviceId)
    writer.name("serviceUid")
    this.stringAdapter.toJson(writer, value_.serviceUId)
    writer.name("iconSize")
    this.stringAdapter.toJson(writer, value_.iconSize)
    writer.endObject()
  }
}
