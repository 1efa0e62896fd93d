package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for type [RankListData].
 */
public class RankListDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RankListData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rankList")

  /**
   * Each element is decoded by whatever adapter this Moshi instance supplies for Rank, which is
   * resolved from the parameterized List<Rank> type.
   */
  private val listOfRankAdapter: JsonAdapter<List<Rank>?> =
      moshi.adapter<List<Rank>?>(Types.newParameterizedType(List::class.java, Rank::class.java),
      emptySet(), "rankList")

  /**
   * Any key other than "rankList" is skipped. A missing or null "rankList" leaves the field null.
   */
  public override fun fromJson(reader: JsonReader): RankListData {
    var rankList: List<Rank>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rankList = listOfRankAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RankListData(
        rankList = rankList
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: RankListData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rankList")
    // A null list is handed to the list adapter rather than left out here.
    listOfRankAdapter.toJson(writer, value.rankList)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RankListData").append(')')
  }
}
