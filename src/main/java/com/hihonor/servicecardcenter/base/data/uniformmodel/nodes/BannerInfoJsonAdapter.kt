/*
 * Converts BannerInfo to and from a JSON object with Moshi. Reading walks the object's keys and
 * hands the value under bannerExtInfo to the adapter Moshi resolves for BannerExtInfo, which
 * repeats the same pattern one level deeper. Any other unknown key is skipped with its value.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BannerBaseInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BannerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BannerInfo>() {
  /**
   * Position in this list is what selectName returns, so index 0 must stay bannerBaseInfo and 1
   * bannerExtInfo to match fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bannerBaseInfo", "bannerExtInfo")

  private val nullableBannerBaseInfoAdapter: JsonAdapter<BannerBaseInfo?> =
      moshi.adapter(BannerBaseInfo::class.java, emptySet(), "bannerBaseInfo")

  private val nullableBannerExtInfoAdapter: JsonAdapter<BannerExtInfo?> =
      moshi.adapter(BannerExtInfo::class.java, emptySet(), "bannerExtInfo")

  override fun fromJson(reader: JsonReader): BannerInfo {
    // Both start null, so a missing key yields a null property, and a repeated key keeps its last
    // value.
    var bannerBaseInfo: BannerBaseInfo? = null
    var bannerExtInfo: BannerExtInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bannerBaseInfo = nullableBannerBaseInfoAdapter.fromJson(reader)
        1 -> bannerExtInfo = nullableBannerExtInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerInfo(
        bannerBaseInfo = bannerBaseInfo,
        bannerExtInfo = bannerExtInfo)
  }

  override fun toJson(writer: JsonWriter, value: BannerInfo?) {
    // A null BannerInfo throws; callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, base info first, whatever order they were read
    // in.
    writer.beginObject()
    writer.name("bannerBaseInfo")
    nullableBannerBaseInfoAdapter.toJson(writer, value.bannerBaseInfo)
    writer.name("bannerExtInfo")
    nullableBannerExtInfoAdapter.toJson(writer, value.bannerExtInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BannerInfo").append(')') }
}
