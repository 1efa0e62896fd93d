/*
 * Converts between JSON and CategoryResponse for Moshi. fromJson matches the categoryList and
 * transMap keys, reads them through adapters for List<CategoryBeanObj> and Map<String, String>,
 * skips other keys and records the keys it sees in a mask. It builds the response with the plain
 * constructor when both keys came, otherwise with the cached defaults constructor. toJson writes
 * both fields in the same order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categoryList", "transMap")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi parses each array item with the
   * CategoryBeanObj adapter rather than as an untyped value.
   */
  private val nullableListOfCategoryBeanObjAdapter: JsonAdapter<List<CategoryBeanObj>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, CategoryBeanObj::class.java),
      emptySet(), "categoryList")

  /**
   * The map adapter expects a JSON object whose values are all strings.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
          moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          String::class.java), emptySet(), "transMap")

  @Volatile
  private var constructorRef: Constructor<CategoryResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CategoryResponse)"

  override fun fromJson(reader: JsonReader): CategoryResponse {
    var categoryList: List<CategoryBeanObj>? = null
    var transMap: Map<String, String>? = null
    // One bit per parameter; a cleared bit means the value was read from JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryList = nullableListOfCategoryBeanObjAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          transMap = nullableMapOfStringStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // As in the other adapters, -4 is -1 with bits 0 and 1 cleared, meaning both keys were read.
    if (mask == -4) {
      return CategoryResponse(
        categoryList = categoryList,
        transMap = transMap
      )
    }
    // Fields missing from the JSON take their defaults through the synthetic constructor
    val localConstructor: Constructor<CategoryResponse> = this.constructorRef
        ?: CategoryResponse::class.java.getDeclaredConstructor(List::class.java, Map::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With neither key present, mask stays -1, so both parameters take their null defaults.
    return localConstructor.newInstance(categoryList, transMap, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: CategoryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryList")
    nullableListOfCategoryBeanObjAdapter.toJson(writer, value.categoryList)
    writer.name("transMap")
    nullableMapOfStringStringAdapter.toJson(writer, value.transMap)
    writer.endObject()
  }
}
