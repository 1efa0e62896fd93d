/*
 * Moshi adapter that converts FeaturedCategory to and from a JSON object with two list fields.
 * Each list goes through a delegate adapter built for a parameterized List type, so element
 * parsing is left to the adapters Moshi has for ShelfCategory and ServiceCategory. Reading
 * collects both lists and then constructs the object, and writing emits both names in a fixed
 * order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FeaturedCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturedCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shelfCategoryList",
      "serviceCategoryList")

  /**
   * The List<ShelfCategory> type is built at runtime because generic arguments are erased. The
   * last argument names the field for Moshi's error messages.
   */
  private val nullableListOfShelfCategoryAdapter: JsonAdapter<List<ShelfCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShelfCategory::class.java), emptySet(),
      "shelfCategoryList")

  private val nullableListOfServiceCategoryAdapter: JsonAdapter<List<ServiceCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ServiceCategory::class.java), emptySet(),
      "serviceCategoryList")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FeaturedCategory").append(')')
  }

  public override fun fromJson(reader: JsonReader): FeaturedCategory {
    var shelfCategoryList: List<ShelfCategory>? = null
    var serviceCategoryList: List<ServiceCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 and 1 follow the order in options. An unknown key returns -1, and both its name
      // and value are skipped so parsing continues with the next key.
      when (reader.selectName(options)) {
        0 -> shelfCategoryList = nullableListOfShelfCategoryAdapter.fromJson(reader)
        1 -> serviceCategoryList = nullableListOfServiceCategoryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the JSON leave their list null, and a repeated key keeps its last value.
    return FeaturedCategory(
        shelfCategoryList = shelfCategoryList,
        serviceCategoryList = serviceCategoryList
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeaturedCategory?) {
    // A null value throws instead of writing JSON null, so callers needing null output must wrap
    // the adapter.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("shelfCategoryList")
    nullableListOfShelfCategoryAdapter.toJson(writer, value_.shelfCategoryList)
    writer.name("serviceCategoryList")
    nullableListOfServiceCategoryAdapter.toJson(writer, value_.serviceCategoryList)
    writer.endObject()
  }
}
