/*
 * Converts MenusJson objects to and from JSON objects with the keys itemName, link, itemIconUrl
 * and linkType through Moshi. fromJson matches each key to an index in options and reads it with a
 * nullable String or Int adapter. It also clears one bit of mask0 for each key it sees. When all
 * four keys were present, it calls the primary constructor directly. Otherwise it calls Kotlin's
 * reflective defaults constructor, which fills in declared defaults for the parameters whose bits
 * are still set. toJson always writes all four keys in a fixed order, passing nulls to the same
 * adapters.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenusJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MenusJson>() {
  @Volatile
  private var constructorRef: Constructor<MenusJson>? = null

  /**
   * The order of these names fixes the indexes 0 to 3 that selectName returns below, so reordering
   * them means renumbering the when branches and mask bits to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("itemName", "link", "itemIconUrl", "linkType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "itemName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "linkType")

  public override fun fromJson(reader: JsonReader): MenusJson {
    var itemName: String? = null
    var link: String? = null
    var itemIconUrl: String? = null
    var linkType: Int? = null
    // Starts with every bit set, and each key read clears its own bit (1, 2, 4, 8), so the low
    // bits still set mark constructor parameters that need their defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any name not in options. A key that appears twice is read twice, and the
      // later value wins.
      when (reader.selectName(options)) {
        0 -> {
          itemName = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so the field stays null instead of taking
          // its default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          itemIconUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          linkType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If all four keys are read, bits 0 to 3 are cleared and the mask equals 0xfffffff0. If link
    // is missing, bit 1 stays set, the mask is 0xfffffff2, and the else branch runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      MenusJson(itemName, link, itemIconUrl, linkType)
    } else {
      // The reflective signature is the four fields, then the int mask, then the marker type, and
      // newInstance passes null for the marker.
      val localConstructor = this.constructorRef ?:
          MenusJson::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(itemName,
          link,
          itemIconUrl,
          linkType,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: MenusJson?) {
      if (value == null) {
          // This adapter never writes a JSON null for the whole object; callers that need that
          // must wrap it with nullSafe().
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("itemName")
      nullableStringAdapter.toJson(writer, value.itemName)

      writer.name("link")
      nullableStringAdapter.toJson(writer, value.link)

      writer.name("itemIconUrl")
      nullableStringAdapter.toJson(writer, value.itemIconUrl)

      writer.name("linkType")
      nullableIntAdapter.toJson(writer, value.linkType)

      writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("MenusJson").append(')') }
}
