/*
 * Converts AreaDataJson to and from JSON with Moshi. fromJson passes each known key's value to a
 * list adapter built once per instance. It records in a bit mask which keys appeared, then uses
 * either the plain constructor or a cached reflective default-argument constructor. toJson writes
 * both keys in a fixed order.
 */
package com.hihonor.servicecardcenter.bean

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AreaDataJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AreaDataJson>() {
  /**
   * The order of these names sets the indices that selectName returns, and the when branches below
   * rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaList", "presetSpaceInfos")

  private val nullableListOfAreaListJsonAdapter:
      JsonAdapter<List<AreaListJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AreaListJson::class.java),
      emptySet(), "areaList")

  private val nullableListOfPresetSpaceInfoAdapter:
      JsonAdapter<List<PresetSpaceInfo>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PresetSpaceInfo::class.java),
      emptySet(), "spaceInfoList")

  @Volatile
  private var constructorRef: Constructor<AreaDataJson>? = null

  public override fun fromJson(reader: JsonReader): AreaDataJson = reader.run {
    var areaList: List<AreaListJson>? = null
    var spaceInfoList: List<PresetSpaceInfo>? = null

    beginObject()

    // Every bit starts set, and reading a key clears its bit, so any bit still set marks a
    // parameter that must take its default.
    var mask0 = -1
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          areaList = nullableListOfAreaListJsonAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          spaceInfoList = nullableListOfPresetSpaceInfoAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it
          skipName()
          skipValue()
        }
      }
    }
    endObject()

    // The value 0xfffffffc has only bits 0 and 1 clear, so both keys were read. For example, if
    // only areaList appears, the mask stays -2, bit 1 is set, and the reflective path gives
    // spaceInfoList its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return@run AreaDataJson(
      areaList = areaList,
      spaceInfoList = spaceInfoList
      )
    }

    @Suppress("UNCHECKED_CAST")
    return@run (constructorRef ?: AreaDataJson::class.java.
    getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(
      areaList,
      spaceInfoList,
      mask0, /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value: AreaDataJson?): Unit {
    // A null value is rejected, but both keys are still written when their lists are null.
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
        "values.")
    writer.run {
      beginObject()
      name("areaList")
      nullableListOfAreaListJsonAdapter.toJson(writer, value.areaList)
      name("presetSpaceInfos")
      nullableListOfPresetSpaceInfoAdapter.toJson(writer, value.spaceInfoList)
      endObject()
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(AreaDataJson)"
}
