/*
 * Reads and writes RecentGameDataRequest as a flat four-key JSON object for Moshi. One nullable
 * String adapter serves bizCode and both condition fields, and a boxed Int adapter serves
 * privacySwitch. fromJson collects values in locals and constructs the object after endObject.
 * toJson emits every key in the order listed in options.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RecentGameDataRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecentGameDataRequest>() {
  /**
   * Branch numbers 0 to 3 in fromJson are positions in this list, so reordering it changes which
   * field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bizCode", "privacySwitch",
      "biztIndexCondition", "commonCondition")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bizCode")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "privacySwitch")

  public override fun fromJson(reader: JsonReader): RecentGameDataRequest {
    // bizCode and privacySwitch stay null when their keys are absent, since the class gives them
    // no default.
    var bizCode: String? = null
    var privacySwitch: Int? = null
    // These start as "" like the class defaults, so a missing key gives "" and only an explicit
    // JSON null gives null.
    var biztIndexCondition: String? = ""
    var commonCondition: String? = ""
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bizCode = nullableStringAdapter.fromJson(reader)
        1 -> privacySwitch = nullableIntAdapter.fromJson(reader)
        2 -> biztIndexCondition = nullableStringAdapter.fromJson(reader)
        3 -> commonCondition = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecentGameDataRequest(
        bizCode = bizCode,
        privacySwitch = privacySwitch,
        biztIndexCondition = biztIndexCondition,
        commonCondition = commonCondition,
    )
  }

  public override fun toJson(writer: JsonWriter, value: RecentGameDataRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bizCode")
    nullableStringAdapter.toJson(writer, value.bizCode)
    writer.name("privacySwitch")
    nullableIntAdapter.toJson(writer, value.privacySwitch)
    writer.name("biztIndexCondition")
    nullableStringAdapter.toJson(writer, value.biztIndexCondition)
    writer.name("commonCondition")
    nullableStringAdapter.toJson(writer, value.commonCondition)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(RecentGameDataRequest)"
}
