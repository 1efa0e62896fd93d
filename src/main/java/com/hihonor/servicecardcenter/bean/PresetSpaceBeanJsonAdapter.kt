/*
 * Converts PresetSpaceBean to and from a JSON object, with presetSpaceCode as a nullable string
 * and configs as a nullable list of PresetConfigBean whose elements go through whatever adapter
 * the Moshi instance supplies for that type. fromJson clears one mask bit per recognised key and
 * skips unknown keys; with both keys present it uses the plain constructor, otherwise a cached
 * reflective constructor that applies defaults for missing fields.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PresetSpaceBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PresetSpaceBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("presetSpaceCode", "configs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "presetSpaceCode")

  /**
   * Built from a parameterized List type so that the element type PresetConfigBean is kept for the
   * adapter lookup.
   */
  private val nullableListOfPresetConfigBeanAdapter:
      JsonAdapter<List<PresetConfigBean>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PresetConfigBean::class.java),
      emptySet(), "configs")

  @Volatile
  private var constructorRef: Constructor<PresetSpaceBean>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PresetSpaceBean)"

  override fun fromJson(reader: JsonReader): PresetSpaceBean {
    reader.beginObject()
    var presetSpaceCode: String? = null
    var configs: List<PresetConfigBean>? = null
    // Each cleared bit marks a field that was read; set bits fall back to defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          presetSpaceCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          configs = nullableListOfPresetConfigBeanAdapter.fromJson(reader)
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
    // Two fields read means both low bits are cleared, giving 0xfffffffc; a body with only configs
    // yields 0xfffffffd, so bit 0 stays set and presetSpaceCode takes its null default through the
    // reflective path.
    if (mask0 == 0xfffffffc.toInt()) {
      return PresetSpaceBean(
          presetSpaceCode = presetSpaceCode,
          configs = configs,
      )
    } else {
      val localConstructor: Constructor<PresetSpaceBean> = this.constructorRef
          ?: PresetSpaceBean::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          presetSpaceCode,
          configs,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; both keys are always written, in the same
   * order as options.
   */
  override fun toJson(writer: JsonWriter, value: PresetSpaceBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("presetSpaceCode")
    nullableStringAdapter.toJson(writer, value.presetSpaceCode)
    writer.name("configs")
    nullableListOfPresetConfigBeanAdapter.toJson(writer, value.configs)
    writer.endObject()
  }
}
