/*
 * Reads and writes GamesReq as a JSON object for Moshi, using one delegate adapter per field type:
 * a boxed Int, a nullable String and a list of CategoryRequest. fromJson fills local variables key
 * by key and builds the object only after the closing brace. toJson writes all three keys in a
 * fixed order.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GamesReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GamesReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("privacySwitch", "shelfType",
      "categoryList")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null maps to a null privacySwitch
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "privacySwitch")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shelfType")

  /**
   * Each list element is handed to whatever adapter Moshi resolves for CategoryRequest.
   */
  private val nullableListOfCategoryRequestAdapter:
      JsonAdapter<List<CategoryRequest>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      CategoryRequest::class.java), emptySet(), "categoryList")

  public override fun fromJson(reader: JsonReader): GamesReq {
    var privacySwitch: Int? = null
    // Starts as "" to match the class default: an absent shelfType key yields "", while an
    // explicit JSON null yields null.
    var shelfType: String? = ""
    var categoryList: List<CategoryRequest>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> privacySwitch = nullableIntAdapter.fromJson(reader)
        1 -> shelfType = nullableStringAdapter.fromJson(reader)
        2 -> categoryList = nullableListOfCategoryRequestAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GamesReq(
        privacySwitch = privacySwitch,
        shelfType = shelfType,
        categoryList = categoryList,
    )
  }

  public override fun toJson(writer: JsonWriter, value: GamesReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("privacySwitch")
    nullableIntAdapter.toJson(writer, value.privacySwitch)
    writer.name("shelfType")
    nullableStringAdapter.toJson(writer, value.shelfType)
    writer.name("categoryList")
    nullableListOfCategoryRequestAdapter.toJson(writer, value.categoryList)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(GamesReq)"
}
