/*
 * Converts IconBean to and from a JSON object with the keys large and small, each handled by its
 * own nullable adapter. IconBean is built with its no-argument constructor, so fromJson first
 * records which keys appeared and only then assigns them. A key that is absent keeps whatever
 * value the constructor set.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class IconBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IconBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("large", "small")

  private val nullableLargeIconBeanAdapter: JsonAdapter<LargeIconBean?> =
      moshi.adapter(LargeIconBean::class.java, emptySet(), "large")

  private val nullableSmallIconBeanAdapter: JsonAdapter<SmallIconBean?> =
      moshi.adapter(SmallIconBean::class.java, emptySet(), "small")

  public override fun fromJson(reader: JsonReader): IconBean {
    var large: LargeIconBean? = null
    var small: SmallIconBean? = null
    // These flags tell an absent key apart from a key present with JSON null. Both leave the local
    // null, but only the second leads to an assignment.
    var large_set = false
    var small_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          large = nullableLargeIconBeanAdapter.fromJson(reader)
          large_set = true
        }
        1 -> {
          small = nullableSmallIconBeanAdapter.fromJson(reader)
          small_set = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after the whole JSON object has been read, so a parse error never
    // leaves a half-filled instance.
    val result = IconBean()
    if (large_set) {
      result.large = large
    }
    if (small_set) {
      result.small = small
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: IconBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("large")
    nullableLargeIconBeanAdapter.toJson(writer, value.large)
    writer.name("small")
    nullableSmallIconBeanAdapter.toJson(writer, value.small)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("IconBean").append(')') }
}
