/*
 * Maps PresetSpaceInfo to and from JSON: presetSpaceCode is a nullable string and configs a
 * nullable list whose elements are handled by the PresetConfigInfo adapter that Moshi resolves.
 * Reading tracks seen keys in mask0 and ignores unknown ones; when both keys appear, the ordinary
 * constructor builds the object, otherwise a reflectively found constructor taking the mask fills
 * in defaults. Writing emits both keys and refuses a null object.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PresetSpaceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PresetSpaceInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("presetSpaceCode", "configs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "presetSpaceCode")

  private val nullableListOfPresetConfigInfoAdapter:
      JsonAdapter<List<PresetConfigInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PresetConfigInfo::class.java),
      emptySet(), "configs")

  /**
   * Holds the defaults-aware constructor after its first lookup so that later partial objects
   * reuse it without another reflection lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PresetSpaceInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(PresetSpaceInfo)"

  override fun fromJson(reader: JsonReader): PresetSpaceInfo {
    reader.beginObject()
    var presetSpaceCode: String? = null
    var configs: List<PresetConfigInfo>? = null
    // Each cleared bit marks a field that was read; set bits fall back to defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          presetSpaceCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          configs = nullableListOfPresetConfigInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {

          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are consumed name and value together so the loop stays aligned on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only presetSpaceCode clears just bit 0, leaving 0xfffffffe,
    // so the else branch runs and configs falls back to its null default.
    if (mask0 == 0xfffffffc.toInt()) {
      return PresetSpaceInfo(
          presetSpaceCode = presetSpaceCode,
          configs = configs,
      )
    } else {
      val localConstructor: Constructor<PresetSpaceInfo> = this.constructorRef
          ?: PresetSpaceInfo::class.java.getDeclaredConstructor(String::class.java,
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

  override fun toJson(writer: JsonWriter, value: PresetSpaceInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("presetSpaceCode")
    nullableStringAdapter.toJson(writer, value.presetSpaceCode)
    writer.name("configs")
    nullableListOfPresetConfigInfoAdapter.toJson(writer, value.configs)
    writer.endObject()
  }
}
