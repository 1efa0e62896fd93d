/*
 * Converts BannerExtInfo to and from a JSON object with Moshi. The constructor asks Moshi once for
 * an adapter per nested type. Both directions hand each property's value to those adapters, while
 * this class handles only the enclosing object and its key names.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.AdExtInfo

class BannerExtInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BannerExtInfo>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is dpRelativeCardInfo, 1 is
   * adExtInfo.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dpRelativeCardInfo",
      "adExtInfo")

  private val nullableDpRelativeCardInfoAdapter: JsonAdapter<DpRelativeCardInfo?> =
      moshi.adapter(DpRelativeCardInfo::class.java, emptySet(), "dpRelativeCardInfo")

  private val nullableAdExtInfoAdapter: JsonAdapter<AdExtInfo?> =
      moshi.adapter(AdExtInfo::class.java, emptySet(), "adExtInfo")

  override fun fromJson(reader: JsonReader): BannerExtInfo {
    // Both start null, so a key absent from the input leaves its property null, and a repeated key
    // keeps its last value.
    var dpRelativeCardInfo: DpRelativeCardInfo? = null
    var adExtInfo: AdExtInfo? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dpRelativeCardInfo = nullableDpRelativeCardInfoAdapter.fromJson(reader)
        1 -> adExtInfo = nullableAdExtInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerExtInfo(
        dpRelativeCardInfo = dpRelativeCardInfo,
        adExtInfo = adExtInfo)
  }

  override fun toJson(writer: JsonWriter, value: BannerExtInfo?) {
    // Only a null BannerExtInfo itself is refused; null properties are passed on to the nested
    // adapters.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dpRelativeCardInfo")
    nullableDpRelativeCardInfoAdapter.toJson(writer, value.dpRelativeCardInfo)
    writer.name("adExtInfo")
    nullableAdExtInfoAdapter.toJson(writer, value.adExtInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BannerExtInfo").append(')') }
}
