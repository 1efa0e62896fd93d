/*
 * Reads and writes SearchCategoryEntity JSON with Moshi. fromJson stores each known key in a
 * nullable local and skips unknown keys. After the object closes, it builds the entity and throws
 * if either property was never seen. Both properties are required, so no defaults constructor or
 * mask is used. toJson writes both fields.
 */
package com.hihonor.servicecardcenter.feature.search.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SearchCategoryEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchCategoryEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "categoryCode", 
      "categoryDisplayName"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "categoryCode")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchCategoryEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchCategoryEntity {
    var categoryCode: String? = null
    var categoryDisplayName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
    when (reader.selectName(options)) {
    -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
    }
    // A key that is present but holds JSON null fails at once with unexpectedNull, which is a
    // different error from the key being absent.
    0 -> categoryCode = stringAdapter.fromJson(reader) ?: throw
      Util.unexpectedNull("categoryCode", "categoryCode", reader)
    1 -> categoryDisplayName = stringAdapter.fromJson(reader) ?: throw
      Util.unexpectedNull("categoryDisplayName", "categoryDisplayName", reader)
    }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty is thrown here. If a key
    // repeats, the last value read wins.
    return SearchCategoryEntity(
        categoryCode = categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode",
            reader),
        categoryDisplayName = categoryDisplayName ?: throw
            Util.missingProperty("categoryDisplayName",
    "categoryDisplayName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchCategoryEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryCode")
    stringAdapter.toJson(writer, value_.categoryCode)
    writer.name("categoryDisplayName")
    stringAdapter.toJson(writer, value_.categoryDisplayName)
    writer.endObject()
  }
}
