/*
 * Reads and writes NewsListRequest, whose "limit" is required and whose "recommendSwitch" is
 * optional with a default of null. On read, a bit mask records which optional fields appeared. The
 * mask decides between the plain constructor and a reflective one that applies Kotlin defaults,
 * and that reflective constructor is looked up once and cached.
 */
package com.hihonor.servicecardcenter.feature.news.data.network.model.request

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

@Suppress(
    "DEPRECATION",
    "unused",
    "LocalVariableName")
public class NewsListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NewsListRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "recommendSwitch")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "limit")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "recommendSwitch")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; if two threads race,
   * the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<NewsListRequest>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NewsListRequest").append(')') }

  public override fun fromJson(reader: JsonReader): NewsListRequest {
    var limit: Int? = null
    var recommendSwitch: String? = null
    // All bits start set, and a set bit means the parameter at that position takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        }
        1 -> {
          recommendSwitch = nullableStringAdapter.fromJson(reader)
          // Clears bit 1, the position of recommendSwitch: -1 and 0xfffffffd gives 0xfffffffd. A
          // JSON null here still counts as supplied.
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
    // The mask equals 0xfffffffd only when recommendSwitch was read, so every parameter has a
    // value and the normal constructor is enough.
    if (mask0 == 0xfffffffd.toInt()) {
      return NewsListRequest(
          limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
          recommendSwitch = recommendSwitch
      )
    } else {
      // Defaults are applied through the synthetic constructor that takes a bit mask
      val localConstructor: Constructor<NewsListRequest> = this.constructorRef ?:
          NewsListRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Passes limit, recommendSwitch, the mask, and null for the marker parameter. For example, a
      // mask of -1 makes recommendSwitch take its default.
      return localConstructor.newInstance(
          limit ?: throw Util.missingProperty("limit", "limit", reader),
          recommendSwitch,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: NewsListRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("recommendSwitch")
    nullableStringAdapter.toJson(writer, value_.recommendSwitch)
    writer.endObject()
  }
}
