/*
 * Converts CategoriesServiceQueryResp to and from a JSON object with Moshi, delegating the list to
 * an adapter taken from the supplied Moshi instance. The JSON key is serviceList while the Kotlin
 * property is services, so both spellings appear here. fromJson reads only serviceList and skips
 * every other name and value. toJson always writes the serviceList key, whatever the list holds.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoriesServiceQueryRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoriesServiceQueryResp>() {
  /**
   * Index 0 is serviceList, the JSON spelling, not the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("serviceList")

  /**
   * The "services" argument names the property, not the JSON key.
   */
  private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
        UniformModel::class.java), emptySet(), "services")

  override fun fromJson(reader: JsonReader): CategoriesServiceQueryResp {
    // Left null when serviceList is absent from the object.
    var services: List<UniformModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> services = nullableListOfUniformModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoriesServiceQueryResp(
        services = services,
        )
  }

  override fun toJson(writer: JsonWriter, value: CategoriesServiceQueryResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceList")
    nullableListOfUniformModelAdapter.toJson(writer, value.services)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CategoriesServiceQueryResp").append(')')
  }
}
