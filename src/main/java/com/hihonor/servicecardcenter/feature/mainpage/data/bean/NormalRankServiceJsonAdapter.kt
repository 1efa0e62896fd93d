package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NormalRankServiceJsonAdapter(moshi: Moshi) : JsonAdapter<NormalRankService>() {
  /**
   * Indexes returned by selectName follow this order: 0 is orderId, 1 is orderServiceList.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "orderServiceList")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  private val nullableListOfRankServiceAdapter: JsonAdapter<List<RankService>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RankService::class.java), emptySet(),
      "orderServiceList")

  /**
   * Reads exactly one JSON object; unrecognised keys are skipped rather than rejected.
   */
  override fun fromJson(reader: JsonReader): NormalRankService {
    var orderId: String? = null
    var orderServiceList: List<RankService>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value; an absent key stays null.
      when (reader.selectName(options)) {
        0 -> orderId = nullableStringAdapter.fromJson(reader)
        1 -> orderServiceList = nullableListOfRankServiceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NormalRankService(
        orderId = orderId,
        orderServiceList = orderServiceList
    )
  }

  override fun toJson(writer: JsonWriter, value_: NormalRankService?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, with null fields passed to the nullable
    // adapters.
    writer.beginObject()
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("orderServiceList")
    nullableListOfRankServiceAdapter.toJson(writer, value_.orderServiceList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(NormalRankService)"
}
