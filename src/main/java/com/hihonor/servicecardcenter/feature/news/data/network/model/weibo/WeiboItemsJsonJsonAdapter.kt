/*
 * Converts WeiboItemsJson to and from JSON for Moshi. fromJson walks the object's keys and sends
 * each known key to a shared String adapter or to a LinkJson adapter. It also records in a bit
 * mask which of the six properties were seen. When all six were seen, the primary constructor is
 * called directly; otherwise a defaults constructor, looked up by reflection, receives the mask so
 * that unseen properties take their declared defaults. toJson writes the six keys in a fixed
 * order.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.weibo

import com.hihonor.servicecardcenter.feature.news.data.network.model.link.LinkJson
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeiboItemsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WeiboItemsJson>() {
  /**
   * Key order here fixes the indexes that selectName returns, 0 through 5, and the when branches
   * below depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderNo",
      "link",
      "typeImage",
      "index",
      "word",
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orderNo")

  private val nullableLinkJsonAdapter: JsonAdapter<LinkJson?> =
      moshi.adapter(LinkJson::class.java, emptySet(), "link")

  /**
   * The defaults constructor is looked up on the first partial object and cached here; it is
   * volatile so that other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<WeiboItemsJson>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WeiboItemsJson").append(')')
  }

  override fun fromJson(reader: JsonReader): WeiboItemsJson {
    var orderNo: String? = null
    var link: LinkJson? = null
    var typeImage: String? = null
    var index: String? = null
    var word: String? = null
    var type: String? = null
    // Starts with all bits set. Each key read clears its bit, from orderNo at bit 0 up to type at
    // bit 5, even when the value is JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderNo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          link = nullableLinkJsonAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          typeImage = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          index = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          word = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This test is true only when bits 0 to 5 have all been cleared from -1, which means every
    // property appeared in the JSON.
    if (mask == 0xffffffc0.toInt()) {
      return WeiboItemsJson(
        orderNo = orderNo,
        link = link,
        typeImage = typeImage,
        index = index,
        word = word,
        type = type
      )
    } else {
      // Example: if only "word" is present, mask ends as 0xffffffef. Bits 0 to 3 and bit 5 stay
      // set, so the defaults constructor gives those five properties their default null.
      val localConstructor: Constructor<WeiboItemsJson> = this.constructorRef ?:
          WeiboItemsJson::class.java.getDeclaredConstructor(String::class.java,
          LinkJson::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          orderNo,
          link,
          typeImage,
          index,
          word,
          type,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WeiboItemsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderNo")
    nullableStringAdapter.toJson(writer, value_.orderNo)

    writer.name("link")
    nullableLinkJsonAdapter.toJson(writer, value_.link)

    writer.name("typeImage")
    nullableStringAdapter.toJson(writer, value_.typeImage)

    writer.name("index")
    nullableStringAdapter.toJson(writer, value_.index)

    writer.name("word")
    nullableStringAdapter.toJson(writer, value_.word)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.endObject()
  }
}
