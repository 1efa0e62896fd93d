/*
 * Reads and writes CardMenuInfo as a JSON object with one key, "menuList". Its array is handled
 * element by element by a List<Menu> adapter that Moshi supplies when this adapter is built, and
 * other keys are skipped.
 */
package com.hihonor.servicecardcenter.base.data.uniformmodel.nodes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class CardMenuInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardMenuInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("menuList")

  /**
   * newParameterizedType builds the List<Menu> type, so Moshi returns a collection adapter that
   * reads each element with Menu's adapter.
   */
  private val nullableListOfMenuAdapter: JsonAdapter<List<Menu>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Menu::class.java), emptySet(),
      "menuList")

  public override fun fromJson(reader: JsonReader): CardMenuInfo {
    // Stays null when the key is missing; an empty array gives an empty list, and a repeated key
    // keeps its last value.
    var menuList: List<Menu>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> menuList = nullableListOfMenuAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardMenuInfo(
        menuList = menuList
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardMenuInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("menuList")
    nullableListOfMenuAdapter.toJson(writer, value_.menuList)
    writer.endObject()
  }

  /**
   * Builds "GeneratedJsonAdapter(CardMenuInfo)", 34 characters; 38 is the starting capacity.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CardMenuInfo").append(')') }
}
