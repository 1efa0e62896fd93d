/*
 * Converts CategoriesQueryResp to and from a JSON object keyed categoryList and transMap. The
 * constructor asks the given Moshi instance for one adapter per field and keeps it. fromJson and
 * toJson then hand each field's value to that adapter. So how a Category or the map is parsed
 * depends on the adapters that Moshi instance supplies.
 */
package com.hihonor.servicecardcenter.uniteshelf.data.network.model.resp

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType

public class CategoriesQueryRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoriesQueryResp>() {
  /**
   * The order of names fixes what selectName returns: 0 for categoryList and 1 for transMap.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryList", "transMap")

  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "categoryList")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "transMap")

  public override fun fromJson(reader: JsonReader): CategoriesQueryResp {
    var categoryList: List<Category>? = null
    var transMap: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryList = nullableListOfCategoryAdapter.fromJson(reader)
        }
        1 -> {
          transMap = nullableMapOfStringStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the response don't stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the JSON leaves its field null, since neither property has a default.
    return CategoriesQueryResp(
        categoryList = categoryList,
        transMap = transMap,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CategoriesQueryResp?) {
    // This method writes only a non-null object, and both keys are always written, even when their
    // values are null.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("categoryList")
    nullableListOfCategoryAdapter.toJson(writer, value_.categoryList)
    writer.name("transMap")
    nullableMapOfStringStringAdapter.toJson(writer, value_.transMap)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CategoriesQueryResp").append(')') }
}
