/*
 * Converts CategoriesServiceQueryResp to and from a JSON object whose single "serviceList" key
 * maps to the services property, passing the list to a UniformModel list adapter taken from the
 * supplied Moshi. No mask or reflected constructor is needed because the property declares no
 * default.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * package：com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp
 * className：CategoriesServiceQueryRespJsonAdapter
 */
class CategoriesServiceQueryRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoriesServiceQueryResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceList")

  private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UniformModel::class.java),
      emptySet(), "services")

  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("CategoriesServiceQueryResp").append(')') }

  override fun fromJson(reader: JsonReader): CategoriesServiceQueryResp {
    var services: List<UniformModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "serviceList"; any other name gives -1 and is skipped with its value, and a
      // repeated key keeps the last value.
      when (reader.selectName(options)) {
        0 -> services = nullableListOfUniformModelAdapter.fromJson(reader)
        -1 -> { reader.skipName()
            reader.skipValue() }
      }
    }
    reader.endObject()
    // A missing or null "serviceList" leaves services as null.
    return CategoriesServiceQueryResp(
        services = services
    )
  }

  override fun toJson(writer: JsonWriter, value: CategoriesServiceQueryResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The property is written back under "serviceList", the same key fromJson reads.
    writer.name("serviceList")
    nullableListOfUniformModelAdapter.toJson(writer, value.services)
    writer.endObject()
  }
}
