/*
 * Converts MenuData to and from a JSON object with the keys menuType, actionType and actionUrl,
 * all read and written through one String adapter. fromJson skips unknown keys and clears a mask
 * bit for each known key it sees. When all three were seen, it calls the constructor directly.
 * Otherwise it calls the cached defaults constructor with the mask, so absent properties take
 * their null defaults.
 */
package com.hihonor.servicecardcenter.feature.servicecard.domain.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MenuDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("menuType",
      "actionType", "actionUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "menuType")

  /**
   * Set after the first reflective lookup and reused afterwards; concurrent first calls may each
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MenuData>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MenuData").append(')') }

  override fun fromJson(reader: JsonReader): MenuData {
    reader.beginObject()
    var mask0 = -1
    var menuType: String? = null
    var actionType: String? = null
    var actionUrl: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          menuType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          actionType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          actionUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // -8 is the inverse of 7, meaning bits 0–2 are all cleared. If only menuType and actionUrl are
    // present, the mask is -2 and then -6, so bit 1 stays set and actionType gets its default.
    if (mask0 == -8) {
      return MenuData(
        menuType = menuType,
        actionType = actionType,
        actionUrl = actionUrl
      )
    }
    // The signature is the three Strings, the Int mask and the DefaultConstructorMarker, and the
    // marker argument is passed as null.
    val localConstructor: Constructor<MenuData> = constructorRef ?:
        MenuData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef = it }
    return localConstructor.newInstance(
      menuType,
      actionType,
      actionUrl,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MenuData?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("menuType")
    stringAdapter.toJson(writer, value_.menuType)
    writer.name("actionType")
    stringAdapter.toJson(writer, value_.actionType)
    writer.name("actionUrl")
    stringAdapter.toJson(writer, value_.actionUrl)
    writer.endObject()
  }
}
