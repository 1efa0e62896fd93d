/*
 * Converts FastAppCategory to and from a JSON object with the keys categoryName, categoryId and
 * services. Each FastApp in services is parsed by whatever adapter the Moshi instance supplies for
 * FastApp. fromJson collects values by key index and builds the object after endObject. categoryId
 * is the only required key. toJson mirrors that layout in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FastAppCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FastAppCategory>() {
  /**
   * Positions 0 to 2 here are the branch numbers in fromJson; adding a key means adding a branch
   * with the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryName", "categoryId",
      "services")

  private val categoryNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryName")

  private val categoryIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryId")

  /**
   * Parameterized as List<FastApp>, so every element of the services array goes through Moshi's
   * FastApp adapter; a JSON null array yields null.
   */
  private val servicesAdapter: JsonAdapter<List<FastApp>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      FastApp::class.java), emptySet(), "services")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FastAppCategory").append(')') }

  public override fun fromJson(reader: JsonReader): FastAppCategory {
    var categoryName: String? = null
    var categoryId: String? = null
    var services: List<FastApp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognised keys are consumed with their values so parsing can continue past them.
          reader.skipName()
          reader.skipValue()
        }
        0 -> categoryName = categoryNameAdapter.fromJson(reader)
        1 -> {
          categoryId = categoryIdAdapter.fromJson(reader)
          if (categoryId == null) {
            // A present but null categoryId is rejected at once, before the remaining keys are
            // read.
            throw Util.unexpectedNull("categoryId", "categoryId", reader)
          }
        }
        2 -> services = servicesAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Covers the case where categoryId was absent; {"categoryId":"5"} alone is enough to succeed,
    // leaving categoryName and services null.
    if (categoryId == null) {
      throw Util.missingProperty("categoryId", "categoryId", reader)
    }
    return FastAppCategory(
      categoryName = categoryName,
      categoryId = categoryId,
      services = services,
    )
  }

  public override fun toJson(writer: JsonWriter, value: FastAppCategory?) {
    // Writing a null category throws; a caller that needs to emit null must wrap this adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryName")
    categoryNameAdapter.toJson(writer, value.categoryName)
    writer.name("categoryId")
    categoryIdAdapter.toJson(writer, value.categoryId)
    writer.name("services")
    servicesAdapter.toJson(writer, value.services)
    writer.endObject()
  }
}
