/*
 * Reads and writes SearchCategoryListEntity JSON. It hands the searchRankingCfg array to a list
 * adapter, which reads each element through the SearchCategoryEntity adapter. The property is
 * required and non-null, so both a missing key and an explicit null throw.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SearchCategoryListEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchCategoryListEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "searchRankingCfg"
  )

  /**
   * Types.newParameterizedType keeps the element type, so Moshi can choose the
   * SearchCategoryEntity adapter for each element. An element missing either field makes the whole
   * parse fail.
   */
  private val listOfSearchCategoryEntityAdapter: JsonAdapter<List<SearchCategoryEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchCategoryEntity::class.java),
      emptySet(), "searchRankingCfg")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("SearchCategoryListEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchCategoryListEntity {
    var searchRankingCfg: List<SearchCategoryEntity>? = null

    reader.beginObject()
    while (reader.hasNext()) {
    when (reader.selectName(options)) {
    -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
    }
      // An explicit null array throws here, while an empty array is accepted and yields an empty
      // list.
      0 -> searchRankingCfg = listOfSearchCategoryEntityAdapter.fromJson(reader) ?: throw
      Util.unexpectedNull("searchRankingCfg", "searchRankingCfg", reader)
    }
    }
    reader.endObject()
    // The list is required, so a JSON object without searchRankingCfg makes missingProperty throw
    // instead of producing an empty list.
    return SearchCategoryListEntity(
        searchRankingCfg = searchRankingCfg ?: throw Util.missingProperty("searchRankingCfg",
            "searchRankingCfg", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchCategoryListEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchRankingCfg")
    listOfSearchCategoryEntityAdapter.toJson(writer, value_.searchRankingCfg)
    writer.endObject()
  }
}
