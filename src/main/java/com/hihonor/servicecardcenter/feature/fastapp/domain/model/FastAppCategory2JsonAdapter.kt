/*
 * Converts FastAppCategory2 to and from a JSON object with Moshi, using the keys categoryName,
 * categoryId, categoryType and serviceCategoryType. fromJson reads the object once into local
 * variables and builds the result only after endObject. That lets categoryId be rejected both when
 * it is null and when it is absent. toJson writes all four keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FastAppCategory2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FastAppCategory2>() {
  /**
   * selectName returns a key's position in this list (categoryName 0 through serviceCategoryType
   * 3) or -1, so this order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categoryName", "categoryId",
      "categoryType", "serviceCategoryType")

  /**
   * Shared by categoryName, categoryType and serviceCategoryType, since all three are nullable
   * strings.
   */
  private val categoryNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryName")

  private val categoryIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryId")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FastAppCategory2").append(')') }

  public override fun fromJson(reader: JsonReader): FastAppCategory2 {
    var categoryName: String? = null
    var categoryId: String? = null
    var categoryType: String? = null
    var serviceCategoryType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its value, so the reader stays at the next
          // key; for example an extra "icon" field is dropped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> categoryName = categoryNameAdapter.fromJson(reader)
        1 -> {
          categoryId = categoryIdAdapter.fromJson(reader)
          if (categoryId == null) {
            // An explicit JSON null for categoryId fails here. If a key appears twice, the later
            // value overwrites the earlier one.
            throw Util.unexpectedNull("categoryId", "categoryId", reader)
          }
        }
        2 -> categoryType = categoryNameAdapter.fromJson(reader)
        3 -> serviceCategoryType = categoryNameAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Reached only when categoryId never appeared; for example {"categoryName":"x"} fails with a
    // missing-property error.
    if (categoryId == null) {
      throw Util.missingProperty("categoryId", "categoryId", reader)
    }
    return FastAppCategory2(
      categoryName = categoryName,
      categoryId = categoryId,
      categoryType = categoryType,
      serviceCategoryType = serviceCategoryType,
    )
  }

  public override fun toJson(writer: JsonWriter, value: FastAppCategory2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryName")
    categoryNameAdapter.toJson(writer, value.categoryName)
    writer.name("categoryId")
    categoryIdAdapter.toJson(writer, value.categoryId)
    writer.name("categoryType")
    categoryNameAdapter.toJson(writer, value.categoryType)
    writer.name("serviceCategoryType")
    categoryNameAdapter.toJson(writer, value.serviceCategoryType)
    writer.endObject()
  }
}
