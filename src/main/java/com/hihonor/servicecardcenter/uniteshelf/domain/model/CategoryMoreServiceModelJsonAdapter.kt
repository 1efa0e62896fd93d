/*
 * Converts CategoryMoreServiceModel to and from JSON with Moshi, using the JSON key serviceList
 * for the services property. Reading matches each key against a prebuilt options table, whose
 * index order must match the when branches in fromJson. Each list field is handled by a nested
 * list adapter that is built once from the Moshi instance passed to the constructor. Writing puts
 * remainServiceIds first, then serviceList.
 */
package com.hihonor.servicecardcenter.uniteshelf.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryMoreServiceModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryMoreServiceModel>() {
  /**
   * Index 0 is remainServiceIds and index 1 is serviceList, and fromJson's branches depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("remainServiceIds",
      "serviceList")

  private val nullableListOfResourceItemAdapter: JsonAdapter<List<ResourceItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ResourceItem::class.java),
      emptySet(), "remainServiceIds")

  private val nullableListOfUniformModelAdapter:
      JsonAdapter<List<UniformModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      UniformModel::class.java), emptySet(), "services")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CategoryMoreServiceModel").append(')') }

  /**
   * A key missing from the JSON leaves its property null, and if a key appears twice, the later
   * value wins.
   */
  public override fun fromJson(reader: JsonReader): CategoryMoreServiceModel {
    var remainServiceIds: List<ResourceItem>? = null
    var services: List<UniformModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> remainServiceIds = nullableListOfResourceItemAdapter.fromJson(reader)
        1 -> services = nullableListOfUniformModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoryMoreServiceModel(
        remainServiceIds = remainServiceIds,
        services = services,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CategoryMoreServiceModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("remainServiceIds")
    nullableListOfResourceItemAdapter.toJson(writer, value_.remainServiceIds)
    writer.name("serviceList")
    nullableListOfUniformModelAdapter.toJson(writer, value_.services)
    writer.endObject()
  }
}
