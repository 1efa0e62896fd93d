/*
 * Reads and writes SearchFullJson as a JSON object with the single key "resourceList", handing the
 * list and each UniformModel to the adapter the Moshi instance returns for List<UniformModel>.
 * Unlike the other adapters here, fromJson calls the constructor directly, because its only
 * parameter has no default to track.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * A [unnamed.JsonAdapter] for [SearchFullJson].
 */
public class SearchFullJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchFullJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resourceList")

  private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UniformModel::class.java), emptySet(), "resourceList")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SearchFullJson").append(')') }

  override fun fromJson(reader: JsonReader): SearchFullJson {
    var resourceList: List<UniformModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both give null, and a repeated key keeps the last
        // value.
        0 -> resourceList = nullableListOfUniformModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchFullJson(
        resourceList = resourceList)
  }

  override fun toJson(writer: JsonWriter, value: SearchFullJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resourceList")
    // A null list still writes the name; the writer's serializeNulls setting decides whether the
    // pair is kept.
    nullableListOfUniformModelAdapter.toJson(writer, value.resourceList)
    writer.endObject()
  }
}
