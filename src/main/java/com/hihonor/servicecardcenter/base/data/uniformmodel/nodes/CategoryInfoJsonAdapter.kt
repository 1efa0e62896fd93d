/*
 * Reads and writes CategoryInfo as a JSON object with the single key "leafCategoryName". The
 * string value goes to Moshi's String adapter, and every other key is skipped, so extra fields in
 * the input do not fail the parse.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CategoryInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("leafCategoryName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "leafCategoryName")

  public override fun fromJson(reader: JsonReader): CategoryInfo {
    // Left null if the key is missing; a repeated key keeps its last value.
    var leafCategoryName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> leafCategoryName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's whole value, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryInfo(
        leafCategoryName = leafCategoryName
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CategoryInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written even when the value is null; the writer's serializeNulls setting governs
    // whether the pair appears.
    writer.name("leafCategoryName")
    nullableStringAdapter.toJson(writer, value_.leafCategoryName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CategoryInfo").append(')') }
}
