/*
 * Converts CategoryRequest to and from a JSON object with Moshi's streaming reader and writer.
 * Reading matches each key against a fixed option list and passes its value to one shared nullable
 * String adapter. Writing always names both keys, and whether a null then appears as JSON null
 * follows the writer's serializeNulls setting.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CategoryRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoryRequest>() {
  /**
   * selectName returns positions in this list, so branches 0 and 1 in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryCode", "categoryType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryCode")

  public override fun fromJson(reader: JsonReader): CategoryRequest {
    // Keys missing from the input leave both fields null.
    var categoryCode: String? = null
    var categoryType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> categoryCode = nullableStringAdapter.fromJson(reader)
        1 -> categoryType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryRequest(
        categoryCode = categoryCode,
        categoryType = categoryType,
    )
  }

  public override fun toJson(writer: JsonWriter, value: CategoryRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryCode")
    nullableStringAdapter.toJson(writer, value.categoryCode)
    writer.name("categoryType")
    nullableStringAdapter.toJson(writer, value.categoryType)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CategoryRequest)"
}
