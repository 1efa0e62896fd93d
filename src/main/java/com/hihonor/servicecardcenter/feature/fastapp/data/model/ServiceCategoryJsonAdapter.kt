/*
 * Converts ServiceCategory to and from JSON objects with Moshi. fromJson decodes each known key
 * with a delegate adapter from the Moshi instance, handing the nested service list to whatever
 * adapter Moshi provides for List<FeaturedService>. It builds the object only after endObject.
 * Only serviceCategoryCode is required; the other four properties stay null when absent. toJson
 * writes all five keys in options order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ServiceCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceCategory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("serviceCategoryCode",
      "categoryType", "serviceCategoryName", "serviceCategoryType", "serviceList")

  /**
   * Non-null adapter for the required code; fromJson turns a null result into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "serviceCategoryCode")

  /**
   * Uses the boxed Integer type so that a JSON null categoryType is accepted as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "categoryType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "serviceCategoryName")

  /**
   * The name passed is the Kotlin property; the JSON key is serviceList.
   */
  private val nullableListOfFeaturedServiceAdapter: JsonAdapter<List<FeaturedService>?> =
      moshi.adapter(newParameterizedType(List::class.java, FeaturedService::class.java),
      emptySet(), "featuredServiceList")

  override fun fromJson(reader: JsonReader): ServiceCategory {
    var _serviceCategoryCode: String? = null
    var _categoryType: Int? = null
    var _serviceCategoryName: String? = null
    var _serviceCategoryType: String? = null
    var _featuredServiceList: List<FeaturedService>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null code fails here at once, while an absent code is only detected after
        // the loop.
        0 -> _serviceCategoryCode = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("serviceCategoryCode", "serviceCategoryCode", reader)
        1 -> _categoryType = nullableIntAdapter.fromJson(reader)
        2 -> _serviceCategoryName = nullableStringAdapter.fromJson(reader)
        3 -> _serviceCategoryType = nullableStringAdapter.fromJson(reader)
        4 -> _featuredServiceList = nullableListOfFeaturedServiceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing serviceCategoryCode throws from missingProperty, so no category is built with a
    // null primary key. For example, {"categoryType":1} fails here.
    return ServiceCategory(
        serviceCategoryCode = _serviceCategoryCode ?: throw
            missingProperty("serviceCategoryCode", "serviceCategoryCode", reader),
        categoryType = _categoryType,
        serviceCategoryName = _serviceCategoryName,
        serviceCategoryType = _serviceCategoryType,
        featuredServiceList = _featuredServiceList
    )
  }

  override fun toJson(writer: JsonWriter, value: ServiceCategory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("serviceCategoryCode")
    stringAdapter.toJson(writer, value.serviceCategoryCode)
    writer.name("categoryType")
    nullableIntAdapter.toJson(writer, value.categoryType)
    writer.name("serviceCategoryName")
    nullableStringAdapter.toJson(writer, value.serviceCategoryName)
    writer.name("serviceCategoryType")
    nullableStringAdapter.toJson(writer, value.serviceCategoryType)
    // Written under serviceList, the key fromJson reads, so output read back restores
    // featuredServiceList.
    writer.name("serviceList")
    nullableListOfFeaturedServiceAdapter.toJson(writer, value.featuredServiceList)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ServiceCategory)"
}
