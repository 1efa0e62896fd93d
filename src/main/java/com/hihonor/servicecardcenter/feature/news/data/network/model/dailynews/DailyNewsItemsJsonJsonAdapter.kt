/*
 * Reads and writes DailyNewsItemsJson as a JSON object with fourteen keys: twelve strings through
 * one shared nullable String adapter, plus image and link through their own adapters. fromJson
 * walks the object once, storing each recognised key into a local and clearing that key's bit in
 * mask0. It then builds the item directly when every key appeared, or otherwise through a cached
 * reflective constructor that fills in defaults for the rest. toJson writes all fourteen keys in
 * the same order as the options list.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews

import com.hihonor.servicecardcenter.feature.news.data.network.model.link.LinkJson
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class DailyNewsItemsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DailyNewsItemsJson>() {
  /**
   * A name's index in this list equals its when branch in fromJson and the bit cleared there
   * (index n clears 1 shl n). A new key therefore goes at the end, with a matching branch, bit and
   * constructor argument.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "pubTime", "title",
      "source", "resourceType", "newsType", "subtitle", "digest", "keywords", "playCount", "image",
      "link", "newsCategory", "audioUrl")

  /**
   * A single nullable String adapter serves all twelve string keys. The name passed only labels
   * the property if the lookup fails.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "contentId")

  private val nullableDailyNewsImageJsonAdapter: JsonAdapter<DailyNewsImageJson?> =
      moshi.adapter(DailyNewsImageJson::class.java, emptySet(), "image")

  private val nullableLinkJsonAdapter: JsonAdapter<LinkJson?> =
      moshi.adapter(LinkJson::class.java, emptySet(), "link")

  /**
   * Holds the defaults-aware constructor after its first lookup, so later partial objects skip the
   * reflection search.
   */
  @Volatile
  private var constructorRef: Constructor<DailyNewsItemsJson>? = null

  override fun fromJson(reader: JsonReader): DailyNewsItemsJson {
    // Starts with all bits set. Bits 0 to 13 map to the fourteen keys in options order and are
    // cleared as each key is read.
    var mask0 = -1
    var contentId: String? = null
    var pubTime: String? = null
    var title: String? = null
    var source: String? = null
    var resourceType: String? = null
    var newsType: String? = null
    var subtitle: String? = null
    var digest: String? = null
    var keywords: String? = null
    var playCount: String? = null
    var image: DailyNewsImageJson? = null
    var link: LinkJson? = null
    var newsCategory: String? = null
    var audioUrl: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are consumed, name and value together, so the loop stays aligned on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for the key still counts as present, and a second occurrence of the same
          // key replaces the first value.
          contentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          pubTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          resourceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          newsType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          digest = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          keywords = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          playCount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          // image and link use adapters obtained from moshi by their types, rather than the String
          // adapter.
          image = nullableDailyNewsImageJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          link = nullableLinkJsonAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          newsCategory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          audioUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 is mask0 with exactly the low fourteen bits cleared. Example: a payload with only
    // title and image clears 0x4 and 0x400, leaving 0xfffffbfb, so the reflective path runs.
    if (mask0 == 0xffffc000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DailyNewsItemsJson(
          contentId = contentId,
          pubTime = pubTime,
          title = title,
          source = source,
          resourceType = resourceType,
          newsType = newsType,
          subtitle = subtitle,
          digest = digest,
          keywords = keywords,
          playCount = playCount,
          image = image,
          link = link,
          newsCategory = newsCategory,
          audioUrl = audioUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DailyNewsItemsJson> = this.constructorRef ?:
          DailyNewsItemsJson::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          DailyNewsImageJson::class.java, LinkJson::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Every default in DailyNewsItemsJson is null, so keys missing from the payload become null
      // on this path. mask0 marks which arguments to replace, and the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          contentId,
          pubTime,
          title,
          source,
          resourceType,
          newsType,
          subtitle,
          digest,
          keywords,
          playCount,
          image,
          link,
          newsCategory,
          audioUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DailyNewsItemsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Whether a null field appears as a JSON null or is dropped is decided by the writer's
    // null-serialization setting, not by this method.
    writer.beginObject()
    writer.name("contentId")
    nullableStringAdapter.toJson(writer, value_.contentId)
    writer.name("pubTime")
    nullableStringAdapter.toJson(writer, value_.pubTime)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("resourceType")
    nullableStringAdapter.toJson(writer, value_.resourceType)
    writer.name("newsType")
    nullableStringAdapter.toJson(writer, value_.newsType)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("digest")
    nullableStringAdapter.toJson(writer, value_.digest)
    writer.name("keywords")
    nullableStringAdapter.toJson(writer, value_.keywords)
    writer.name("playCount")
    nullableStringAdapter.toJson(writer, value_.playCount)
    writer.name("image")
    nullableDailyNewsImageJsonAdapter.toJson(writer, value_.image)
    writer.name("link")
    nullableLinkJsonAdapter.toJson(writer, value_.link)
    writer.name("newsCategory")
    nullableStringAdapter.toJson(writer, value_.newsCategory)
    writer.name("audioUrl")
    nullableStringAdapter.toJson(writer, value_.audioUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DailyNewsItemsJson").append(')') }
}
