/*
 * Converts IconBean to and from a JSON object with the members "large" and "small". Each value
 * goes to the adapter that Moshi supplies for LargeIconBean or SmallIconBean. fromJson reads the
 * members into locals and records in a bit mask which keys appeared, then copies only those keys
 * onto a new IconBean, so an absent key keeps the bean's default. toJson names both keys every
 * time and passes each property, even a null one, to its adapter.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class IconBeanJsonAdapter(moshi: Moshi) : JsonAdapter<IconBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("large", "small")

  private val nullableLargeIconBeanAdapter: JsonAdapter<LargeIconBean?> =
      moshi.adapter<LargeIconBean?>(LargeIconBean::class.java, emptySet(), "large")

  private val nullableSmallIconBeanAdapter: JsonAdapter<SmallIconBean?> =
      moshi.adapter<SmallIconBean?>(SmallIconBean::class.java, emptySet(), "small")

  public override fun fromJson(reader: JsonReader): IconBean {
    var result0: LargeIconBean? = null
    var result1: SmallIconBean? = null
    // Bit 0x1 marks "large" and 0x2 marks "small". A key that is present sets its bit whatever
    // value was read, and a repeated key overwrites the earlier result.
    var seen0: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableLargeIconBeanAdapter.fromJson(reader)
          seen0 = seen0 or 0x1
        }
        1 -> {
          result1 = nullableSmallIconBeanAdapter.fromJson(reader)
          seen0 = seen0 or 0x2
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IconBean().also {
      if ((seen0 and 0x1) != 0) {
        it.large = result0
      }
      if ((seen0 and 0x2) != 0) {
        it.small = result1
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: IconBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("large")
    nullableLargeIconBeanAdapter.toJson(writer, value_.large)
    writer.name("small")
    nullableSmallIconBeanAdapter.toJson(writer, value_.small)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("IconBean").append(')')
  }
}
