/*
 * Converts CategoriesServiceQueryResp to and from a JSON object with the single key serviceList.
 * The constructor asks Moshi once for a List<UniformModel> adapter. fromJson and toJson then pass
 * the list through that adapter, and every other key is ignored on reading.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

public class CategoriesServiceQueryRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoriesServiceQueryResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceList")

  /**
   * This receives the property name services, while options and toJson use the JSON key
   * serviceList.
   */
  private val nullableListOfUniformModelAdapter: JsonAdapter<List<UniformModel>?> =
      moshi.adapter(newParameterizedType(List::class.java, UniformModel::class.java), emptySet(),
      "services")

  public override fun fromJson(reader: JsonReader): CategoriesServiceQueryResp {
    var services: List<UniformModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is serviceList, and -1 is any key not in options.
      when (reader.selectName(options)) {
        0 -> {
          services = nullableListOfUniformModelAdapter.fromJson(reader)
        }
        -1 -> {
          // Unrecognised keys are discarded with their values. If serviceList never appears,
          // services stays null.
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

  public override fun toJson(writer: JsonWriter, value_: CategoriesServiceQueryResp?) {
    // A null value is rejected here, and writing null needs the nullSafe wrapper.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("serviceList")
    nullableListOfUniformModelAdapter.toJson(writer, value_.services)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CategoriesServiceQueryResp").append(')') }
}
