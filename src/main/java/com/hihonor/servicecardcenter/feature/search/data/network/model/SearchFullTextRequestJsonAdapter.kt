/*
 * Reads and writes SearchFullTextRequest as a JSON object with the keys "keyWord" and
 * "privacySwitch". fromJson records in a bitmask which keys appeared, because both constructor
 * parameters have defaults. When both keys were present it calls the constructor directly;
 * otherwise it calls the defaults constructor, which is looked up reflectively once and cached in
 * constructorRef.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [unnamed.JsonAdapter] for [SearchFullTextRequest].
 */
public class SearchFullTextRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchFullTextRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("keyWord", "privacySwitch")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "keyWord")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null can be read as
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "privacySwitch")

  @Volatile
  private var constructorRef: Constructor<SearchFullTextRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchFullTextRequest").append(')') }

  override fun fromJson(reader: JsonReader): SearchFullTextRequest {
    var keyWord: String? = null
    var privacySwitch: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          keyWord = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          privacySwitch = nullableIntAdapter.fromJson(reader)
          // Bit 1 marks privacySwitch as supplied and bit 0 marks keyWord; clearing both gives
          // 0xfffffffc.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"keyWord":"a"} leaves bit 1 set and gives the mask 0xfffffffe, so the reflective
    // path passes "a" for keyWord and applies the default for privacySwitch.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters of the default constructor are optional so we can use it.
      SearchFullTextRequest(
        keyWord = keyWord,
        privacySwitch = privacySwitch)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<SearchFullTextRequest> = this.constructorRef ?:
          SearchFullTextRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits in the mask tell the defaults constructor which arguments to ignore, so the
      // null passed for an absent privacySwitch is replaced by its default.
      localConstructor.newInstance(
        keyWord,
        privacySwitch,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SearchFullTextRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("keyWord")
    nullableStringAdapter.toJson(writer, value.keyWord)
    writer.name("privacySwitch")
    nullableIntAdapter.toJson(writer, value.privacySwitch)
    writer.endObject()
  }
}
