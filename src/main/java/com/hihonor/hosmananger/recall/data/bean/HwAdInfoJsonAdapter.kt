/*
 * Reads and writes HwAdInfo, passing adId through a nullable String adapter and material through
 * whatever adapter Moshi resolves for Material, so that adapter defines the nested object's
 * format. Both properties are nullable and have no defaults. Keys that never appear therefore stay
 * null, and the constructor is called directly.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 广告信息实体的 JSON 适配器
 *
 */
class HwAdInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HwAdInfo>() {

  /**
   * Capacity 30 covers 21 prefix characters, 8 for HwAdInfo and the closing parenthesis.
   */
  public override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("HwAdInfo").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("adId", "material")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "adId")

  private val materialAdapter: JsonAdapter<Material?> = moshi.adapter(Material::class.java,
      emptySet(), "material")

  public override fun fromJson(reader: JsonReader): HwAdInfo {
    var adId: String? = null
    var material: Material? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a key's index in options, so 0 is adId and 1 is material; -1 means the
      // name is not one of them.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> adId = this.stringAdapter.fromJson(reader)
        1 -> material = this.materialAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return HwAdInfo(
      adId = adId,
      material = material
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HwAdInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adId")
    this.stringAdapter.toJson(writer, value_.adId)
    writer.name("material")
    this.materialAdapter.toJson(writer, value_.material)
    writer.endObject()
  }
}
