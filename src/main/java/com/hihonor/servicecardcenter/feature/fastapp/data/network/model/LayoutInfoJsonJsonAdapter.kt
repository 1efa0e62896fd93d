/*
 * Reads and writes LayoutInfoJson as a JSON object with three optional keys. The two nested icon
 * objects are handed to adapters obtained from the Moshi instance given at construction. fromJson
 * starts every field at null and fills each from its key in whatever order the keys arrive. It
 * skips unknown keys with their values and builds the result after the closing brace, so a key
 * that never appears stays null. toJson writes the three keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LayoutInfoJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LayoutInfoJson>() {
  /**
   * The position in this list is the index selectName returns, so this order must match the when
   * branches in fromJson: 0 is layoutType, 1 is iconHorizontal and 2 is iconVertical.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("layoutType", "iconHorizontal",
      "iconVertical")

  /**
   * The boxed Integer type lets a JSON null become a null layoutType instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "layoutType")

  private val nullableIconHorizontalJsonAdapter: JsonAdapter<IconHorizontalJson?> =
      moshi.adapter(IconHorizontalJson::class.java, emptySet(), "iconHorizontal")

  private val nullableIconVerticalJsonAdapter: JsonAdapter<IconVerticalJson?> =
      moshi.adapter(IconVerticalJson::class.java, emptySet(), "iconVertical")

  public override fun fromJson(reader: JsonReader): LayoutInfoJson {
    var layoutType: Int? = null
    var iconHorizontal: IconHorizontalJson? = null
    var iconVertical: IconVerticalJson? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> layoutType = nullableIntAdapter.fromJson(reader)
        1 -> iconHorizontal = nullableIconHorizontalJsonAdapter.fromJson(reader)
        2 -> iconVertical = nullableIconVerticalJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LayoutInfoJson(
        layoutType = layoutType,
        iconHorizontal = iconHorizontal,
        iconVertical = iconVertical
    )
  }

  public override fun toJson(writer: JsonWriter, value: LayoutInfoJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("layoutType")
    nullableIntAdapter.toJson(writer, value.layoutType)

    writer.name("iconHorizontal")
    nullableIconHorizontalJsonAdapter.toJson(writer, value.iconHorizontal)

    writer.name("iconVertical")
    nullableIconVerticalJsonAdapter.toJson(writer, value.iconVertical)

    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LayoutInfoJson").append(')')
    }
}
