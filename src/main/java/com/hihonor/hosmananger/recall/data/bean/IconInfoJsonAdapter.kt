/*
 * Reads and writes IconInfo by handing each nested object to the adapter Moshi resolves for its
 * type: IconBaseInfo for iconBaseInfo and PresentInfoX for presentInfo. The outer object only
 * routes keys. Absent keys stay null, and since neither property has a default, the constructor is
 * called directly.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 图标实体的 JSON 适配器
 *
 */
class IconInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IconInfo>() {

  /**
   * Capacity 30 is 21 prefix characters, 8 for IconInfo and the closing parenthesis.
   */
  public override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("IconInfo").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("iconBaseInfo", "presentInfo")

  private val iconBaseInfoAdapter: JsonAdapter<IconBaseInfo?> =
      moshi.adapter(IconBaseInfo::class.java, emptySet(), "iconBaseInfo")

  private val presentInfoAdapter: JsonAdapter<PresentInfoX?> =
      moshi.adapter(PresentInfoX::class.java, emptySet(), "presentInfo")

  public override fun fromJson(reader: JsonReader): IconInfo {
    var iconBaseInfo: IconBaseInfo? = null
    var presentInfo: PresentInfoX? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // stays aligned on the next name.
          reader.skipValue()
        }
        0 -> iconBaseInfo = this.iconBaseInfoAdapter.fromJson(reader)
        1 -> presentInfo = this.presentInfoAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return IconInfo(
      iconBaseInfo = iconBaseInfo,
      presentInfo = presentInfo
    )
  }

  /**
   * Throws rather than writing a JSON null; wrapping this adapter with nullSafe() handles a null
   * IconInfo.
   */
  public override fun toJson(writer: JsonWriter, value_: IconInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iconBaseInfo")
    this.iconBaseInfoAdapter.toJson(writer, value_.iconBaseInfo)
    writer.name("presentInfo")
    this.presentInfoAdapter.toJson(writer, value_.presentInfo)
    writer.endObject()
  }
}
