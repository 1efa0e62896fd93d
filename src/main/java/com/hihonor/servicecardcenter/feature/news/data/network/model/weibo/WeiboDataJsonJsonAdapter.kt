/*
 * Reads and writes WeiboDataJson with Moshi. The constructor resolves one delegate adapter per
 * field. fromJson streams the object's keys, hands each known value to its delegate and records in
 * a bitmask which keys appeared. It then builds the result through the plain constructor, or, when
 * a key was missing, through Kotlin's defaults constructor, which is found by reflection and
 * cached. toJson always writes both keys in a fixed order.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.weibo

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class WeiboDataJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WeiboDataJson>() {
  @Volatile
  private var constructorRef: Constructor<WeiboDataJson>? = null

  /**
   * The key order fixes the indices that selectName returns: 0 for items and 1 for homePage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "homePage")

  private val nullableListOfWeiboItemsJsonAdapter:
      JsonAdapter<List<WeiboItemsJson>?>
  private val nullableWeiboHomePageJsonAdapter: JsonAdapter<WeiboHomePageJson?>

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WeiboDataJson").append(')')
  }

  init {
    val nullableListOfWeiboItemsJson_type = Types.newParameterizedType(List::class.java, WeiboItemsJson::class.java)
    nullableListOfWeiboItemsJsonAdapter = moshi.adapter(nullableListOfWeiboItemsJson_type, emptySet(), "items")
    nullableWeiboHomePageJsonAdapter = moshi.adapter(WeiboHomePageJson::class.java, emptySet(), "homePage")
  }

  override fun fromJson(reader: JsonReader): WeiboDataJson {
    // All bits start set, and each key that is read clears its bit, so any bit still set marks a
    // parameter that should take its default.
    var mask0 = -1
    var items: List<WeiboItemsJson>? = null
    var homePage: WeiboHomePageJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          items = nullableListOfWeiboItemsJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          homePage = nullableWeiboHomePageJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // This value means both low bits are clear, so both keys were present and no defaults are
    // needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return WeiboDataJson(
        items = items,
        homePage = homePage,
      )
    } else {
      // Example: with only items present, mask0 is 0xfffffffe, bit 1 stays set, and the defaults
      // constructor gives homePage null. The lookup is stored in constructorRef, so later calls
      // skip reflection.
      val localConstructor: Constructor<WeiboDataJson> = this.constructorRef ?:
          WeiboDataJson::class.java.getDeclaredConstructor(List::class.java,
          WeiboHomePageJson::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        items,
        homePage,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: WeiboDataJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("items")
    nullableListOfWeiboItemsJsonAdapter.toJson(writer, value.items)
    writer.name("homePage")
    nullableWeiboHomePageJsonAdapter.toJson(writer, value.homePage)
    writer.endObject()
  }
}
