/*
 * Converts BannerInfoModel, a pair of nested objects, to and from JSON. Each half is delegated to
 * the adapter Moshi finds for BannerBaseInfoModel or for BannerExtInfoModel. Reading collects the
 * two values with presence flags and skips any other keys. Writing emits bannerBaseInfo, then
 * bannerExtInfo.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerInfoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BannerInfoModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bannerBaseInfo", "bannerExtInfo")

  private val nullableBannerBaseInfoModelAdapter: JsonAdapter<BannerBaseInfoModel> =
      moshi.adapter(BannerBaseInfoModel::class.java, emptySet(), "bannerBaseInfo")

  private val nullableBannerExtInfoModelAdapter: JsonAdapter<BannerExtInfoModel> =
      moshi.adapter(BannerExtInfoModel::class.java, emptySet(), "bannerExtInfo")

  /**
   * 37 characters: 21 for the prefix, 15 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("BannerInfoModel").append(')') }

  /**
   * An empty object {} yields a BannerInfoModel with both properties left at their defaults.
   */
  public override fun fromJson(reader: JsonReader): BannerInfoModel {
    var bannerBaseInfo: BannerBaseInfoModel? = null
    var bannerExtInfo: BannerExtInfoModel? = null
    var bannerBaseInfo_set: Boolean = false
    var bannerExtInfo_set: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bannerBaseInfo = nullableBannerBaseInfoModelAdapter.fromJson(reader)
          bannerBaseInfo_set=true
        }
        1 -> {
          bannerExtInfo = nullableBannerExtInfoModelAdapter.fromJson(reader)
          bannerExtInfo_set=true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val bannerInfoModelResult: BannerInfoModel = BannerInfoModel().apply {
      if (bannerBaseInfo_set) {
        this.bannerBaseInfo = bannerBaseInfo
      }
      if (bannerExtInfo_set) {
        this.bannerExtInfo = bannerExtInfo
      }
    }
    return bannerInfoModelResult
  }

  /**
   * Each nested value is written by its delegate between its name and the closing endObject.
   */
  public override fun toJson(writer: JsonWriter, value_: BannerInfoModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("bannerBaseInfo")
    nullableBannerBaseInfoModelAdapter.toJson(writer, value_.bannerBaseInfo)

    writer.name("bannerExtInfo")
    nullableBannerExtInfoModelAdapter.toJson(writer, value_.bannerExtInfo)

    writer.endObject()
  }
}
