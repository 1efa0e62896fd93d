/*
 * Converts CardShelfRequest to and from JSON objects with Moshi. fromJson reads each known key,
 * stores its value and clears that key's bit in a mask. It then builds the result through the
 * primary constructor, or through Kotlin's defaults constructor when some keys were absent; that
 * constructor is looked up by reflection once and cached. toJson writes all three keys in a fixed
 * order, with the property count under the key privacySwitch.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

@Suppress("unused")
public class CardShelfRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CardShelfRequest>() {
  @Volatile
  private var constructorRef: Constructor<CardShelfRequest>? = null

  /**
   * The key order here fixes the selectName indexes 0 to 2 used below, and bit n of mask0 belongs
   * to index n, so reordering one without the other would mix up fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("privacySwitch", "cityCode",
      "newbieGuide")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cityCode")

  override fun fromJson(reader: JsonReader): CardShelfRequest {
    // Starts with all bits set, and each key that is read clears its bit; after all three keys, -1
    // with bits 1, 2 and 4 cleared gives -8.
    var mask0 = -1
    var count: Int? = null
    var cityCode: String? = null
    var newbieGuide: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          cityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          newbieGuide = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was present, so the primary constructor can be used directly.
    if (mask0 == -8) {
      return CardShelfRequest(
          count = count,
          cityCode = cityCode,
          newbieGuide = newbieGuide
      )
    }
    // Missing properties fall back to their defaults via the synthetic defaults constructor.
    val localConstructor: Constructor<CardShelfRequest> = this.constructorRef
        ?: CardShelfRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // With only cityCode in the JSON, mask0 is -3, so bits 0 and 2 stay set and the constructor
    // uses the null defaults for count and newbieGuide; the trailing null fills the marker
    // parameter.
    return localConstructor.newInstance(count, cityCode, newbieGuide, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CardShelfRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("privacySwitch")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("cityCode")
    nullableStringAdapter.toJson(writer, value_.cityCode)
    writer.name("newbieGuide")
    nullableStringAdapter.toJson(writer, value_.newbieGuide)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CardShelfRequest)"
}
