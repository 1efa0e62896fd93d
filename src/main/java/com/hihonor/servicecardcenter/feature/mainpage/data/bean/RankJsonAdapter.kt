package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for type [Rank].
 */
public class RankJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Rank>() {
  /**
   * The JSON key "id" maps to the rankId property. Index 0 must stay paired with rankId in
   * fromJson, and toJson writes it back under "id".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "orderId", "rankName",
      "rankType", "serviceType")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "rankId")

  public override fun fromJson(reader: JsonReader): Rank {
    // Absent keys leave these null, including rankId, which toRankListEntity later turns into "".
    var rankId: String? = null
    var orderId: String? = null
    var rankName: String? = null
    var rankType: String? = null
    var serviceType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rankId = stringAdapter.fromJson(reader)
        1 -> orderId = stringAdapter.fromJson(reader)
        2 -> rankName = stringAdapter.fromJson(reader)
        3 -> rankType = stringAdapter.fromJson(reader)
        4 -> serviceType = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown name is not consumed by selectName, so it is skipped before its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Rank(
        rankId = rankId,
        orderId = orderId,
        rankName = rankName,
        rankType = rankType,
        serviceType = serviceType
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: Rank?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.rankId)
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("rankName")
    stringAdapter.toJson(writer, value.rankName)
    writer.name("rankType")
    stringAdapter.toJson(writer, value.rankType)
    writer.name("serviceType")
    stringAdapter.toJson(writer, value.serviceType)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Rank").append(')')
  }
}
