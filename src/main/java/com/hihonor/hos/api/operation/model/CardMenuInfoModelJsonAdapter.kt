/*
 * Reads and writes a CardMenuInfoModel as a JSON object holding one menuList array. On read it
 * skips any other keys, and on write it always emits the menuList name.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CardMenuInfoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardMenuInfoModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("menuList")

  /**
   * The element type is passed as a parameterized List type so that each array item is decoded as
   * a MenuModel rather than as a generic map.
   */
  private val nullableListOfMenuModelAdapter: JsonAdapter<List<MenuModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuModel::class.java), emptySet(),
      "menuList")

  /**
   * Capacity 39 matches the 21-character prefix, the 17-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("CardMenuInfoModel").append(')') }

  override fun fromJson(reader: JsonReader): CardMenuInfoModel {
    var menuList: List<MenuModel>? = null
    var menuListSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          menuList = nullableListOfMenuModelAdapter.fromJson(reader)
          menuListSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val _result = CardMenuInfoModel()
    // Because the model's property starts as null, an absent key and an explicit null both yield a
    // null menuList.
    if (menuListSet) {
      _result.menuList = menuList
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value: CardMenuInfoModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menuList")
    nullableListOfMenuModelAdapter.toJson(writer, value.menuList)
    writer.endObject()
  }
}
