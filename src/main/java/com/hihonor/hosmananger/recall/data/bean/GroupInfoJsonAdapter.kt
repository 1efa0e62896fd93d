/*
 * Reads and writes GroupInfo's single nullable extInfo string. extInfo has no default value, so no
 * presence mask or reflective constructor is needed. A missing key and a JSON null both leave
 * extInfo null, and the constructor is called directly.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 分组信息实体的 JSON 适配器
 *
 */
class GroupInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GroupInfo>() {

  /**
   * Capacity 31 is 21 prefix characters plus 9 for GroupInfo plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("GroupInfo").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("extInfo")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "extInfo")

  public override fun fromJson(reader: JsonReader): GroupInfo {
    var extInfo: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> extInfo = this.stringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return GroupInfo(
      extInfo = extInfo
    )
  }

  /**
   * The extInfo name is always written; whether a null value is emitted depends on the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: GroupInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("extInfo")
    this.stringAdapter.toJson(writer, value_.extInfo)
    writer.endObject()
  }
}
