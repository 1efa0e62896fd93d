/*
 * Converts ExpInfoBean to and from a JSON object with a single optional key, expPolicyCode.
 * fromJson skips unknown keys and tracks whether the key was present in bit 0 of a mask. When the
 * key is present it calls the constructor directly; otherwise it calls the Kotlin defaults
 * constructor through reflection, so the field gets its declared default. toJson always writes the
 * key, even when its value is null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader

class ExpInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExpInfoBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("expPolicyCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "expPolicyCode")

  @Volatile
  private var constructorRef: Constructor<ExpInfoBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ExpInfoBean)"

  override fun fromJson(reader: JsonReader): ExpInfoBean {
    var expPolicyCode: String? = null
    // Bit 0 stays set until expPolicyCode is read.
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
          expPolicyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is 0xfffffffe. For an empty object {} the mask stays -1, and the
    // reflection path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      // All default parameters were set
      return ExpInfoBean(
          expPolicyCode = expPolicyCode
      )
    } else {
      // Reflection call with default parameters values for Kotlin default parameters
      val localConstructor: Constructor<ExpInfoBean> = this.constructorRef ?:
          ExpInfoBean::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached in the @Volatile field so later calls skip the lookup; concurrent first calls
          // may each store an equivalent constructor.
          this.constructorRef = it
      }
      // The arguments go in the order of the looked-up parameters: the value, then the mask, then
      // null for the marker.
      return localConstructor.newInstance(
          expPolicyCode, // 0
          mask0, // mask0
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ExpInfoBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expPolicyCode")
    nullableStringAdapter.toJson(writer, value.expPolicyCode)

    writer.endObject()
  }
}
