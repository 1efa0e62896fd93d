/*
 * Converts CategoryReq to and from JSON. categoryCode and categoryType must be present and
 * non-null, while categoryName may be absent or null. fromJson collects values into nullable
 * locals as keys arrive and skips unknown keys. It checks the required values when building the
 * object. toJson writes all three keys in declaration order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CategoryReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoryReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categoryCode", "categoryType",
      "categoryName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "categoryCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "categoryType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryName")

  public override fun fromJson(reader: JsonReader): CategoryReq {
    // Locals start null, so a null after the loop means the key never appeared, and
    // missingProperty then rejects the required ones.
    var categoryCode: String? = null
    var categoryType: Int? = null
    var categoryName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here through unexpectedNull, which
          // names the property and the reader path, before construction is reached.
          categoryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryCode",
          "categoryCode", reader)
        }
        1 -> {
          categoryType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryType",
          "categoryType", reader)
        }
        2 -> categoryName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"categoryType":1} ends the loop with categoryCode still null, so building
    // throws missingProperty for categoryCode.
    return CategoryReq(
      categoryCode = categoryCode ?: throw Util.missingProperty("categoryCode", "categoryCode",
          reader),
      categoryType = categoryType ?: throw Util.missingProperty("categoryType", "categoryType",
          reader),
      categoryName = categoryName,
    )
  }

  public override fun toJson(writer: JsonWriter, value: CategoryReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryCode")
    stringAdapter.toJson(writer, value.categoryCode)
    writer.name("categoryType")
    intAdapter.toJson(writer, value.categoryType)
    writer.name("categoryName")
    nullableStringAdapter.toJson(writer, value.categoryName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CategoryReq").append(')')
    }
}
