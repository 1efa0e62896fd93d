/*
 * Reads and writes SearchDefaultJson as a JSON object whose only recognised key is "list", and
 * hands the list contents to the list adapter obtained from the Moshi instance. fromJson records
 * in a bitmask whether "list" appeared. It then builds the object either directly or through the
 * reflective defaults constructor, which is looked up once and cached in constructorRef.
 */
package com.hihonor.servicecardcenter.feature.search.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [unnamed.JsonAdapter] for [SearchDefaultJson].
 */
public class SearchDefaultJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchDefaultJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val nullableListOfSearchDefaultWordJsonAdapter: JsonAdapter<List<SearchDefaultWordJson>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchDefaultWordJson::class.java), emptySet(), "searchDefaultList")

  @Volatile
  private var constructorRef: Constructor<SearchDefaultJson>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SearchDefaultJson").append(')') }

  override fun fromJson(reader: JsonReader): SearchDefaultJson {
    var searchDefaultList: List<SearchDefaultWordJson>? = null
    // Bit 0 stays set while "list" is absent. Starting from -1 keeps every bit set, which matches
    // the Kotlin convention that a set bit means the parameter takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          searchDefaultList = nullableListOfSearchDefaultWordJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"list":null} clears bit 0 and gives 0xfffffffe, so the direct call passes null; {}
    // leaves the mask at -1, so the default applies.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters of the default constructor are optional so we can use it.
      SearchDefaultJson(
        searchDefaultList = searchDefaultList)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<SearchDefaultJson> = this.constructorRef ?:
          SearchDefaultJson::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker slot that only the defaults
      // constructor declares.
      localConstructor.newInstance(
        searchDefaultList,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SearchDefaultJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    nullableListOfSearchDefaultWordJsonAdapter.toJson(writer, value.searchDefaultList)
    writer.endObject()
  }
}
