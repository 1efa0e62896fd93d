/*
 * Converts between JSON and CategoryLayoutTopicLayoutBean for Moshi. fromJson reads the two string
 * keys through one shared nullable string adapter, skips any other key and tracks the keys it sees
 * in a mask. A full mask uses the plain constructor, and a partial one uses the cached defaults
 * constructor. toJson writes both names back in the same order.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryLayoutTopicLayoutBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryLayoutTopicLayoutBean>() {
  /**
   * Indexes 0 and 1 here are the branch numbers in fromJson, so this order must stay in step with
   * the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slogan", "atmospherePicUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slogan")

  @Volatile
  private var constructorRef: Constructor<CategoryLayoutTopicLayoutBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CategoryLayoutTopicLayoutBean)"

  override fun fromJson(reader: JsonReader): CategoryLayoutTopicLayoutBean {
    var slogan: String? = null
    var atmospherePicUrl: String? = null
    // One bit per parameter; a cleared bit means the value was read from JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          slogan = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          atmospherePicUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, so this means both keys were present.
    if (mask == -4) {
      return CategoryLayoutTopicLayoutBean(
        slogan = slogan,
        atmospherePicUrl = atmospherePicUrl
      )
    }
    // Fields missing from the JSON take their defaults through the synthetic constructor
    val localConstructor: Constructor<CategoryLayoutTopicLayoutBean> = this.constructorRef
        ?: CategoryLayoutTopicLayoutBean::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Example: JSON with only slogan leaves mask at -3. Bit 1 is still set, so atmospherePicUrl
    // gets its default null, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(slogan, atmospherePicUrl, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: CategoryLayoutTopicLayoutBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slogan")
    nullableStringAdapter.toJson(writer, value.slogan)
    writer.name("atmospherePicUrl")
    nullableStringAdapter.toJson(writer, value.atmospherePicUrl)
    writer.endObject()
  }
}
