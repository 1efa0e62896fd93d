/*
 * Converts BannerBaseInfoModel to and from a JSON object whose eight values are all strings.
 * Reading matches each key against a fixed name table, holds the value in a local with a presence
 * flag, and copies the flagged values onto a fresh model only after the object closes. Writing
 * emits all eight keys in one fixed order through the same shared String adapter.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerBaseInfoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerBaseInfoModel>() {
  /**
   * A name's position in this list is the index selectName returns, so "brand" yields 2 and lands
   * in branch 2. The list and the when branches must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bannerName", "bannerSize",
      "brand", "brief", "coverPicUnfoldUrl", "coverPicUrl", "target", "type")

  /**
   * One nullable String adapter reads and writes all eight properties.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "bannerName")

  /**
   * 41 is the exact length of the result: 21 prefix characters, 19 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("BannerBaseInfoModel").append(')') }

  /**
   * The reader must be at the start of an object, so a bare JSON null fails at beginObject. If a
   * key repeats, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): BannerBaseInfoModel {
    var bannerName: String? = null
    var bannerSize: String? = null
    var brand: String? = null
    var brief: String? = null
    var coverPicUnfoldUrl: String? = null
    var coverPicUrl: String? = null
    var target: String? = null
    var type: String? = null
    var bannerName_set: Boolean = false
    var bannerSize_set: Boolean = false
    var brand_set: Boolean = false
    var brief_set: Boolean = false
    var coverPicUnfoldUrl_set: Boolean = false
    var coverPicUrl_set: Boolean = false
    var target_set: Boolean = false
    var type_set: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bannerName = nullableStringAdapter.fromJson(reader)
          bannerName_set=true
        }
        1 -> {
          bannerSize = nullableStringAdapter.fromJson(reader)
          bannerSize_set=true
        }
        2 -> {
          brand = nullableStringAdapter.fromJson(reader)
          brand_set=true
        }
        3 -> {
          brief = nullableStringAdapter.fromJson(reader)
          brief_set=true
        }
        4 -> {
          coverPicUnfoldUrl = nullableStringAdapter.fromJson(reader)
          coverPicUnfoldUrl_set=true
        }
        5 -> {
          coverPicUrl = nullableStringAdapter.fromJson(reader)
          coverPicUrl_set=true
        }
        6 -> {
          target = nullableStringAdapter.fromJson(reader)
          target_set=true
        }
        7 -> {
          type = nullableStringAdapter.fromJson(reader)
          type_set=true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only keys that appeared are assigned. An absent key keeps the model's default, while a key
    // sent as an explicit JSON null still sets the property to null.
    val bannerBaseInfoModelResult: BannerBaseInfoModel = BannerBaseInfoModel().apply {

      if (bannerName_set) {
        this.bannerName = bannerName
      }
      if (bannerSize_set) {
        this.bannerSize = bannerSize
      }
      if (brand_set) {
        this.brand = brand
      }
      if (brief_set) {
        this.brief = brief
      }
      if (coverPicUnfoldUrl_set) {
        this.coverPicUnfoldUrl = coverPicUnfoldUrl
      }
      if (coverPicUrl_set) {
        this.coverPicUrl = coverPicUrl
      }
      if (target_set) {
        this.target = target
      }
      if (type_set) {
        this.type = type
      }
    }
    return bannerBaseInfoModelResult
  }

  /**
   * Whether a null property appears as a JSON null or is dropped along with its name depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: BannerBaseInfoModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("bannerName")
    nullableStringAdapter.toJson(writer, value_.bannerName)

    writer.name("bannerSize")
    nullableStringAdapter.toJson(writer, value_.bannerSize)

    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)

    writer.name("brief")
    nullableStringAdapter.toJson(writer, value_.brief)

    writer.name("coverPicUnfoldUrl")
    nullableStringAdapter.toJson(writer, value_.coverPicUnfoldUrl)

    writer.name("coverPicUrl")
    nullableStringAdapter.toJson(writer, value_.coverPicUrl)

    writer.name("target")
    nullableStringAdapter.toJson(writer, value_.target)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.endObject()
  }
}
