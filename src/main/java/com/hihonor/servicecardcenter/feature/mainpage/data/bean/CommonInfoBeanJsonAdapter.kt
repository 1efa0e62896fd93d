/*
 * Converts CommonInfoBean to and from a JSON object with the keys hideCategoryName and
 * hasBottomBar. fromJson reads the keys in any order and skips unknown ones. It also records in a
 * bit mask which of the two keys it found. When both were found it calls the constructor directly;
 * otherwise it calls the Kotlin defaults constructor through reflection, so a missing field takes
 * its declared default. toJson always writes both keys, null values included.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class CommonInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommonInfoBean>() {
  /**
   * The order here fixes what selectName returns: 0 for hideCategoryName, 1 for hasBottomBar.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hideCategoryName", "hasBottomBar")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "hideCategoryName")

  @Volatile
  private var constructorRef: Constructor<CommonInfoBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CommonInfoBean)"

  override fun fromJson(reader: JsonReader): CommonInfoBean {
    var hideCategoryName: String? = null
    var hasBottomBar: String? = null
    // All 32 bits start set, and bit i stays set while option i has not been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          hideCategoryName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          hasBottomBar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is 0xfffffffc. If only hideCategoryName was present the mask is
    // 0xfffffffd, and the reflection path runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All default parameters were set
      return CommonInfoBean(
          hideCategoryName = hideCategoryName,
          hasBottomBar = hasBottomBar
      )
    } else {
      // Reflection call with default parameters values for Kotlin default parameters
      val localConstructor: Constructor<CommonInfoBean> = this.constructorRef ?:
          CommonInfoBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The @Volatile field lets later calls on any thread skip the lookup; two first calls at
          // once may each look the constructor up, and the last write wins.
          this.constructorRef = it
      }
      // Set mask bits make this constructor use the declared default for those arguments instead
      // of the null passed; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          hideCategoryName, // 0
          hasBottomBar, // 1
          mask0, // mask0
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CommonInfoBean?) {
    // A null top-level value throws here; wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideCategoryName")
    nullableStringAdapter.toJson(writer, value.hideCategoryName)

    writer.name("hasBottomBar")
    nullableStringAdapter.toJson(writer, value.hasBottomBar)

    writer.endObject()
  }
}
