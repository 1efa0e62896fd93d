/*
 * Converts CategoriesQueryResp to and from a JSON object with Moshi. The list itself is handled by
 * an adapter taken from the supplied Moshi instance. fromJson matches each name against a prebuilt
 * options table and skips any unknown name and its value. toJson always writes the categoryList
 * key, passing the list, null or not, to that list adapter.
 */
package com.hihonor.servicecardcenter.feature.ebook.data.network.model.resp

import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoriesQueryRespJsonAdapter(moshi: Moshi) :
    JsonAdapter<CategoriesQueryResp>() {
  /**
   * selectName returns 0 for categoryList and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryList")

  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
        Category::class.java), emptySet(), "categoryList")

  override fun fromJson(reader: JsonReader): CategoriesQueryResp {
    // Stays null when the key never appears, so an empty object yields a response with a null
    // list.
    var categoryList: List<Category>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> categoryList = nullableListOfCategoryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CategoriesQueryResp(
        categoryList = categoryList,
        )
  }

  override fun toJson(writer: JsonWriter, value: CategoriesQueryResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryList")
    nullableListOfCategoryAdapter.toJson(writer, value.categoryList)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CategoriesQueryResp").append(')')
  }
}
